/*
 * Crops the picture given under PIC_PATH to a fixed aspect ratio chosen by the CUSTOM_TYPE extra,
 * optionally after 90-degree turns, and returns the path of the saved crop. initData picks the
 * ratio and decides whether the rotate button is shown. The rotate handler sets isRotate, which
 * makes confirm use the rotated save instead of the plain crop. The result is written as a JPEG in
 * the images folder under the app's external files directory and passed back under PIC_PATH with
 * RESULT_OK.
 */
package com.zenrinix.chongfan.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.zenrinix.chongfan.base.BaseActivity;
import com.zenrinix.chongfan.databinding.AClipPhotoV2Binding;
import com.zenrinix.chongfan.widget.BitmapTools;

import java.io.File;
import java.util.Date;

/*
 *图片裁剪
 */
public class ClipPhotoV2Activity extends BaseActivity {

    private AClipPhotoV2Binding mBinding;
    private String mPicPath;
    private String mFileUrl;//裁剪后图片
    private Bitmap originalBitmap;//原始图片
    private boolean isRotate = false;

    @Override
    protected View getViewBinding() {
        mBinding = AClipPhotoV2Binding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {

        mFileUrl = getExternalFilesDir("") + "/images/" + new Date().getTime() + "clipPhoto.jpg";

        Intent mIntent = getIntent();
        mPicPath = mIntent.getStringExtra("PIC_PATH");
        // A missing CUSTOM_TYPE counts as 1, which gives a 16:9 ratio (about 1.78). Values outside
        // 1 to 5 match no branch and leave both the view's own ratio and imgRotate's visibility
        // unchanged.
        int customType = mIntent.getIntExtra("CUSTOM_TYPE", 1);

        mBinding.editPhone.setImagePath(mPicPath);

        if (customType == 1) {
            mBinding.imgRotate.setVisibility(View.GONE);
            mBinding.editPhone.setCropRatio(16.0f / 9.0f);
        } else if (customType == 2) {
            mBinding.imgRotate.setVisibility(View.GONE);
            mBinding.editPhone.setCropRatio(0.727272727f);
        } else if (customType == 3) {
            mBinding.imgRotate.setVisibility(View.GONE);
            mBinding.editPhone.setCropRatio(0.45f);
        } else if (customType == 4) {
            // Only types 4 and 5 show the rotate button. For types 1 to 3 it is hidden, so
            // isRotate stays false and confirm uses saveCrop.
            mBinding.imgRotate.setVisibility(View.VISIBLE);
            mBinding.editPhone.setCropRatio(0.6376518f);
        } else if (customType == 5) {
            mBinding.imgRotate.setVisibility(View.VISIBLE);
            mBinding.editPhone.setCropRatio(1.5f);
        }

    }

    @Override
    protected void initClick() {

        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bitmap bitmap;
                // isRotate is set only by the rotate handler and is never cleared. After any
                // rotation, confirm therefore always goes through saveHasFrameWidgetRotate.
                if (isRotate) {
                    bitmap = mBinding.editPhone.saveHasFrameWidgetRotate();
                } else {
                    bitmap = mBinding.editPhone.saveCrop();
                }
                File shareFile = new File(mFileUrl);

                boolean b = shareFile.exists();

                // 保存到文件
                BitmapTools.saveBitmap(bitmap, mFileUrl, true);

                Intent intent = new Intent();
                intent.putExtra("PIC_PATH", mFileUrl);
                setResult(RESULT_OK, intent);

                finish();

            }
        });

        mBinding.imgRotate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each tap rotates the image 90 degrees and then replaces the view's image with
                // the rotated copy from saveNoFramePicRotate. The next rotation or crop starts
                // from that copy.
                isRotate = true;
                //旋转90度
                mBinding.editPhone.setImageRotation90();

                Bitmap bitmap = mBinding.editPhone.saveNoFramePicRotate();
                mBinding.editPhone.setImageBitmap(bitmap);
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (originalBitmap != null) {
            originalBitmap.recycle();
            originalBitmap = null;
        }

    }

}
