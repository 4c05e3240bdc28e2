/*
 * Screen for adding or editing a shipping address. An AddressBean passed in the intent switches it
 * to edit mode and pre-fills the form; otherwise the form starts empty. Saving checks that four
 * trimmed fields are non-empty, then sends EDIT_ADDRESS (with the bean's id) or ADD_ADDRESS
 * through the presenter, and a successful response returns RESULT_OK and closes the screen. The
 * region field is filled from a three-level picker whose lists are built once in initData from the
 * assets file province.json.
 */
package com.zenrinix.chongfan.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.base.BaseMvpActivity;
import com.zenrinix.chongfan.bean.AddressBean;
import com.zenrinix.chongfan.bean.CityBean;
import com.zenrinix.chongfan.databinding.AAddAddressBinding;
import com.zenrinix.chongfan.net.ApiConfig;
import com.zenrinix.chongfan.net.RootModel;
import com.zenrinix.chongfan.utils.GetJsonDataUtil;
import com.zenrinix.chongfan.utils.KeyBoardUtil;
import com.zenrinix.chongfan.utils.toast.ToastUtils;
import com.zenrinix.chongfan.widget.pickerview.OptionsPickerBuilder;
import com.zenrinix.chongfan.widget.pickerview.OptionsPickerView;
import com.zenrinix.chongfan.widget.pickerview.WheelView;
import com.zenrinix.chongfan.widget.pickerview.listener.CustomListener;
import com.zenrinix.chongfan.widget.pickerview.listener.OnOptionsSelectListener;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class AddOrEditAddressActivity extends BaseMvpActivity<RootModel> {
    private AAddAddressBinding mBinding;
    private String mTitle;
    private int addressId;
    /**
     * 0 or 1, sent to the server as the string "0" or "1".
     */
    private int switchIsSelect = 0;
    /**
     * Non-null only when an address was passed in, and that alone decides between edit and add on
     * save.
     */
    private AddressBean mAddressBean;

    @Override
    protected View getViewBinding() {
        // The binding has to exist before initData and initClick use mBinding.
        mBinding = AAddAddressBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected RootModel getModel() {
        return new RootModel();
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // The title comes from the caller; nothing here supplies a default when the extra is
        // absent.
        mTitle = intent.getStringExtra("ADD_OR_EDIT_ADDRESS");
        addressId = intent.getIntExtra("ADDRESS_ID", 0);
        mAddressBean = (AddressBean) intent.getSerializableExtra("SHIPPING_ADDRESS");
        mBinding.toolbar.tvToolbarTitle.setText(mTitle);
        if (mAddressBean != null) {
            mBinding.etName.setText(mAddressBean.getAddress_realname());
            // Places the cursor after the pre-filled name.
            mBinding.etName.setSelection(mAddressBean.getAddress_realname().length());
            mBinding.etPhoto.setText(mAddressBean.getAddress_phone());
            mBinding.etLocation.setText(mAddressBean.getArea_info());
            mBinding.etDetailLocation.setText(mAddressBean.getAddress_detail());
            // Only the exact string "1" counts as default; any other value leaves switchIsSelect
            // at 0 with the unselected icon.
            if ("1".equals(mAddressBean.getAddress_is_default())) {
                switchIsSelect = 1;
                mBinding.imgSwitchSelect.setImageResource(R.mipmap.icon_switch_select);
            } else {
                mBinding.imgSwitchSelect.setImageResource(R.mipmap.icon_switch_unselect);
            }
        }
        // The picker lists are filled here, before the user can open the picker.
        initJsonData();
    }

    @Override
    protected void initClick() {
        mBinding.toolbar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.imgSwitchSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the flag and its icon together so the icon always shows the value that
                // will be sent.
                if (switchIsSelect == 0) {
                    switchIsSelect = 1;
                    mBinding.imgSwitchSelect.setImageResource(R.mipmap.icon_switch_select);
                } else {
                    switchIsSelect = 0;
                    mBinding.imgSwitchSelect.setImageResource(R.mipmap.icon_switch_unselect);
                }
            }
        });
        mBinding.tvSaveInf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values are trimmed first, so whitespace-only input fails the empty checks below.
                String name = mBinding.etName.getText().toString().trim();
                String phone = mBinding.etPhoto.getText().toString().trim();
                String location = mBinding.etLocation.getText().toString().trim();
                String detailLocation = mBinding.etDetailLocation.getText().toString().trim();
                // Checks run in form order and stop at the first empty field, showing one toast at
                // a time.
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showToast(activityContext, "收货人不能为空");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast(activityContext, "收货人电话号码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(location)) {
                    ToastUtils.showToast(activityContext, "收货人地区不能为空");
                    return;
                }
                if (TextUtils.isEmpty(detailLocation)) {
                    ToastUtils.showToast(activityContext, "收货人详细地址不能为空");
                    return;
                }
                if (mAddressBean != null) {
                    // The edit request carries the bean's address id before the default flag; the
                    // add request leaves it out.
                    mPresenter.getData(ApiConfig.EDIT_ADDRESS, name, phone, location, detailLocation, mAddressBean.getAddress_id(), switchIsSelect + "");
                } else {
                    mPresenter.getData(ApiConfig.ADD_ADDRESS, name, phone, location, detailLocation, switchIsSelect + "");
                }
            }
        });
        mBinding.etLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyBoardUtil.hideKeyboard(mBinding.etLocation);
                showPickerView();
            }
        });
    }

    @Override
    public void onError(int requestType, Throwable e) {
        // Failures of other request types are ignored here; IOException is treated as a network
        // problem and shown with its own message.
        if (requestType == ApiConfig.ADD_ADDRESS || requestType == ApiConfig.EDIT_ADDRESS) {
            //判断是否为网络原因
            if (e instanceof IOException) {
                ToastUtils.showToast(activityContext, getString(R.string.IOExceptionPoint));
            } else {
                ToastUtils.showToast(activityContext, getString(R.string.OtherException));
            }
        }
    }

    @Override
    public void onResponse(int requestType, Object[] objects) {
        if (requestType == ApiConfig.ADD_ADDRESS || requestType == ApiConfig.EDIT_ADDRESS) {
            // Any response to either save request counts as success: the caller gets RESULT_OK.
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * The picker's display names: province names, then per-province city names, then per-province
     * per-city district names.
     */
    private ArrayList<String> city1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> city2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> city3Items = new ArrayList<>();

    /**
     * CityBean lists in the same index order as the name lists, so picker positions map directly
     * back to beans.
     */
    private ArrayList<CityBean> city1List = new ArrayList<>();
    private ArrayList<ArrayList<CityBean>> city2List = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<CityBean>>> city3List = new ArrayList<>();

    /**
     * Converts each element of the JSON array to a CityBean with Gson; any exception stops parsing
     * and returns the beans collected so far, which may be none.
     */
    public ArrayList<CityBean> parseData(String result) {
        ArrayList<CityBean> detail = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObject = array.optJSONObject(i);
                CityBean entity = gson.fromJson(jsonObject.toString(), CityBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return detail;
    }

    private void initJsonData() {//解析数据

        // Reads province.json from the assets directory.
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取assets目录下的json文件数据

        ArrayList<CityBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         */
        city1List = jsonBean;

        // Example: province 0 with 2 cities, the first having 3 districts, gives city2Items.get(0)
        // of size 2 and city3Items.get(0).get(0) of size 3.
        for (int i = 0; i < city1List.size(); i++) {//遍历省份
            ArrayList<String> city2Item = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> city3Items = new ArrayList<>();//该省的所有地区列表（第三极）

            // These locals shadow the fields of the same name, which is why the fields are reached
            // through this. below.
            ArrayList<ArrayList<CityBean>> city2Items = new ArrayList<>();

            for (int c = 0; c < jsonBean.get(i).getC().size(); c++) {//遍历该省份的所有城市

                String CityName = jsonBean.get(i).getC().get(c).getN();

                city2Item.add(CityName);//添加城市

                // Each city's getC() list is kept as beans for the third level, and its getN()
                // strings become that city's district names.
                city2Items.add(jsonBean.get(i).getC().get(c).getC());

                ArrayList<String> city3Item = new ArrayList<>();//该城市的所有地区列表

                for (int d = 0; d < jsonBean.get(i).getC().get(c).getC().size(); d++) {//该城市对应地区所有数据
                    city3Item.add(jsonBean.get(i).getC().get(c).getC().get(d).getN());
                }
                city3Items.add(city3Item);
            }

            /**
             * 添加城市数据
             */
            this.city1Items.add(jsonBean.get(i).getN());
            // All five appends happen once per province, keeping every list at the same province
            // index.
            this.city2List.add(jsonBean.get(i).getC());
            this.city2Items.add(city2Item);
            this.city3List.add(city2Items);
            this.city3Items.add(city3Items);
        }
    }

    private OptionsPickerView mPvOptions;

    private void showPickerView() {// 弹出选择器

        // A new picker is built on every tap, from the lists filled in initData.
        mPvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String opt1tx = city1List.size() > 0
                        ? city1List.get(options1).getN() : "";

                // Each level falls back to "" when its list is empty, so a city with no districts
                // gives text like "A B " with a trailing space.
                String opt2tx = city2List.size() > 0
                        && city2List.get(options1).size() > 0
                        ? city2List.get(options1).get(option2).getN() : "";

                String opt3tx = city3List.size() > 0
                        && city3List.get(options1).size() > 0
                        && city3List.get(options1).get(option2).size() > 0
                        ? city3List.get(options1).get(option2).get(options3).getN() : "";

                // The three names are joined with single spaces, e.g. "A B C".
                String tx = opt1tx + " " + opt2tx + " " + opt3tx;
                mBinding.etLocation.setText(tx);

            }
        }).setLayoutRes(R.layout.v_update_user_address, new CustomListener() {

            @Override
            public void customLayout(View v) {
                TextView tvCancel = (TextView) v.findViewById(R.id.btnCancel);
                tvCancel.setText("选择地址");
                TextView tvSubmit = (TextView) v.findViewById(R.id.btnSubmit);
                //确定
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the submit button gets a handler here; returnData is called before
                        // dismiss.
                        mPvOptions.returnData();
                        mPvOptions.dismiss();
                    }
                });

            }
        })
                .setDividerType(WheelView.DividerType.NULL)
                .setContentTextSize(20)
                .build();

        // The name lists are passed in the same index order as the CityBean lists read back in
        // onOptionsSelect.
        mPvOptions.setPicker(city1Items, city2Items, city3Items);//三级选择器
        mPvOptions.show();
    }
}
