/*
 * Full-screen, non-cancelable dialog that shows a popup's title. The constructor inflates the
 * layout, sets up the window and finds the two text views. setData then fills the text and wires
 * the close button. Closing sends a log request with the stored member id and the popup id through
 * method, then dismisses at once without waiting for the reply.
 */
package com.zenrinix.chongfan.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zenrinix.chongfan.MyApp;
import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.bean.CommonBean;
import com.zenrinix.chongfan.bean.RootBean;
import com.zenrinix.chongfan.net.BaseObserve;
import com.zenrinix.chongfan.net.NetManager;
import com.zenrinix.chongfan.utils.SharePersistent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class MessageRemindDialog extends Dialog {

    /**
     * Bound in the constructor. The layout must contain tv_close and tv_content, or setData fails
     * on null.
     */
    private TextView mTvClose, mTvContent;


    /**
     * Uses the v_message_remind layout by default.
     */
    public MessageRemindDialog(Context context) {
        this(context, R.layout.v_message_remind);
    }


    /**
     * setCancelable(false) stops back press and outside taps from closing the dialog. After
     * setData, only tv_close dismisses it.
     */
    public MessageRemindDialog(Context context, int id) {
        super(context, R.style.MyDialogStyle);
        setContentView(id);
        setCancelable(false);
        Window window = getWindow();
        if (window != null) {
            // Clears the decor padding and sets the window to MATCH_PARENT in both directions.
            // Together these let the bg_black70 background cover the whole screen.
            window.getDecorView().setPadding(0, 0, 0, 0);
            getWindow().setBackgroundDrawable(new ColorDrawable(context.getColor(R.color.bg_black70)));
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(attributes);
            // Lays content out behind the status bar. With system bar backgrounds drawn by the
            // window and a status bar color of 0, the dim background shows through it.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(0);
            WindowManager.LayoutParams attributes1 = getWindow().getAttributes();
            // Display cutout modes exist only from Android P. On older versions the attributes are
            // applied unchanged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                attributes1.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            }
            getWindow().setAttributes(attributes1);
        }
        mTvClose = findViewById(R.id.tv_close);
        mTvContent = findViewById(R.id.tv_content);
    }

    /**
     * Must be called before the user can close the dialog. Until then tv_close has no listener.
     */
    public void setData(CommonBean.PopUpBean mPopupList) {
        mTvContent.setText(mPopupList.getPopup_title());
        mTvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetManager netManager = NetManager.getNetManager();
                // The member id is read from preferences through the application context.
                method(netManager.getNetService().addPopUpLog(SharePersistent.getInstance().getPerference(MyApp.context, "MEMBER_ID"),
                        mPopupList.getPopup_id()));
                dismiss();
            }
        });
    }

    /**
     * Sends the request on the io scheduler and observes on the main thread. The result does not
     * change what the dialog shows.
     */
    private <T> void method(Observable<T> observable) {
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserve<T>() {
                    @Override
                    protected void onSuccess(T tBaseResp) {
                        RootBean<T> rootBean = (RootBean<T>) tBaseResp;
                        if (TextUtils.equals("-1", rootBean.getStatus())) {

                        }
                    }

                    @Override
                    protected void onFailed(Throwable e) {

                    }
                });
    }

}
