/*
 * Shows a dealer's invite QR code and offers two actions: saving the code image to the device
 * gallery, and sharing the invite link through a share panel. The QR image source and the link
 * arrive as intent extras that initData reads. Sharing takes two steps: tapping copy-link opens
 * the panel and requests share settings, then onResponse stores them in mShareInfo, which the
 * panel's WeChat listener reads. Saving passes through a storage-permission check, so the image is
 * written either straight from the click or later from onPermissionsGranted, and both paths go
 * through updateImageInsert.
 */
package com.zenrinix.chongfan.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.zenrinix.chongfan.base.BaseMvpActivity;
import com.zenrinix.chongfan.bean.CommonBean;
import com.zenrinix.chongfan.bean.RootBean;
import com.zenrinix.chongfan.bean.ShareBean;
import com.zenrinix.chongfan.databinding.ADealerInviteBinding;
import com.zenrinix.chongfan.net.ApiConfig;
import com.zenrinix.chongfan.net.RootModel;
import com.zenrinix.chongfan.sdk.WeChatHelper;
import com.zenrinix.chongfan.utils.EasyPermissions;
import com.zenrinix.chongfan.utils.ImageLoader;
import com.zenrinix.chongfan.utils.StatusBarUtil;
import com.zenrinix.chongfan.utils.toast.ToastUtils;
import com.zenrinix.chongfan.widget.BitmapTools;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DealerInviteActivity extends BaseMvpActivity<RootModel> implements EasyPermissions.PermissionCallbacks {

    /**
     * Link passed in by the caller and sent as the last argument of the share-config request; it
     * is null if the extra is absent.
     */
    private String mDealerLink;
    private ADealerInviteBinding mBinding;
    private IWXAPI mWxapi;
    /**
     * Stays null until a share-config response without status "-1" arrives; until then, tapping a
     * WeChat option in the panel only hides the panel.
     */
    private ShareBean mShareInfo;
    /**
     * Request code that ties requestAuthorization to the permission callbacks below; each callback
     * compares against it before acting.
     */
    public static int PERMISSION_WRITE_EXTERNAL_STORAGE = 1111;
    /**
     * Both storage permissions are checked and requested together, and the granted callback saves
     * only when every one of them is in the granted list.
     */
    public String[] permission = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    @Override
    protected boolean fitSystemWindow() {
        // Returning false, together with the transparent status bar set below, lets the layout
        // draw beneath the status bar.
        return false;
    }

    @Override
    protected void initStatusBarColor() {
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    protected View getViewBinding() {
        // Kept in mBinding because every other method reaches its views through it.
        mBinding = ADealerInviteBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected RootModel getModel() {
        return new RootModel();
    }

    @Override
    protected void initData() {
        StatusBarUtil.StatusBarLightMode(this);

        mWxapi = WeChatHelper.getWXAPI(activityContext, "YOUR_WECHAT_APP_ID");

        Intent intent = getIntent();
        // Image source handed to ImageLoader; the loaded view is later read back as a bitmap when
        // saving.
        String mDealerQcCode = intent.getStringExtra("DEALER_QC_CODE");
        // 分享链接
        mDealerLink = intent.getStringExtra("DEALER_LINK");
        // 代理二维码
        ImageLoader.loadCropImage(activityContext, mDealerQcCode, mBinding.imgQrCode);

        mBinding.shareWidget.setOnClickCloseListener(() ->
                mBinding.shareWidget.setVisibility(View.GONE)
        );

        // scene comes from the panel and is passed unchanged to the share call, where it selects
        // the share target.
        mBinding.shareWidget.setOnClickWxListener(scene -> {
            mBinding.shareWidget.setVisibility(View.GONE);
            // mShareInfo is filled asynchronously by onResponse, so a tap before that response
            // does nothing beyond closing the panel.
            if (mShareInfo != null) {
                WeChatHelper.WeChatShareWebUrl(activityContext, mWxapi, mShareInfo.getUrl(),
                        mShareInfo.getTitle(), mShareInfo.getContent(),
                        mShareInfo.getImage(), scene);
            }
        });

    }

    @Override
    protected void initClick() {
        mBinding.imgBack.setOnClickListener(v -> {
            finish();
        });

        mBinding.tvSave.setOnClickListener(v -> {
            // Checked on every tap, so a permission revoked in system settings sends the user back
            // through the request.
            boolean hasPermission = EasyPermissions.hasPermissions(activityContext, permission);
            if (!hasPermission) {
                requestAuthorization(permission);
            } else if (mBinding.imgQrCode.getDrawable() instanceof BitmapDrawable) {
                updateImageInsert(activityContext,((BitmapDrawable)mBinding.imgQrCode.getDrawable()).getBitmap());
            }
        });

        mBinding.tvCopylink.setOnClickListener(v -> {
            mBinding.shareWidget.setVisibility(View.VISIBLE);
            // The panel is shown before the request completes; 3 and the invite link are the
            // share-config arguments.
            mPresenter.getData(ApiConfig.SHARE_CONFIG_V2, 3, mDealerLink);
        });
    }

    @Override
    public void onResponse(int requestType, Object[] result) {
        // Both casts run before the switch, so every response type handled here must carry a
        // CommonBean as its data.
        RootBean root = (RootBean) result[0];
        CommonBean data = (CommonBean) root.getData();

        switch (requestType) {
            case ApiConfig.SHARE_CONFIG_V2: {
                // Status "-1" marks a failed request; the server's message is shown and mShareInfo
                // keeps its earlier value.
                if (TextUtils.equals("-1", root.getStatus())) {
                    ToastUtils.showToast(activityContext, data.getMessage());
                } else {
                    mShareInfo = data.getShare_info();
                }
            }
            break;

        }
    }

    @Override
    public void onError(int requestType, Throwable throwable) {

    }

    /**
     * Writes the bitmap as a JPEG at quality 80 into the public Pictures directory and makes it
     * visible in the gallery. Below Android 10 it also inserts a MediaStore row pointing at the
     * file. On every version it then shows a toast and, 200 ms later, broadcasts a media-scan
     * request for the path.
     */
    private void updateImageInsert(final Activity activity, Bitmap bm) {

        try {
            long pictime = System.currentTimeMillis();
            // MediaStore's DATE_ADDED and DATE_MODIFIED take seconds while DATE_TAKEN takes
            // milliseconds, so 1234567 ms becomes 1234 s here.
            long time = pictime / 1000;
            // The name uses a fresh clock reading, so it can differ from pictime by a few
            // milliseconds.
            String pictureName = System.currentTimeMillis() + ".jpg";
            // The absolute path is needed twice: for the DATA column below and for the delayed
            // scan broadcast.
            final String mImageFilePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + pictureName;
            // 保存图片
            BitmapTools.saveBitmap(bm, mImageFilePath, 80, true);
            //保存到系统相册
            ContentValues values = new ContentValues();
            ContentResolver resolver = activity.getContentResolver();
            values.put(MediaStore.Images.ImageColumns.DATA, mImageFilePath);
            values.put(MediaStore.Images.ImageColumns.TITLE, pictureName);
            values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, pictureName);
            values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, pictime);
            values.put(MediaStore.Images.ImageColumns.DATE_ADDED, time);
            values.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, time);
            values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
            // Android 10+ refuses _data in MediaStore inserts; there the file written to Pictures above is
            // picked up by the media store itself.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // 插入记录后更新文件大小
                Uri insertUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                // Clearing leaves only SIZE in the update, so the other columns from the insert
                // are not rewritten.
                values.clear();
                // The length is read from disk, after saveBitmap has already written the file.
                values.put(MediaStore.Images.ImageColumns.SIZE, new File(mImageFilePath).length());
                resolver.update(insertUri, values, null, null);
            }
            ToastUtils.showToast(activity, "图片已保存至本地相册");
            // 延迟通知媒体库扫描该文件
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri uri = Uri.fromFile(new File(mImageFilePath));
                    intent.setData(uri);
                    activity.sendBroadcast(intent);
                }
            }, 200);
        } catch (Exception e) {

        }
    }

    /**
     * The outcome comes back through onRequestPermissionsResult and then the EasyPermissions
     * callbacks in this class.
     */
    private void requestAuthorization(String[] mLocationPerms1) {
        EasyPermissions.requestPermissions(
                activityContext,
                PERMISSION_WRITE_EXTERNAL_STORAGE,
                mLocationPerms1
        );
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Copied into a list so containsAll can confirm that every requested permission was
        // granted, not just one of them.
        List<String> mLocationPerms1 = new ArrayList<>(Arrays.asList(permission));
        if (requestCode == PERMISSION_WRITE_EXTERNAL_STORAGE) {
            if (perms.containsAll(mLocationPerms1) && mBinding.imgQrCode.getDrawable() instanceof BitmapDrawable) {
                updateImageInsert(activityContext, ((BitmapDrawable)mBinding.imgQrCode.getDrawable()).getBitmap());
            }
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (requestCode == PERMISSION_WRITE_EXTERNAL_STORAGE) {
            // disjoint is false whenever the lists share an element, so the dialog appears if at
            // least one storage permission was denied.
            if (!Collections.disjoint(perms, Arrays.asList(permission))) {
                showPermissionDialog("打开存储权限即可保存到本地哦", PERMISSION_WRITE_EXTERNAL_STORAGE);
            }
        }
    }

    @Override
    public void onSomePermissionPermanentlyDenied(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result with this as the callback lets EasyPermissions report back through
        // onPermissionsGranted or onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
