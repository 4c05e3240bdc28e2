/*
 * Loads the picture whose path arrives under PIC_PATH into the photo view, using the screen width
 * as both size bounds. On confirm it writes the view's current image to a new JPEG in the images
 * folder under the app's external files directory. The saved path goes back under PIC_PATH with
 * RESULT_OK. Cancel only finishes, which returns no data. The source bitmap is kept so that
 * onDestroy can recycle it.
 */
package com.zenrinix.chongfan.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.zenrinix.chongfan.base.BaseMvpActivity;
import com.zenrinix.chongfan.databinding.AClipPhotoBinding;
import com.zenrinix.chongfan.net.RootModel;
import com.zenrinix.chongfan.utils.Device;
import com.zenrinix.chongfan.widget.BitmapTools;

import java.io.File;
import java.util.Date;

/*
 *图片裁剪
 */
public class ClipPhotoActivity extends BaseMvpActivity<RootModel> {

    private AClipPhotoBinding mBinding;
    private String mPicPath;
    private String mFileUrl;//裁剪后图片
    private Bitmap originalBitmap;//原始图片

    @Override
    protected View getViewBinding() {
        mBinding = AClipPhotoBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {

        // The file name is the current time in milliseconds followed by clipPhoto.jpg, for example
        // images/<millis>clipPhoto.jpg, so each opening of this screen targets a separate file.
        mFileUrl = getExternalFilesDir("") + "/images/" + new Date().getTime() + "clipPhoto.jpg";

        mPicPath = getIntent().getStringExtra("PIC_PATH");

        int screenWidth = Device.getInstance().getDisplayMetrics().widthPixels;

        originalBitmap = BitmapTools.getBitmap(mPicPath, screenWidth, screenWidth);

        mBinding.photo.setImageBitmap(originalBitmap);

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

                // The bitmap is taken from the photo view at confirm time, so the saved image is
                // whatever the view holds after the user's changes, not originalBitmap.
                Bitmap bitmap = mBinding.photo.getImage();

                File shareFile = new File(mFileUrl);

                boolean b = shareFile.exists();

                // 保存到文件
                BitmapTools.saveBitmap(bitmap, mFileUrl, true);

                Intent intent = new Intent();
                intent.putExtra("PIC_PATH",mFileUrl);
                setResult(RESULT_OK,intent);

                finish();

            }
        });

    }

    @Override
    protected RootModel getModel() {
        return new RootModel();
    }

    @Override
    public void onResponse(int requestType, Object[] bean) {

    }

    @Override
    public void onError(int requestType, Throwable e) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Recycling frees the decoded pixels once the screen is gone. The null check and reset
        // keep this from acting on a field that has already been cleared.
        if (originalBitmap != null) {
            originalBitmap.recycle();
            originalBitmap = null;
        }

    }
}
