/*
 * A full-screen, non-cancelable dialog that shows a welfare offer. The constructor sets up the
 * window and looks up the views. setData fills in the texts from a popup bean and binds the two
 * buttons. Both the claim and close buttons send the lookVoucher request; the dialog closes only
 * when that request succeeds or fails. On success, a claim opens GiftBagActivity unless the
 * response status is "-1". The close listener is notified on every outcome.
 */
package com.zenrinix.chongfan.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.activity.GiftBagActivity;
import com.zenrinix.chongfan.base.BaseActivity;
import com.zenrinix.chongfan.bean.RootBean;
import com.zenrinix.chongfan.bean.UserInfoBean;
import com.zenrinix.chongfan.net.BaseObserve;
import com.zenrinix.chongfan.net.NetManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class WelfareDialog extends Dialog {

    private TextView mTvTitle;
    private TextView mTvSubtitle;
    private TextView mTvText1;
    private TextView mTvPrice;
    private TextView mTvText2;
    private TextView mTvGain;
    private ImageView mImgClose;
    private OnClickCloseListener onClickCloseListener;

    public interface OnClickCloseListener {
        void onClick();
    }

    public WelfareDialog(@NonNull Context context) {
        this(context, R.layout.v_welfare);
    }


    /**
     * The int is passed to setContentView as the layout; the theme is always MyDialogStyle.
     * setCancelable(false) stops the back key and outside taps from dismissing the dialog.
     */
    public WelfareDialog(@NonNull Context context, int themeResId) {
        super(context, R.style.MyDialogStyle);
        setContentView(themeResId);
        setCancelable(false);


        final Window window = getWindow();
        if (window != null) {
            // Zero padding plus MATCH_PARENT width and height let the dimmed bg_black70 background
            // cover the whole screen.
            window.getDecorView().setPadding(0, 0, 0, 0);
            getWindow().setBackgroundDrawable(new ColorDrawable(context.getColor(R.color.bg_black70)));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);

            // The content is laid out under a transparent status bar, so the overlay reaches the
            // top edge.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);

            WindowManager.LayoutParams params1 = getWindow().getAttributes();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // On API 28 (P) and above the window also extends into short-edge display cutouts.
                params1.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            }

            getWindow().setAttributes(params1);
        }

        // These ids must exist in the layout passed to the constructor, or the fields stay null
        // and setData fails.
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvSubtitle = (TextView) findViewById(R.id.tv_subtitle);
        mTvText1 = (TextView) findViewById(R.id.tv_text1);
        mTvPrice = (TextView) findViewById(R.id.tv_price);
        mTvText2 = (TextView) findViewById(R.id.tv_text2);
        mTvGain = (TextView) findViewById(R.id.tv_gain);
        mImgClose = (ImageView) findViewById(R.id.img_close);

    }

    public void setData(BaseActivity activityContext, UserInfoBean.PopupValueBean popupValueBean) {
        NetManager netManager = NetManager.getNetManager();
        mTvTitle.setText(popupValueBean.getHead());
        mTvSubtitle.setText(popupValueBean.getTitle());

        // The amount must split on the literal "/n" into at least three parts. For example,
        // "Get/n10/ncoupon" gives text1 "Get", price "10" and text2 "coupon". Fewer parts throw
        // ArrayIndexOutOfBoundsException.
        String str[] = popupValueBean.getAmount().split("/n");
        mTvText1.setText(str[0]);
        mTvPrice.setText(str[1]);
        mTvText2.setText(str[2]);

        mTvGain.setText(popupValueBean.getButton());


        mTvGain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 marks a claim, which may open the gift bag screen after the request
                // succeeds.
                method(activityContext, netManager.getNetService().lookVoucher(), 1);
            }
        });

        mImgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close also sends lookVoucher, with type 2. The dialog stays up until the request
                // returns, and a success never opens another screen.
                method(activityContext, netManager.getNetService().lookVoucher(), 2);
            }
        });


    }

    private <T> void method(BaseActivity activityContext, Observable<T> service, int type) {
        // The request runs on the IO scheduler and its results arrive on the main thread, where
        // dismissing and starting activities happen.
        service.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserve() {
                    @Override
                    protected void onSuccess(Object data) {

                        if (onClickCloseListener != null) {
                            onClickCloseListener.onClick();
                        }

                        // On success the host is told first and the dialog is dismissed after. The
                        // failure path below does the reverse.
                        dismiss();

                        // The response is cast to RootBean whatever T is, so the request must
                        // yield a RootBean.
                        RootBean rootBean = (RootBean) data;
                        // A status of "-1" ends here: the dialog is already gone but no screen
                        // opens, even for a claim.
                        if (TextUtils.equals(rootBean.getStatus(), "-1")) {
                            return;
                        }

                        if (type == 1) {
                            activityContext.startActivity(new Intent(activityContext, GiftBagActivity.class));
                        }


                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        // A failed request still dismisses the dialog and notifies the host, so
                        // the user is never left stuck with it.
                        dismiss();
                        if (onClickCloseListener != null) {
                            onClickCloseListener.onClick();
                        }

                    }
                });


    }


    public void setOnClickCloseListener(OnClickCloseListener onClickCloseListener) {
        this.onClickCloseListener = onClickCloseListener;
    }
}
