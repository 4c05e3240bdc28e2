/*
 * Lists the dealer's withdrawal records and totals for one selected year. initData requests
 * DEALER_ORDER_DATE; a non-empty date list from it sets the year label and mSelectTime, builds a
 * year-only picker bounded by that list, and triggers the first DEALER_EXTRACT_LIST request. Each
 * year chosen in the picker updates the label and mSelectTime and requests the list again, and
 * each list response refreshes the totals, the adapter and the empty view.
 */
package com.zenrinix.chongfan.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.adapter.WithdrawDepositAdapter;
import com.zenrinix.chongfan.base.BaseMvpActivity;
import com.zenrinix.chongfan.bean.DealerInfoBean;
import com.zenrinix.chongfan.bean.DealerOrderDate;
import com.zenrinix.chongfan.bean.RootBean;
import com.zenrinix.chongfan.bean.WithdrawDepositBean;
import com.zenrinix.chongfan.databinding.AWithdrawDepositInfoBinding;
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

public class WithdrawDepositInfoActivity extends BaseMvpActivity<RootModel> {

    private AWithdrawDepositInfoBinding mBinding;
    private WithdrawDepositAdapter mAdapter;
    private TimePickerView timePicker;
    /**
     * Holds the value sent with DEALER_EXTRACT_LIST: the first date-list entry's value at first,
     * then a four-digit year after a picker choice.
     */
    private String mSelectTime;


    @Override
    protected View getViewBinding() {
        mBinding = AWithdrawDepositInfoBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        mBinding.includeToolbar.tvToolbarTitle.setText("提现明细");
        mBinding.recycleView.setLayoutManager(new LinearLayoutManager(activityContext));
        mAdapter = new WithdrawDepositAdapter(activityContext);
        mBinding.recycleView.setAdapter(mAdapter);
        showLoading();
        // This loading indicator is hidden by the 71 response, by an error, or by a 65 response
        // that does not lead to request 71.
        mPresenter.getData(ApiConfig.DEALER_ORDER_DATE, 2);
    }

    @Override
    public void onError(int requestType, Throwable error) {
        hideLoading();
    }

    @Override
    public void onResponse(int requestType, Object[] args) {
        RootBean bean = (RootBean) args[0];
        switch (requestType) {
            case ApiConfig.DEALER_ORDER_DATE:
                DealerInfoBean data = (DealerInfoBean) bean.getData();
                // On a failed status or an empty date list, no picker is built and no list is
                // requested, so tapping the time label does nothing.
                if (TextUtils.equals(bean.getStatus(), "-1")) {
                    hideLoading();
                    return;
                }
                ArrayList<DealerOrderDate> date_list = data.getDate_list();
                if (date_list != null && date_list.size() > 0) {
                    // setSelectDate both builds the picker and issues the first list request,
                    // which keeps the loading indicator up until that response.
                    setSelectDate(date_list);
                } else {
                    hideLoading();
                }
                break;
            case ApiConfig.DEALER_EXTRACT_LIST:
                // The list response ends the loading started in initData, including when its
                // status is a failure.
                hideLoading();
                if (TextUtils.equals("-1", bean.getStatus())) {
                    return;
                }
                WithdrawDepositBean depositBean = (WithdrawDepositBean) bean.getData();
                mBinding.tvMoney.setText(depositBean.getExtract_money_total());
                mBinding.tvIncome.setText("预计收入 ￥" + depositBean.getExtract_money_month());
                // A null or empty list shows the empty view and clears the adapter.
                if (depositBean.getExtract_list() != null && depositBean.getExtract_list().size() > 0) {
                    mAdapter.setData(depositBean.getExtract_list());
                    mBinding.llEmpty.setVisibility(View.GONE);
                } else {
                    mAdapter.setData(new ArrayList<>());
                    mBinding.llEmpty.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Expects a non-empty list, as onResponse checks. Each entry's value is split on "-" and its
     * first part parsed as a year, e.g. "2023-11" gives 2023; the picker's range runs from the
     * year of the first entry to that of the last, and it opens on the current date.
     */
    public void setSelectDate(ArrayList<DealerOrderDate> list) {
        mBinding.tvTime.setText(list.get(0).getKey());
        mSelectTime = list.get(0).getValue();
        String s = list.get(list.size() - 1).getValue();
        String[] s1 = mSelectTime.split("-");
        String[] s2 = s.split("-");
        Calendar calendar = Calendar.getInstance();
        Calendar setRangStart = Calendar.getInstance();
        // Calendar months count from 0, so month 1 here is February; only the year matters because
        // the picker shows just the year wheel.
        setRangStart.set(Integer.parseInt(s1[0]), 1, 1);
        Calendar setRangEnd = Calendar.getInstance();
        setRangEnd.set(Integer.parseInt(s2[0]), 1, 1);
        timePicker = new TimePickerBuilder(activityContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // A pick shows the year with the 年 suffix on the label but stores and sends the
                // bare yyyy string, then requests the list for it.
                SimpleDateFormat format = new SimpleDateFormat("yyyy年");
                String time = format.format(date);
                mBinding.tvTime.setText(time);
                format = new SimpleDateFormat("yyyy");
                mSelectTime = format.format(date);
                mPresenter.getData(ApiConfig.DEALER_EXTRACT_LIST, mSelectTime);
            }

        }).setDate(calendar).setRangDate(setRangStart, setRangEnd)
                .setLayoutRes(R.layout.v_pickerview_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout reuses the cancel button as a title, and the submit
                        // button asks the picker to return its selection before dismissing it.
                        TextView tvCancel = (TextView) v.findViewById(R.id.btnCancel);
                        tvCancel.setText("选择日期");
                        TextView tvSubmit = (TextView) v.findViewById(R.id.btnSubmit);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                timePicker.returnData();
                                timePicker.dismiss();
                            }
                        });
                    }
                }).setContentTextSize(18)
                .isAlphaGradient(false)
                .setType(new boolean[]{true, false, false, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .setDividerType(WheelView.DividerType.NULL)
                .build();

        // The first request sends the first entry's full value, e.g. "2023-11", whereas later
        // picks send only "2023".
        mPresenter.getData(ApiConfig.DEALER_EXTRACT_LIST, mSelectTime);
    }

    @Override
    protected void initClick() {
        mBinding.includeToolbar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // timePicker stays null until a non-empty date list has arrived.
                if (timePicker != null) {
                    timePicker.show();
                }
            }
        });
    }

    @Override
    protected RootModel getModel() {
        return new RootModel();
    }
}
