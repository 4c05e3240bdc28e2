package com.zenrinix.chongfan.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrinix.chongfan.bean.SearchBean;
import com.zenrinix.chongfan.sdk.TaoBaoHelper;
import com.zenrinix.chongfan.utils.Common;
import com.zenrinix.chongfan.utils.toast.ToastUtils;

/**
 * 需要先授权购物平台时弹出（接口状态 -3）：显示标题和说明，确认后打开授权链接。
 */
public class AuthorizationDialog extends Dialog {

    private final TextView mTvTitle;
    private final TextView mTvContent;
    private final TextView mTvConfirm;

    public AuthorizationDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (20 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(12 * density);
        root.setBackground(background);

        mTvTitle = new TextView(context);
        mTvTitle.setGravity(Gravity.CENTER);
        mTvTitle.setTextColor(0xFF333333);
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        root.addView(mTvTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        mTvContent = new TextView(context);
        mTvContent.setTextColor(0xFF666666);
        mTvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        contentParams.topMargin = (int) (12 * density);
        root.addView(mTvContent, contentParams);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams buttonsParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonsParams.topMargin = (int) (20 * density);
        root.addView(buttons, buttonsParams);

        TextView tvCancel = createButton(context, "取消", 0xFF999999, 0xFFF2F2F2, density);
        mTvConfirm = createButton(context, "去授权", Color.WHITE, 0xFFFF8A00, density);
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(0, (int) (40 * density), 1);
        cancelParams.rightMargin = (int) (6 * density);
        LinearLayout.LayoutParams confirmParams = new LinearLayout.LayoutParams(0, (int) (40 * density), 1);
        confirmParams.leftMargin = (int) (6 * density);
        buttons.addView(tvCancel, cancelParams);
        buttons.addView(mTvConfirm, confirmParams);
        tvCancel.setOnClickListener(v -> dismiss());

        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private static TextView createButton(Context context, String text, int textColor, int bgColor, float density) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(textColor);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        GradientDrawable background = new GradientDrawable();
        background.setColor(bgColor);
        background.setCornerRadius(20 * density);
        button.setBackground(background);
        return button;
    }

    /**
     * 显示 bean 的标题和说明；确认后打开 bean 的授权链接：淘宝（mall_id 3）经 TaoBaoHelper 打开，其余交给系统打开。
     */
    public void setData(Activity activity, SearchBean bean) {
        mTvTitle.setText(TextUtils.isEmpty(bean.getTitle()) ? "授权提示" : bean.getTitle());
        mTvContent.setText(bean.getContent());
        mTvConfirm.setOnClickListener(v -> {
            dismiss();
            String url = bean.getUrl();
            if (TextUtils.isEmpty(url)) {
                return;
            }
            if (bean.getMall_id() == 3) {
                TaoBaoHelper.getTaoBaoHelper().jumpUrl(activity, url);
            } else {
                try {
                    Common.openApp(activity, url);
                } catch (Exception e) {
                    ToastUtils.showToast(activity, "跳转失败");
                }
            }
        });
    }
}
