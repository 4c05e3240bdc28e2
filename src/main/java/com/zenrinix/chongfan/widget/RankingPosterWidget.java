/*
 * A relative layout, declared in XML, that shows a pet ranking poster with its share actions.
 * onFinishInflate looks up the child views. One setData overload fills a plain poster with the
 * share rows hidden; the other fills the footer variant, shows the QR code and share rows,
 * switches between the upgrade and become-member rows by membership, and wires each action. The
 * WeChat and download actions capture the poster container as a bitmap through getCaptureBitmap,
 * which waits 500 ms, runs the shared capture runnable and delivers the result on the UI thread.
 * The saved JPEG is then shared or added to the public Pictures folder.
 */
package com.zenrinix.chongfan.widget;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.activity.CustomActivity;
import com.zenrinix.chongfan.base.BaseActivity;
import com.zenrinix.chongfan.bean.RankingBean;
import com.zenrinix.chongfan.sdk.WeChatHelper;
import com.zenrinix.chongfan.utils.Common;
import com.zenrinix.chongfan.utils.EasyPermissions;
import com.zenrinix.chongfan.utils.ImageLoader;
import com.zenrinix.chongfan.utils.toast.ToastUtils;

import java.io.File;
import java.util.Date;
import java.util.concurrent.CountDownLatch;

public class RankingPosterWidget extends RelativeLayout {

    /**
     * Container that is drawn into the captured bitmap; its current width and height set the
     * bitmap size.
     */
    private ViewGroup mRlPopControl;
    private ImageView mImgBgShadow;
    private ImageView mImgMain;
    private TextView mTvDate;
    private TextView mTvRanking;
    private TextView mTvPetName;
    private TextView mTvPetPost;
    private TextView mTvPetIntroduce;
    private LinearLayout llShareControl;
    private LinearLayout llQrCodeControl;
    private LinearLayout llFriendControl;
    private LinearLayout llFriendCircleControl;
    private LinearLayout llDownloadControl;
    private LinearLayout llUpdateControl;
    private LinearLayout llDredgeMemberControl;

    private onCloseClickListener mOnCloseClickListener;
    private OnLoadCaptureBitmapListener onLoadCaptureBitmapListener;
    /**
     * Replaced by each getCaptureBitmap call with a count of 0; checkCapture returns without
     * capturing while it is still null.
     */
    private CountDownLatch countDownLatch;

    /**
     * Only the XML constructor exists, and the child views are found in onFinishInflate, so the
     * widget relies on the children declared with it in the layout.
     */
    public RankingPosterWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // findViewById only finds children after inflation, so the lookups run here rather than in
        // the constructor; calling setData earlier would meet null fields.
        initView();
    }

    private void initView() {
        mRlPopControl = findViewById(R.id.rl_pop_control);

        mImgBgShadow = findViewById(R.id.img_bg_shadow);
        mImgMain = findViewById(R.id.img_main);

        mTvDate = findViewById(R.id.tv_date);
        mTvRanking = findViewById(R.id.tv_ranking);
        mTvPetName = findViewById(R.id.tv_pet_name);
        mTvPetPost = findViewById(R.id.tv_pet_post);
        mTvPetIntroduce = findViewById(R.id.tv_pet_introduce);

        llShareControl = findViewById(R.id.ll_share_control);
        llQrCodeControl = findViewById(R.id.ll_qr_code_control);
        llFriendControl = findViewById(R.id.ll_friend_control);
        llFriendCircleControl = findViewById(R.id.ll_friend_circle_control);
        llDownloadControl = findViewById(R.id.ll_download_control);
        llUpdateControl = findViewById(R.id.ll_update_control);
        llDredgeMemberControl = findViewById(R.id.ll_dredge_member_control);

        findViewById(R.id.img_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnCloseClickListener != null) {
                    mOnCloseClickListener.onClick();
                }
            }
        });
    }

    /**
     * Plain-poster variant: it hides the QR and share rows and attaches no action listeners, so
     * only the close button responds.
     */
    public void setData(BaseActivity activity, RankingBean.PetRankingBean petRankingBean) {
        llQrCodeControl.setVisibility(GONE);
        llShareControl.setVisibility(GONE);

        ImageLoader.loadCropImage(activity, petRankingBean.getPet_poster(), mImgMain);

        //毛坯海报透明度，直接传入数值
        if (!TextUtils.isEmpty(petRankingBean.getPet_poster_transparency())) {
            try {
                // The transparency string is a percentage turned into a black shade: for example
                // "70" gives alpha 70*255/100 = 178 = b2, so #b2000000. A non-numeric string is
                // caught and leaves the shade unchanged.
                String anTouMingHex = int2HexString(Integer.parseInt(petRankingBean.getPet_poster_transparency()));
                mImgBgShadow.setBackgroundColor(Color.parseColor(anTouMingHex));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            // An empty transparency counts as 0 percent, which gives #00000000, a fully
            // transparent shade.
            String anTouMingHex = int2HexString(0);
            mImgBgShadow.setBackgroundColor(Color.parseColor(anTouMingHex));
        }

        //日期
        mTvDate.setText(petRankingBean.getPet_date());
        //ranking
        mTvRanking.setText("第" + petRankingBean.getMember_ranking() + "位\n财富值\n" + petRankingBean.getMember_wealth());
        mTvPetName.setText(petRankingBean.getPet_name());
        mTvPetPost.setText(petRankingBean.getPet_job());
        mTvPetIntroduce.setText(petRankingBean.getPet_desc());
    }

    /**
     * Footer variant: exactly one of the upgrade and become-member rows is shown, depending on
     * membership, and the share and QR rows are shown. All action listeners are reassigned on each
     * call and capture the given activity.
     */
    public void setData(BaseActivity activityContext, RankingBean.FootBean petRankingBean) {
        if (Common.isMember(activityContext)) {
            llUpdateControl.setVisibility(VISIBLE);
            llDredgeMemberControl.setVisibility(GONE);
        } else {
            llUpdateControl.setVisibility(GONE);
            llDredgeMemberControl.setVisibility(VISIBLE);
        }
        llQrCodeControl.setVisibility(VISIBLE);
        llShareControl.setVisibility(VISIBLE);

        ImageLoader.loadCropImage(activityContext, petRankingBean.getPet_poster(), mImgMain);

        //毛坯海报透明度，直接传入数值
        if (!TextUtils.isEmpty(petRankingBean.getPet_poster_transparency())) {
            try {
                String anTouMingHex = int2HexString(Integer.parseInt(petRankingBean.getPet_poster_transparency()));
                mImgBgShadow.setBackgroundColor(Color.parseColor(anTouMingHex));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            String anTouMingHex = int2HexString(0);
            mImgBgShadow.setBackgroundColor(Color.parseColor(anTouMingHex));
        }

        //日期
        mTvDate.setText(petRankingBean.getPet_date());
        //ranking
        mTvRanking.setText("第" + petRankingBean.getMember_ranking() + "位\n财富值\n" + petRankingBean.getMember_wealth());
        // The breed is appended in parentheses only when present; for example, name X and breed Y
        // give X(Y).
        if (!TextUtils.isEmpty(petRankingBean.getPet_breed_poster())) {
            mTvPetName.setText(petRankingBean.getPet_name_poster() + "(" + petRankingBean.getPet_breed_poster() + ")");
        } else {
            mTvPetName.setText(petRankingBean.getPet_name_poster());
        }
        mTvPetPost.setText(petRankingBean.getPet_job());
        mTvPetIntroduce.setText(petRankingBean.getPet_desc());

        llFriendControl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The capture is asynchronous, so the close callback below runs right away, about
                // 500 ms before the poster is actually drawn into a bitmap.
                getCaptureBitmap(activityContext, new OnLoadCaptureBitmapListener() {
                    @Override
                    public void success(Bitmap bitmap) {
                        // Each share writes a new timestamped JPEG at quality 80 under the app's
                        // external files images folder and then shares that path. The last
                        // argument, 0 here and 1 in the next action, is the only difference
                        // between the two share calls.
                        String mImageFilePath = activityContext.getExternalFilesDir("") + "/images/" + new Date().getTime() + "mine.jpg";
                        BitmapTools.saveBitmap(bitmap, mImageFilePath, 80, true);
                        WeChatHelper.WeChatShareWebImage(activityContext,
                                WeChatHelper.getWXAPI(activityContext, "WECHAT_APP_ID_PLACEHOLDER"), mImageFilePath, 0);
                        Common.showLog("成功");
                    }

                    @Override
                    public void fail() {
                        Common.showLog("失败");
                    }
                });
                if (mOnCloseClickListener != null) {
                    mOnCloseClickListener.onClick();
                }
            }
        });
        llFriendCircleControl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getCaptureBitmap(activityContext, new OnLoadCaptureBitmapListener() {
                    @Override
                    public void success(Bitmap bitmap) {
                        String mImageFilePath = activityContext.getExternalFilesDir("") + "/images/" + new Date().getTime() + "mine.jpg";
                        BitmapTools.saveBitmap(bitmap, mImageFilePath, 80, true);
                        WeChatHelper.WeChatShareWebImage(activityContext,
                                WeChatHelper.getWXAPI(activityContext, "WECHAT_APP_ID_PLACEHOLDER"), mImageFilePath, 1);
                    }

                    @Override
                    public void fail() {
                        Common.showLog("失败");
                    }
                });
                if (mOnCloseClickListener != null) {
                    mOnCloseClickListener.onClick();
                }
            }
        });
        llDownloadControl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without the read and write permission the request is made and the click ends
                // there, so the user must tap again after granting it, and the close callback is
                // not called.
                if (!EasyPermissions.hasPermissions(activityContext, BaseActivity.readAndWritePermission)) {
                    // 没有打开相关权限、申请权限
                    EasyPermissions.requestPermissions(activityContext, BaseActivity.OPEN_READ_EXTRNAL_SETTING_RC, BaseActivity.readAndWritePermission);
                    return;
                }
                getCaptureBitmap(activityContext, new OnLoadCaptureBitmapListener() {
                    @Override
                    public void success(Bitmap bitmap) {
                        Common.showLog("成功");
                        updateImageInsert(activityContext, bitmap);
                    }

                    @Override
                    public void fail() {
                        Common.showLog("失败");
                    }
                });
                if (mOnCloseClickListener != null) {
                    mOnCloseClickListener.onClick();
                }
            }
        });
        llUpdateControl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // This action and the member action close the popup before navigating, while the
                // capture actions close it right after starting the capture.
                if (mOnCloseClickListener != null) {
                    mOnCloseClickListener.onClick();
                }

                // 点击就跳转
                Intent mIntent = new Intent(activityContext, CustomActivity.class);
                mIntent.putExtra("CUSTOM_WANT_TAG", CustomActivity.TYPE_POSTER);
                activityContext.startActivity(mIntent);
            }
        });
        llDredgeMemberControl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnCloseClickListener != null) {
                    mOnCloseClickListener.onClick();
                }

                Common.startDredgeMember(activityContext);
            }
        });
    }

    public void setOnCloseClickListener(onCloseClickListener onCloseClickListener) {
        mOnCloseClickListener = onCloseClickListener;
    }


    /**
     * The listener is kept in a field and read only when the capture finishes. The latch is
     * created with a count of 0, so the capture thread's await returns at once and the only wait
     * is the 500 ms delay in checkCapture.
     */
    public void getCaptureBitmap(BaseActivity activity, OnLoadCaptureBitmapListener onLoadCaptureBitmapListener) {
        this.onLoadCaptureBitmapListener = onLoadCaptureBitmapListener;
        this.countDownLatch = new CountDownLatch(0);
        checkCapture();
    }

    /**
     * Posts on this view's handler with a 500 ms delay, then starts the capture off the UI thread.
     */
    private void checkCapture() {
        if (countDownLatch == null) {
            return;
        }
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // The shared thread field is used as the Runnable of a new Thread, so its run body
                // executes on that new background thread.
                new Thread(thread).start();
            }
        }, 500);

    }

    /**
     * Shared capture body: it awaits the latch off the UI thread, then posts back to the UI thread
     * to draw the container into a bitmap. A null bitmap reports fail, and any exception while
     * waiting posts fail as well.
     */
    private Thread thread = new Thread(new Runnable() {
        @Override
        public void run() {
            try {
                countDownLatch.await();
                post(() -> {
                    // Only mRlPopControl is drawn, at its current size, not the whole widget.
                    final Bitmap bitmap = Common.convertViewToBitmap(mRlPopControl, getContentWidth(),
                            getContentHeight());
                    if (onLoadCaptureBitmapListener != null) {
                        if (bitmap == null) {
                            onLoadCaptureBitmapListener.fail();
                        } else {
                            onLoadCaptureBitmapListener.success(bitmap);
                        }
                    }
                });
            } catch (Exception e) {
                Common.showLog(e.getMessage());
                post(() -> {
                    if (onLoadCaptureBitmapListener != null) {
                        onLoadCaptureBitmapListener.fail();
                    }
                });

            }
        }
    });

    private int getContentHeight() {
        return mRlPopControl.getHeight();
    }

    private int getContentWidth() {
        return mRlPopControl.getWidth();
    }


    /**
     * Writes the bitmap as a JPEG at quality 80 into the public Pictures folder, named by the
     * current time in milliseconds plus .jpg. On older Android it also records the file in
     * MediaStore, then shows a toast and, 200 ms later, broadcasts a media scan for the file. Any
     * exception is swallowed, so a failure before the toast shows nothing to the user.
     */
    public void updateImageInsert(final Activity activity, final Bitmap bitmap) {
        try {
            long dateTaken = System.currentTimeMillis();
            // DATE_TAKEN is stored in milliseconds, while DATE_ADDED and DATE_MODIFIED use
            // seconds, hence the division.
            long dateSeconds = dateTaken / 1000;
            String mImageName = System.currentTimeMillis() + ".jpg";
            final String mImageFilePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + mImageName;
            BitmapTools.saveBitmap(bitmap, mImageFilePath, 80, true);

            ContentValues mCV = new ContentValues();
            ContentResolver mCR = activity.getContentResolver();
            mCV.put(MediaStore.Images.Media.DATA, mImageFilePath);
            mCV.put(MediaStore.Images.Media.TITLE, mImageName);
            mCV.put(MediaStore.Images.Media.DISPLAY_NAME, mImageName);
            mCV.put(MediaStore.Images.Media.DATE_TAKEN, dateTaken);
            mCV.put(MediaStore.Images.Media.DATE_ADDED, dateSeconds);
            mCV.put(MediaStore.Images.Media.DATE_MODIFIED, dateSeconds);
            mCV.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            // Android 10+ refuses _data in MediaStore inserts; there the file written to Pictures above is
            // picked up by the media store itself.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // The row is inserted first and the size is filled in by a second update from the
                // file just written; clearing the values first keeps that update to the single
                // size column.
                Uri mImageUri = mCR.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mCV);
                mCV.clear();
                mCV.put(MediaStore.MediaColumns.SIZE, new File(mImageFilePath).length());
                mCR.update(mImageUri, mCV, null, null);
            }
            ToastUtils.showToast(activity, "图片已保存至本地相册");
            //延迟执行
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent mUpdateIntent = new Intent();
                    mUpdateIntent.setAction(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    mUpdateIntent.setData(Uri.fromFile(new File(mImageFilePath)));
                    activity.sendBroadcast(mUpdateIntent);
                }
            }, 200);
        } catch (Exception ex) {

        }


    }

    /**
     * Turns a percentage into an ARGB string with black RGB. The alpha is value*255/100 in integer
     * math, padded to two hex digits: 50 gives 127 = 7f, so #7f000000, and 5 gives 12 = c, padded
     * to 0c, so #0c000000.
     */
    public String int2HexString(int intValue) {
        String mReturnStr;
        try {
            String mHexString = Integer.toHexString(intValue * 255 / 100);
            if (mHexString.length() < 2) {
                mHexString = "0" + mHexString;
            }
            mHexString = mHexString + "000000";
            mReturnStr = "#" + mHexString;
        } catch (Exception e) {
            mReturnStr = "#B3000000";
            e.printStackTrace();
        }
        return mReturnStr;
    }

    public interface onCloseClickListener {
        void onClick();
    }

}
