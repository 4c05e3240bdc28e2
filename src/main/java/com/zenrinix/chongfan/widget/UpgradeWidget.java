/*
 * Shows an app update prompt: setData fills in the version label, one row per line of update
 * notes, and the cancel and update buttons, and records the activity and version info for later
 * use. Tapping update registers a progress listener on the shared UpdateApp instance and starts
 * the download. The download progress is written into the update button's own text. Closing is
 * reported through OnClickCloseListener, and the host removes the widget. setData must run before
 * either button is tapped or requestPermisson is called, because both read the stored activity and
 * version info.
 */
package com.zenrinix.chongfan.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.base.BaseActivity;
import com.zenrinix.chongfan.bean.VersionInfoBean;
import com.zenrinix.chongfan.databinding.VUpgradeBinding;
import com.zenrinix.chongfan.utils.Common;
import com.zenrinix.chongfan.utils.updata.UpdateApp;
import com.zenrinix.chongfan.utils.updata.UpdateListener;

public class UpgradeWidget extends FrameLayout {

    private final VUpgradeBinding mBinding;
    private BaseActivity activity;
    private VersionInfoBean versionInfoBean;
    private OnClickCloseListener onClickCloseListener;

    public interface OnClickCloseListener {
        void onClick();
    }

    public UpgradeWidget(@NonNull Context context) {
        this(context, null);
    }

    public UpgradeWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UpgradeWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //填充布局
        mBinding = VUpgradeBinding.inflate(LayoutInflater.from(context), null, false);
        // The root is inflated with no parent, so the size attributes on its XML root are not
        // applied. addView gives it this FrameLayout's default layout params instead.
        addView(mBinding.getRoot());
    }

    /**
     * The bean must be non-null and its getters are read right away. Calling setData again
     * overwrites the stored activity and bean and rebinds both click listeners.
     */
    public void setData(BaseActivity activity, VersionInfoBean versionInfoBean) {

        this.activity = activity;
        this.versionInfoBean = versionInfoBean;
        mBinding.tvVersion.setText("V" + versionInfoBean.getVersion_code());

        // 更新内容
        mBinding.llControl.removeAllViews();
        // The container was emptied just above, so a repeated setData replaces the note rows
        // instead of appending to them. Null or empty content leaves the list blank.
        if (!TextUtils.isEmpty(versionInfoBean.getContent())) {
            String text = versionInfoBean.getContent();
            // The regex matches the two characters backslash and n, not a real newline. Content
            // such as "Fix crash\nNew theme", with a literal backslash, gives two rows.
            String str[] = text.split("\\\\n");
            for (int i = 0; i < str.length; i++) {
                // Passing this as the parent lets the item's XML layout params resolve.
                // attachToRoot false leaves the actual add to llControl.
                View inflate = LayoutInflater.from(activity).inflate(R.layout.v_upgrade_content_item, this, false);
                mBinding.llControl.addView(inflate);
                TextView tvUpdateContent = inflate.findViewById(R.id.tv_update_content);
                tvUpdateContent.setText(str[i]);
            }
        }

        // 是否强制更新
        if (versionInfoBean.getIsforce() == 1) {
            // An isforce of 1 hides the cancel button, so the prompt offers no way to skip the
            // update. Any other value shows it.
            mBinding.tvCancel.setVisibility(GONE);
        } else {
            mBinding.tvCancel.setVisibility(VISIBLE);
        }

        // 稍后更新
        mBinding.tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickCloseListener != null) {
                    onClickCloseListener.onClick();
                }
            }
        });

        // 确定更新
        mBinding.tvUpdate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener is set on the singleton before downloadApp is called, so the start
                // and progress callbacks reach this widget.
                UpdateApp.getInstance().setUpdateListener(new UpdateListener() {
                    @Override
                    public void start() {
                        // A forced update keeps the prompt on screen while downloading. Otherwise
                        // the prompt is closed as soon as the download starts.
                        if (versionInfoBean.getIsforce() == 1) {
                            return;
                        } else {
                            if (onClickCloseListener != null) {
                                onClickCloseListener.onClick();
                            }
                        }
                    }

                    @Override
                    public void progress(int progress) {
                        // Progress is shown in the update button's label, for example "正在升级: 45%".
                        mBinding.tvUpdate.setText("正在升级: " + progress + "%");
                    }

                    @Override
                    public void downFail(Throwable throwable) {
                        Common.showLog("失败" + throwable.getMessage());
                    }

                    @Override
                    public void downFinish() {
                    }

                }).downloadApp(activity, versionInfoBean.getUrl(), R.mipmap.ic_launcher_round, R.mipmap.ic_launcher);


            }
        });

    }

    @SuppressLint("CheckResult")
    public void requestPermisson() {
        // This starts the same download without setting a listener here. It needs setData to have
        // run first, or activity and versionInfoBean are still null.
        UpdateApp.getInstance().downloadApp(activity, versionInfoBean.getUrl(), R.mipmap.ic_launcher_round, R.mipmap.ic_launcher);
    }

    public void setOnClickCloseListener(OnClickCloseListener onClickCloseListener) {
        this.onClickCloseListener = onClickCloseListener;
    }
}
