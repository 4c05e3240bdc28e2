/*
 * Lists a dealer's income records for one month, filtered by a settlement state taken from the
 * intent and by a record-type tab. Loading is chained: initData requests the months that have
 * data, and onResponse hands them to setSelectDate, which builds a year-month picker limited to
 * that range and requests the list for the first month. After that, picking a month or tapping a
 * tab resets page to 1 and requests the list again with the current mState, mType and mSelectTime.
 * The loading indicator shown in initData stays up across both requests and is hidden by a
 * failure, an empty month list, the list response or onError.
 */
package com.zenrinix.chongfan.activity;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.adapter.DealerOrderInfAdapter;
import com.zenrinix.chongfan.base.BaseMvpActivity;
import com.zenrinix.chongfan.bean.DealerInfoBean;
import com.zenrinix.chongfan.bean.DealerOrderDate;
import com.zenrinix.chongfan.bean.RootBean;
import com.zenrinix.chongfan.databinding.ADealerOrderBinding;
import com.zenrinix.chongfan.net.ApiConfig;
import com.zenrinix.chongfan.net.RootModel;
import com.zenrinix.chongfan.widget.pickerview.TimePickerBuilder;
import com.zenrinix.chongfan.widget.pickerview.TimePickerView;
import com.zenrinix.chongfan.widget.pickerview.WheelView;
import com.zenrinix.chongfan.widget.pickerview.listener.CustomListener;
import com.zenrinix.chongfan.widget.pickerview.listener.OnTimeSelectListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class DealerOrderActivity extends BaseMvpActivity<RootModel> {

    private ADealerOrderBinding mBinding;
    /**
     * Null until the month list arrives and setSelectDate builds it; the tvTime click checks for
     * that.
     */
    private TimePickerView timePicker;
    /**
     * Month in "yyyy-MM" form sent with every list request; it is first set from the server's
     * month list, then from the picker.
     */
    private String mSelectTime;
    private DealerOrderInfAdapter mAdapter;
    /**
     * mType starts at 0, which matches the all tab before any tap.
     */
    private int mType, mState;// 1标识已结算  2标识未结算
    /**
     * Reset to 1 before each new request, so a changed month or tab always starts from the first
     * page.
     */
    private int page = 1;

    @Override
    protected View getViewBinding() {
        mBinding = ADealerOrderBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected RootModel getModel() {
        return new RootModel();
    }

    @Override
    protected void initData() {

        // Defaults to 1 when the extra is missing; any value other than 1 or 2 leaves the toolbar
        // title unchanged but is still sent as mState.
        mState = getIntent().getIntExtra("DEALER_ORDER_TYPE",1);
        if (mState == 1){
            mBinding.includeToolbar.tvToolbarTitle.setText("已结算收益");
        }else if (mState == 2){
            mBinding.includeToolbar.tvToolbarTitle.setText("未结算收益");
        }

        mBinding.recycleView.setLayoutManager(new LinearLayoutManager(activityContext));
        mBinding.recycleView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        mAdapter = new DealerOrderInfAdapter(activityContext,1);
        mBinding.recycleView.setAdapter(mAdapter);
        showLoading();
        // 获取可选日期
        mPresenter.getData(ApiConfig.DEALER_ORDER_DATE,1);
    }

    @Override
    protected void initClick() {
        mBinding.includeToolbar.imgBack.setOnClickListener(v -> {
            finish();
        });

        mBinding.tvTime.setOnClickListener(v -> {
            // Before the months load there is no picker, so the tap is ignored.
            if (timePicker != null) {
                timePicker.show();
            }
        });

        // 全部
        mBinding.tvAllOrder.setOnClickListener(v -> {
            // The tab values 0, 1 and 2 are sent as mType; changerState restyles the tabs and
            // reloads.
            mType = 0;
            changerState();
        });

        mBinding.tvMemberOrder.setOnClickListener(v -> {
            mType = 1;
            changerState();
        });

        mBinding.tvBrokerageOrder.setOnClickListener(v -> {
            mType = 2;
            changerState();
        });

    }

    @Override
    public void onResponse(int requestType, Object[] result) {
        RootBean root = (RootBean) result[0];
        // The cast runs before the switch, so both response types must carry a DealerInfoBean.
        DealerInfoBean data = (DealerInfoBean) root.getData();

        switch (requestType) {
            case ApiConfig.DEALER_ORDER_DATE: {
                // On failure no picker is built, so tvTime stays inert and no list request is
                // made.
                if (TextUtils.equals("-1", root.getStatus())) {
                    hideLoading();
                    return;
                }

                ArrayList<DealerOrderDate> date_list = data.getDate_list();
                // A non-empty list is required because setSelectDate reads its first and last
                // elements.
                if (date_list != null && date_list.size() > 0) {
                    setSelectDate(date_list);
                } else {
                    hideLoading();
                }
            }
            break;

            case ApiConfig.DEALER_ORDER_LIST: {
                // Hidden before the status check, so every outcome, including failure, clears the
                // indicator.
                hideLoading();
                if (TextUtils.equals("-1", root.getStatus())) {
                    return;
                }

                // getRebates is shown as returned, after the currency sign.
                mBinding.tvIncome.setText("预计收入  ￥"+data.getRebates());
                ArrayList<DealerInfoBean.DealerList> list = data.getList();
                if (list != null && list.size() > 0) {
                    mBinding.llEmpty.setVisibility(View.GONE);
                    mAdapter.setData(list);
                } else {
                    // Replacing the data with an empty list clears rows left over from the
                    // previous month or tab.
                    mAdapter.setData(new ArrayList<>());
                    mBinding.llEmpty.setVisibility(View.VISIBLE);
                }
            }
            break;
        }
    }

    @Override
    public void onError(int requestType, Throwable throwable) {
        hideLoading();
    }

    /**
     * Shows the first entry's key as the month label, keeps its value as the selected month, and
     * limits the picker to the months of the first and last entries. Each value must split on "-"
     * into a numeric year and month; otherwise parseInt or the index lookup throws.
     */
    public void setSelectDate(ArrayList<DealerOrderDate> list) {
        mBinding.tvTime.setText(list.get(0).getKey());
        mSelectTime = list.get(0).getValue();
        String selectEndTime = list.get(list.size() - 1).getValue();

        String[] startTime = mSelectTime.split("-");
        String[] endTime = selectEndTime.split("-");

        // The picker's initial position is the current time.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months start at 0, so a month part of 05 becomes index 4; the day is fixed at 1
        // because only the year and month wheels are shown.
        startDate.set(Integer.parseInt(startTime[0]), Integer.parseInt(startTime[1]) - 1, 1);

        Calendar endDate = Calendar.getInstance();
        endDate.set(Integer.parseInt(endTime[0]), Integer.parseInt(endTime[1]) - 1, 1);

        //时间选择器
        timePicker = new TimePickerBuilder(activityContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The same date is formatted twice: with the 年/月 characters for the label, and as
                // "yyyy-MM" for the request, matching the form of the server's values.
                SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
                String dstr = format.format(date);
                mBinding.tvTime.setText(dstr);
                SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM");
                String dstr2 = format2.format(date);
                mSelectTime = dstr2;
                page = 1;
                mPresenter.getData(ApiConfig.DEALER_ORDER_LIST, mState, mType, mSelectTime, page);
            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.v_pickerview_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        TextView cancelTv = v.findViewById(R.id.btnCancel);
                        // The cancel button is reused as a title label; only the submit button
                        // gets a click handler.
                        cancelTv.setText("选择日期");
                        TextView submitTv = v.findViewById(R.id.btnSubmit);
                        submitTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData hands the wheel selection to onTimeSelect above,
                                // which triggers the reload, and dismiss then closes the picker.
                                timePicker.returnData();
                                timePicker.dismiss();
                            }
                        });
                    }
                })
                .setContentTextSize(18)
                .isAlphaGradient(false)
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .setDividerType(WheelView.DividerType.NULL)
                .build();

        // First list request, for the first available month and the current tab.
        mPresenter.getData(ApiConfig.DEALER_ORDER_LIST, mState, mType, mSelectTime, page);
    }

    /**
     * Bolds and colours the tab matching mType and resets the other two, then reloads from page 1.
     * A value outside 0–2 leaves every style unchanged but still reloads.
     */
    public void changerState() {
        if (mType == 0) {// 全部
            mBinding.tvAllOrder.setTextColor(getColor(R.color.text_color7));
            mBinding.tvAllOrder.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
            mBinding.tvMemberOrder.setTextColor(getColor(R.color.text_black));
            mBinding.tvMemberOrder.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
            mBinding.tvBrokerageOrder.setTextColor(getColor(R.color.text_black));
            mBinding.tvBrokerageOrder.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
        } else if (mType == 1) {
            mBinding.tvAllOrder.setTextColor(getColor(R.color.text_black));
            mBinding.tvAllOrder.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
            mBinding.tvMemberOrder.setTextColor(getColor(R.color.text_color7));
            mBinding.tvMemberOrder.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
            mBinding.tvBrokerageOrder.setTextColor(getColor(R.color.text_black));
            mBinding.tvBrokerageOrder.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
        } else if (mType == 2) {
            mBinding.tvAllOrder.setTextColor(getColor(R.color.text_black));
            mBinding.tvAllOrder.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
            mBinding.tvMemberOrder.setTextColor(getColor(R.color.text_black));
            mBinding.tvMemberOrder.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
            mBinding.tvBrokerageOrder.setTextColor(getColor(R.color.text_color7));
            mBinding.tvBrokerageOrder.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
        }

        page = 1;
        mPresenter.getData(ApiConfig.DEALER_ORDER_LIST, mState, mType, mSelectTime, page);
    }
}
