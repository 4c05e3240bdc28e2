/*
 * Lets a dealer fill in, view and edit personal account details: store name, industry, contact
 * name and phone, ID number with front and back ID photos, and an Alipay name and number. On start
 * it requests the saved details and the industry list, and each reply comes back through
 * onResponse under the same ApiConfig key. setData then either locks a filled form or leaves an
 * empty one open with the confirm button. ID photos go through a permission check, camera or
 * album, a crop screen, Luban compression and an upload, and the returned path is kept for the
 * side picked by idcardIsFront. Saving runs an Alipay check first when both Alipay fields are
 * filled, and only its success leads to the save request.
 */
package com.zenrinix.chongfan.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.base.BaseMvpActivity;
import com.zenrinix.chongfan.bean.CommonBean;
import com.zenrinix.chongfan.bean.ExtendInfoBean;
import com.zenrinix.chongfan.bean.RootBean;
import com.zenrinix.chongfan.bean.StoreClassBean;
import com.zenrinix.chongfan.databinding.ADealerPerfectPersonageInfBinding;
import com.zenrinix.chongfan.net.ApiConfig;
import com.zenrinix.chongfan.net.RootModel;
import com.zenrinix.chongfan.utils.Common;
import com.zenrinix.chongfan.utils.EasyPermissions;
import com.zenrinix.chongfan.utils.ImageLoader;
import com.zenrinix.chongfan.utils.KeyBoardUtil;
import com.zenrinix.chongfan.utils.SoftHideKeyBoardUtil;
import com.zenrinix.chongfan.utils.StatusBarUtil;
import com.zenrinix.chongfan.utils.toast.ToastUtils;
import com.zenrinix.chongfan.widget.CameraSelectWidget;
import com.zenrinix.chongfan.widget.PetIndustryWidget;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Implements EasyPermissions.PermissionCallbacks so that the permission results forwarded from
 * onRequestPermissionsResult arrive in onPermissionsGranted and onPermissionsDenied.
 */
public class DealerPerfectPersonageInfActivity extends BaseMvpActivity<RootModel> implements EasyPermissions.PermissionCallbacks {
    /**
     * Request code for the crop screen; the camera and album codes both lead to the crop screen,
     * and only an OK result under this code is treated as the final picture to upload.
     */
    public static int SELECT_FINISHED_PICTURE = 1888;
    private ADealerPerfectPersonageInfBinding mBinding;
    /**
     * Industry choices from the PET_SHOP_MAIN_BUSINESS reply; stays null until that reply succeeds
     * and is handed as is to the picker when the industry row is tapped.
     */
    private ArrayList<StoreClassBean> mStoreclass_list;

    /**
     * Chosen industry id and name, set by the picker or by setData, and sent with every save
     * request.
     */
    private String storeclassId;
    private String storeclassName;
    /**
     * Id of the saved details taken from setData; sent as the last argument of the save request.
     */
    private String dextendId;
    /**
     * Server paths of the uploaded front and back ID photos, filled by the UPLOAD_FILE reply and
     * null until then.
     */
    private String dealer_auth_idcard_image1;
    private String dealer_auth_idcard_image2;
    /**
     * Which ID side the next upload belongs to; set by the tap on the front or back image and read
     * when the upload reply is applied.
     */
    private boolean idcardIsFront;

    @Override
    protected void initStatusBarColor() {
        this.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    protected View getViewBinding() {
        mBinding = ADealerPerfectPersonageInfBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected boolean fitSystemWindow() {
        return false;
    }

    @Override
    protected void initData() {
        StatusBarUtil.StatusBarLightMode(this);
        mBinding.includeToolbar.tvToolbarTitle.setText("个人用户信息");

        // The industry picker overlays the form; closing it only hides it, while picking an item
        // stores the id and name, shows the name in the industry row and hides the picker.
        mBinding.petIndustryWidget.setOnClickCloseListener(new PetIndustryWidget.onClickCloseListener() {
            @Override
            public void onClick() {
                mBinding.petIndustryWidget.setVisibility(View.GONE);
            }
        });
        mBinding.petIndustryWidget.setOnClickItemClickListener(new PetIndustryWidget.onClickItemClickListener() {
            @Override
            public void onClick(String petClass, String petClassName) {
                storeclassId = petClass;
                storeclassName = petClassName;
                mBinding.tvIndustry.setText(petClassName);
                mBinding.petIndustryWidget.setVisibility(View.GONE);
            }
        });

        // Two requests go out together; the loading indicator is hidden by the DEALER_INF reply or
        // by onError, not by the industry list reply.
        showLoading();
        mPresenter.getData(ApiConfig.DEALER_INF);
        mPresenter.getData(ApiConfig.PET_SHOP_MAIN_BUSINESS);
        SoftHideKeyBoardUtil.assistActivity(this);


        mBinding.cameraSelect.setOnCancelClickListener(new CameraSelectWidget.OnCancelClickListener() {
            @Override
            public void onClick() {
                mBinding.cameraSelect.setVisibility(View.GONE);
            }
        });

        // Index 1 is taken as the camera and any other index as the album; each path checks its
        // permission first, and when it is missing the later grant reaches onPermissionsGranted
        // under the same request code, which opens the same target.
        mBinding.cameraSelect.setOnFunctionClickListener(new CameraSelectWidget.OnFunctionClickListener() {
            @Override
            public void onClick(int index) {
                mBinding.cameraSelect.setVisibility(View.GONE);
                if (index == 1) {
                    if (EasyPermissions.hasPermissions(activityContext, cameraPermission)) {
                        //已经打开相机权限 直接打开APP的相机
                        openCamera();
                    } else {
                        //没有打开相机权限、申请权限
                        EasyPermissions.requestPermissions(activityContext, OPEN_CAMERA_SETTING_RC, cameraPermission);
                    }
                } else {
                    if (EasyPermissions.hasPermissions(activityContext, readAndWritePermission)) {
                        //已经打开读写内存卡权限 直接打开APP相册
                        openPhotoAlbum();
                    } else {
                        //没有打开读写内存权限、申请权限
                        EasyPermissions.requestPermissions(activityContext, OPEN_READ_EXTRNAL_SETTING_RC, readAndWritePermission);
                    }
                }
            }
        });
    }

    @Override
    protected RootModel getModel() {
        return new RootModel();
    }

    /**
     * A failed request only hides the loading indicator; no message is shown and the form stays as
     * it was.
     */
    @Override
    public void onError(int requestType, Throwable t) {
        hideLoading();
    }

    @Override
    public void onResponse(int requestType, Object[] params) {
        // Every reply is read as a RootBean whose data is a CommonBean; a status of "-1" marks
        // failure, and the CommonBean message is what the toasts show.
        RootBean rootBean = (RootBean) params[0];
        CommonBean commonBean = (CommonBean) rootBean.getData();
        switch (requestType) {
            case ApiConfig.UPLOAD_FILE:{
                if (TextUtils.equals("-1", rootBean.getStatus())) {
                    ToastUtils.showToast(activityContext, commonBean.getMessage());
                } else {
                    // On success the returned path is applied one second later; idcardIsFront,
                    // read when the runnable runs, decides whether it becomes the front or the
                    // back photo and which image view shows it.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            if (idcardIsFront) {
                                dealer_auth_idcard_image1 = commonBean.getFile();
                                ImageLoader.loadCropImage(activityContext, commonBean.getFile(), mBinding.imgIdFront);
                            } else {
                                dealer_auth_idcard_image2 = commonBean.getFile();
                                ImageLoader.loadCropImage(activityContext, commonBean.getFile(), mBinding.imgIdReverse);
                            }
                        }
                    }, 1000);
                }
                break;
            }
            // The Alipay check is the first step of a save with both Alipay fields filled; on
            // failure loading is hidden and the message shown, on success the same save request as
            // the confirm button's direct branch is sent, so it ends in the ADD_DEALER_INF case.
            case ApiConfig.ALIPAY_AUTH: {
                if (TextUtils.equals("-1", rootBean.getStatus())) {
                    hideLoading();
                    ToastUtils.showToast(activityContext, commonBean.getMessage());
                } else {
                    // Arguments follow the save request's fixed order: store name, the constant 1,
                    // industry id and name, two empty strings, contact name and phone, ID number,
                    // the two ID photo paths, Alipay name and number, an empty string and the
                    // saved id.
                    mPresenter.getData(ApiConfig.ADD_DEALER_INF, mBinding.etStopName.getText().toString(),1,
                            storeclassId, storeclassName, "","",
                            mBinding.etLinkman.getText().toString(), mBinding.etLinkmanPhone.getText().toString(),
                            mBinding.etIdNumber.getText().toString(), dealer_auth_idcard_image1, dealer_auth_idcard_image2,
                            mBinding.etAlipayName.getText().toString(), mBinding.etAlipayNumber.getText().toString(),
                            "", dextendId);
                }
                break;
            }
            // The save reply always hides loading and shows the server message; on success both
            // edit buttons return, confirm hides, setData relocks the form with the returned
            // details, and a DEALER_EXTRACT_INFO broadcast goes out for any receiver registered
            // for that action.
            case ApiConfig.ADD_DEALER_INF: {
                hideLoading();
                ToastUtils.showToast(activityContext, commonBean.getMessage());
                if (TextUtils.equals("-1", rootBean.getStatus())) {
                } else {
                    mBinding.tvEditBasics.setVisibility(View.VISIBLE);
                    mBinding.tvEditAccount.setVisibility(View.VISIBLE);
                    mBinding.tvConfirm.setVisibility(View.GONE);
                    // If the reply carries no extend info, setData takes its null branch, which
                    // hides both edit buttons again and shows confirm.
                    setData(commonBean.getExtend_info());
                    sendBroadcast(new Intent("DEALER_EXTRACT_INFO"));
                }
                break;
            }
            // A failed industry list leaves mStoreclass_list null, and the picker then receives
            // null when opened.
            case ApiConfig.PET_SHOP_MAIN_BUSINESS:{
                if (TextUtils.equals("-1", rootBean.getStatus())) {
                } else {
                    mStoreclass_list = commonBean.getStoreclass_list();
                }
                break;
            }
            // A failed load leaves the form as laid out; a success with null extend info still
            // opens the form through setData's null branch.
            case ApiConfig.DEALER_INF: {
                hideLoading();
                if (TextUtils.equals("-1", rootBean.getStatus())) {
                } else {
                    setData(commonBean.getExtend_info());
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Two states: with saved details every field and photo is filled and disabled, the industry
     * text turns grey, both edit buttons show and confirm hides; with null the edit buttons hide
     * and confirm shows so a new entry can be made. A reply without extend info, for example,
     * gives null here and an open form.
     */
    public void setData(ExtendInfoBean extend_info) {
        if (extend_info != null) {
            storeclassName = extend_info.getStoreclass_name();
            storeclassId = extend_info.getStoreclass_id();
            dextendId = extend_info.getDextend_id();
            mBinding.tvEditBasics.setVisibility(View.VISIBLE);
            mBinding.tvEditAccount.setVisibility(View.VISIBLE);
            mBinding.etStopName.setText(extend_info.getStore_name());
            mBinding.tvIndustry.setTextColor(getColor(R.color.text_gray1));
            mBinding.tvIndustry.setText(extend_info.getStoreclass_name());
            mBinding.etLinkman.setText(extend_info.getContacts_name());
            mBinding.etLinkmanPhone.setText(extend_info.getContacts_phone());
            mBinding.etIdNumber.setText(extend_info.getDealer_auth_idcard());
            mBinding.etAlipayName.setText(extend_info.getBank_account_name());
            mBinding.etAlipayNumber.setText(extend_info.getBank_account_number());
            ImageLoader.loadCropImage(activityContext, extend_info.getDealer_auth_idcard_image1(), mBinding.imgIdFront);
            ImageLoader.loadCropImage(activityContext, extend_info.getDealer_auth_idcard_image2(), mBinding.imgIdReverse);

            mBinding.etStopName.setEnabled(false);
            mBinding.tvIndustry.setEnabled(false);
            mBinding.etLinkman.setEnabled(false);
            mBinding.etLinkmanPhone.setEnabled(false);
            mBinding.etIdNumber.setEnabled(false);
            mBinding.imgIdFront.setEnabled(false);
            mBinding.imgIdReverse.setEnabled(false);
            mBinding.etAlipayName.setEnabled(false);
            mBinding.etAlipayNumber.setEnabled(false);
            mBinding.tvConfirm.setVisibility(View.GONE);
        } else {
            mBinding.tvEditBasics.setVisibility(View.GONE);
            mBinding.tvEditAccount.setVisibility(View.GONE);
            mBinding.tvConfirm.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initClick() {
        mBinding.includeToolbar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The keyboard is hidden before the picker is shown over the form, and the picker gets the
        // current list together with the chosen name.
        mBinding.tvIndustry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyBoardUtil.hideKeyboard(activityContext);
                mBinding.petIndustryWidget.setData(activityContext, mStoreclass_list, storeclassName);
                mBinding.petIndustryWidget.setVisibility(View.VISIBLE);
            }
        });

        // Both ID images open the same camera or album chooser; the flag set here is what routes
        // the later upload to the right side.
        mBinding.imgIdFront.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                idcardIsFront = true;
                mBinding.cameraSelect.setVisibility(View.VISIBLE);
            }
        });

        mBinding.imgIdReverse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                idcardIsFront = false;
                mBinding.cameraSelect.setVisibility(View.VISIBLE);
            }
        });

        // Editing is split into two groups: this button unlocks store, industry (its text back to
        // black), contacts, ID number and ID photos, while the account button below unlocks only
        // the Alipay fields; either one brings back confirm, which saves all fields together.
        mBinding.tvEditBasics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.etStopName.setEnabled(true);
                mBinding.tvIndustry.setTextColor(getColor(R.color.text_black));
                mBinding.tvIndustry.setEnabled(true);
                mBinding.etLinkman.setEnabled(true);
                mBinding.etLinkmanPhone.setEnabled(true);
                mBinding.etIdNumber.setEnabled(true);
                mBinding.imgIdFront.setEnabled(true);
                mBinding.imgIdReverse.setEnabled(true);
                mBinding.tvEditBasics.setVisibility(View.GONE);
                mBinding.tvConfirm.setVisibility(View.VISIBLE);
            }
        });

        mBinding.tvEditAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.etAlipayName.setEnabled(true);
                mBinding.etAlipayNumber.setEnabled(true);
                mBinding.tvEditAccount.setVisibility(View.GONE);
                mBinding.tvConfirm.setVisibility(View.VISIBLE);
            }
        });

        // Store name, industry text, contact name and phone are required and checked in that
        // order, with only the first empty one toasted; ID number, photos and Alipay fields may be
        // empty. Industry is checked by the row's text, not by storeclassId.
        mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(mBinding.etStopName.getText().toString())) {
                    ToastUtils.showToast(activityContext,"请输入店铺名称");
                    return;
                }
                if (TextUtils.isEmpty(mBinding.tvIndustry.getText().toString())) {
                    ToastUtils.showToast(activityContext,"请选择行业");
                    return;
                }
                if (TextUtils.isEmpty(mBinding.etLinkman.getText().toString())) {
                    ToastUtils.showToast(activityContext,"请输入联系人姓名");
                    return;
                }

                if (TextUtils.isEmpty(mBinding.etLinkmanPhone.getText().toString())) {
                    ToastUtils.showToast(activityContext,"请输入联系人电话号码");
                    return;
                }
                // Loading is shown before branching; with both Alipay fields filled the save waits
                // for ALIPAY_AUTH to succeed, and if either is empty the save is sent directly
                // with whatever Alipay text there is.
                showLoading();
                if (!TextUtils.isEmpty(mBinding.etAlipayName.getText().toString())
                        && !TextUtils.isEmpty(mBinding.etAlipayNumber.getText().toString())) {

                    mPresenter.getData(ApiConfig.ALIPAY_AUTH, mBinding.etAlipayName.getText().toString(),
                            mBinding.etAlipayNumber.getText().toString());

                } else {
                    mPresenter.getData(ApiConfig.ADD_DEALER_INF, mBinding.etStopName.getText().toString(),1,
                            storeclassId, storeclassName, "", "",
                            mBinding.etLinkman.getText().toString(), mBinding.etLinkmanPhone.getText().toString(),
                            mBinding.etIdNumber.getText().toString(), dealer_auth_idcard_image1, dealer_auth_idcard_image2,
                            mBinding.etAlipayName.getText().toString(), mBinding.etAlipayNumber.getText().toString(),
                            "", dextendId);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A camera photo at mTempClipPath is first added to the media store, where a failure is
        // only logged, and then opened in the crop screen just as an album pick is; the two differ
        // only in the CUSTOM_TYPE value passed.
        if (requestCode == REQUEST_CODE_TAKE_PICTURE) {
            if (resultCode == RESULT_OK) {
                try {
                    ContentValues values = new ContentValues(1);
                    values.put(MediaStore.Images.Media.DATA, activityContext.mTempClipPath);
                    activityContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Intent intentCorp = new Intent(activityContext, ClipPhotoV2Activity.class);
                intentCorp.putExtra("PIC_PATH", activityContext.mTempClipPath);
                intentCorp.putExtra("CUSTOM_TYPE", 4);
                startActivityForResult(intentCorp, SELECT_FINISHED_PICTURE);
            }
        } else if (requestCode == REQUEST_CODE_PICK_IMAGE) {
            if (resultCode == RESULT_OK) {
                // The picked image is turned into a file path by Common.pathFromResult before it
                // is handed to the crop screen.
                String picturePath = Common.pathFromResult(activityContext, data);
                Intent intentCorp = new Intent(activityContext, ClipPhotoV2Activity.class);
                intentCorp.putExtra("PIC_PATH", picturePath);
                intentCorp.putExtra("CUSTOM_TYPE", 5);
                startActivityForResult(intentCorp, SELECT_FINISHED_PICTURE);
            }
        } else if (requestCode == SELECT_FINISHED_PICTURE) {
            // The crop screen returns the final file path in PIC_PATH, which goes straight to
            // compression and upload.
            if (resultCode == RESULT_OK) {
                String filePath = data.getStringExtra("PIC_PATH");
                upLoadImage(filePath);
            }
        }
    }

    private void upLoadImage(String path) {
        File file = new File(path); //图片地址
        Luban.with(activityContext)
                .load(file)                     //传入要压缩的图片
                .ignoreBy(100)
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        RequestBody filePart = RequestBody.create(MediaType.parse("image/*"), file);
                        MultipartBody fileBody = new MultipartBody.Builder().
                                addFormDataPart("file", file.getName(), filePart).setType(MultipartBody.FORM).build();
                        mPresenter.getData(ApiConfig.UPLOAD_FILE, fileBody.parts());
                    }

                    // A compression failure uploads nothing and shows a message.
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(activityContext, "图片压缩失败，请重试");
                    }
                }).launch();
    }

    /**
     * Opens the camera or album only if every permission of that request code's group is in the
     * granted list; otherwise it asks again for the whole group.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
        if (requestCode == OPEN_CAMERA_SETTING_RC) {
            if (list.containsAll(new ArrayList<>(Arrays.asList(cameraPermission)))) {
                openCamera();
            } else {
                EasyPermissions.requestPermissions(activityContext, OPEN_CAMERA_SETTING_RC, cameraPermission);
            }
        } else if (requestCode == OPEN_READ_EXTRNAL_SETTING_RC) {
            if (list.containsAll(new ArrayList<>(Arrays.asList(readAndWritePermission)))) {
                openPhotoAlbum();
            } else {
                EasyPermissions.requestPermissions(activityContext, OPEN_READ_EXTRNAL_SETTING_RC, readAndWritePermission);
            }
        }
    }

    /**
     * Each group's explanation dialog shows only when all of its permissions are in the denied
     * list, so if both groups are denied together both dialogs are shown.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
        ArrayList<String> cameraPermissionList = new ArrayList<>(Arrays.asList(cameraPermission));
        ArrayList<String> storagePermissionList = new ArrayList<>(Arrays.asList(readAndWritePermission));
        if (list.containsAll(cameraPermissionList)) {
            showPermissionDialog("打开相机权限即可拍摄照片", OPEN_CAMERA_SETTING_RC);
        }
        if (list.containsAll(storagePermissionList)) {
            showPermissionDialog("打开存储权限即可浏览照片", OPEN_READ_EXTRNAL_SETTING_RC);
        }
    }

    /**
     * Forwarding to EasyPermissions with this activity as callback is what turns the system result
     * into the onPermissionsGranted and onPermissionsDenied calls above.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onSomePermissionPermanentlyDenied(int i, @NonNull List<String> list) {

    }
}
