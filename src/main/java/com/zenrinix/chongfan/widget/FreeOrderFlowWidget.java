/*
 * Shows a four-step timeline for a free-order event: start, end, result announcement and end of
 * redemption. setData splits each of the bean's four timestamp strings into a month-day part and
 * an hour-minute part. It writes these into four date labels and four time labels, each time with
 * a fixed suffix. It also makes the rule label open the web view activity with a toolbar, started
 * from the activity passed in.
 */
package com.zenrinix.chongfan.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrinix.chongfan.activity.WebViewActivity;
import com.zenrinix.chongfan.base.BaseActivity;
import com.zenrinix.chongfan.bean.FreeOrderBean;
import com.zenrinix.chongfan.databinding.VFreeOrderFlowBinding;
import com.zenrinix.chongfan.net.NetConfig;
import com.zenrinix.chongfan.utils.Common;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * 免费获得/免费下单
 */
public class FreeOrderFlowWidget extends FrameLayout {
    private VFreeOrderFlowBinding mBinding;

    public FreeOrderFlowWidget(@NonNull Context context) {
        this(context, null);
    }

    public FreeOrderFlowWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FreeOrderFlowWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = VFreeOrderFlowBinding.inflate(LayoutInflater.from(context), null, false);
        addView(mBinding.getRoot());
    }

    public void setData(BaseActivity activityContext, FreeOrderBean bean){
        String free_starttime = bean.getFree_starttime();
        String free_endtime = bean.getFree_endtime();
        String free_reporttime = bean.getFree_reporttime();
        String free_exchangetime = bean.getFree_exchangetime();
        try {
            // Parses the start time against the full pattern only to log its epoch milliseconds; a
            // parse failure is printed and the method continues with the plain string splits
            // below.
            long time = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss").parse(free_starttime).getTime();
            Common.showLog("time:" + time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Each timestamp must hold the date and the time separated by a space; without one, index
        // 1 below throws.
        String[] ss = free_starttime.split(" ");
        String[] ss1 = free_endtime.split(" ");
        String[] ss2 = free_reporttime.split(" ");
        String[] ss3 = free_exchangetime.split(" ");

        // Splitting the date on the year character and taking index 1 drops the year, leaving the
        // month and day with their characters.
        mBinding.tvDate1.setText(ss[0].split("年")[1]);
        mBinding.tvDate2.setText(ss1[0].split("年")[1]);
        mBinding.tvDate3.setText(ss2[0].split("年")[1]);
        mBinding.tvDate4.setText(ss3[0].split("年")[1]);

        // The first five characters of the time are hours and minutes, so seconds are dropped
        // before the suffix is appended; a shorter time string throws here.
        mBinding.tvTime1.setText(ss[1].substring(0, 5)+"开始");
        mBinding.tvTime2.setText(ss1[1].substring(0, 5)+"结束");
        mBinding.tvTime3.setText(ss2[1].substring(0, 5)+"公布结果");
        mBinding.tvTime4.setText(ss3[1].substring(0, 5)+"结束兑换");

        mBinding.tvRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activityContext, WebViewActivity.class);
                intent.putExtra("WEBVIEW_TOOLBAR", true);
                intent.putExtra("WEBVIEW_URL", NetConfig.FREE_ORDER_RULE);
                activityContext.startActivity(intent);
            }
        });
    }
}
