/*
 * Runs the screen for adding or editing a pet's profile: avatar, name, type, breed, sex, birthday
 * and parent role. Launch extras choose the toolbar and, through PET_ID, whether an existing pet
 * is loaded first, which swaps the finish button for save and delete. Click listeners store
 * choices in petKind, petSex and petPatriarch and restyle the finish button. The avatar goes from
 * camera or album, through a permission check, to ClipPhotoActivity for cropping, then through
 * Luban compression and a multipart upload, and the returned URL is kept in mImageUrl. Each
 * network reply comes back through onResponse, keyed by an ApiConfig request type, and a
 * successful add, edit or delete broadcasts a success action and finishes.
 */
package com.zenrinix.chongfan.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Color;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.base.BaseMvpActivity;
import com.zenrinix.chongfan.bean.CommonBean;
import com.zenrinix.chongfan.bean.PetInfBean;
import com.zenrinix.chongfan.bean.PetKindBean;
import com.zenrinix.chongfan.bean.RootBean;
import com.zenrinix.chongfan.databinding.AAddPetInfBinding;
import com.zenrinix.chongfan.net.ApiConfig;
import com.zenrinix.chongfan.net.RootModel;
import com.zenrinix.chongfan.utils.Common;
import com.zenrinix.chongfan.utils.EasyPermissions;
import com.zenrinix.chongfan.utils.ImageLoader;
import com.zenrinix.chongfan.utils.StatusBarUtil;
import com.zenrinix.chongfan.utils.toast.ToastUtils;
import com.zenrinix.chongfan.widget.CameraSelectWidget;
import com.zenrinix.chongfan.widget.pickerview.TimePickerBuilder;
import com.zenrinix.chongfan.widget.pickerview.TimePickerView;
import com.zenrinix.chongfan.widget.pickerview.WheelView;
import com.zenrinix.chongfan.widget.pickerview.listener.CustomListener;
import com.zenrinix.chongfan.widget.pickerview.listener.OnTimeSelectListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Implements the EasyPermissions callbacks, so permission requests made from this screen report
 * back to onPermissionsGranted and onSomePermissionPermanentlyDenied below.
 */
public class AddOrEditPetInfActivity extends BaseMvpActivity<RootModel> implements EasyPermissions.PermissionCallbacks{
    /**
     * Storage permissions are checked and requested as one group before the album opens, and
     * onPermissionsGranted opens the album only if every entry here was granted.
     */
    public String[] permission={"android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"};
    /**
     * The camera opens only after this single permission is held or granted.
     */
    public String[] cameraPermission={"android.permission.CAMERA"};
    /**
     * These two codes tag the storage and camera permission requests, and are also passed to
     * showPermissionDialog, so each callback can tell which flow it belongs to.
     */
    private final int OPEN_READ_EXTRNAL_SETTING_RC=1305;
    private final int OPEN_CAMERA_SETTING_RC=1308;
    private AAddPetInfBinding mBinding;
    /**
     * Set only by a successful PET_INF response that carries pet info, and stays null in add mode;
     * the save and delete handlers read the pet id from it.
     */
    private PetInfBean mPetInfBean;
    //宠物类型,1=猫，2=狗，3=其他
    private int petKind;
    //宠物性别,1=男,2=女
    private int petSex;
    //宠物家长,1=爹,2=妈
    private int petPatriarch;
    //生日选择
    private TimePickerView birthdayTimePicker;
    //头像url
    private String mImageUrl;
    //宠物品种选择
    private final int OPEN_PET_KIND=1101;
    //剪切图片
    private int SELECT_FINISHED_PICTURE=1102;
    //是否从我的主页过来的
    private boolean isRequestMine;

    /**
     * Rejects any inserted text containing a character that the pattern matches; it runs before
     * the length limit on the pet name field.
     */
    public class EmojiInputFilter implements InputFilter {

        // 这里声明一个正则表达式
        protected  Pattern emoji = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
         Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // The matcher scans the whole source sequence, not only the start..end slice, so one
            // match anywhere in a pasted chunk rejects all of it; for example, a five-character
            // paste with one matching character inserts nothing.
            Matcher emojiMatcher = emoji.matcher(source);
            if(emojiMatcher.find()){
                return "";//匹配到表情字符则过滤掉
            }

            // Returning null accepts the insertion unchanged, so the next filter in the array, the
            // 10-character length limit, still applies.
            return null;
        }
    };


    /**
     * Not fitting system windows and using a transparent status bar lets the layout draw beneath
     * the status bar.
     */
    @Override
    protected boolean fitSystemWindow() {
        return false;
    }

    @Override
    protected void initStatusBarColor() {
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    protected View getViewBinding() {
        // mBinding is assigned only here, and every other method reaches the views through it.
        mBinding=AAddPetInfBinding.inflate(getLayoutInflater());
        return (mBinding.getRoot());
    }

    @Override
    protected void initData() {
        mBinding.includeToolbar.tvToolbarTitle.setText("宠物信息");
        StatusBarUtil.StatusBarLightMode(this);
        Intent intent = getIntent();
        // Type 1 shows the included toolbar, whose back button finishes the screen. Any other
        // value, including the default 0 when the extra is missing, shows llToolbar instead.
        int mAddPetType = intent.getIntExtra("ADD_PET_TYPE", 0);
        isRequestMine=intent.getBooleanExtra("IS_REQUEST_MINE",false);
        String id=intent.getStringExtra("PET_ID");
        if(mAddPetType==1){
            mBinding.llToolbar.setVisibility(View.GONE);
            mBinding.includeToolbar.flToolbar.setVisibility(View.VISIBLE);
        }else{
            mBinding.llToolbar.setVisibility(View.VISIBLE);
            mBinding.includeToolbar.flToolbar.setVisibility(View.GONE);
        }

        // A non-empty PET_ID starts edit mode by fetching the pet; the reply is handled in the
        // PET_INF branch of onResponse. A missing or empty id leaves the screen in add mode.
        if(!TextUtils.isEmpty(id)){
            showLoading();
            mPresenter.getData(ApiConfig.PET_INF,id);
        }

        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so this sets the earliest selectable birthday to 1
        // February 2000; the latest is today, the same instant the picker opens on.
        startDate.set(2000, 1, 1);

        // Builds the picker once and reuses it on every birthday tap. Only the year, month and day
        // wheels are shown, and the hour, minute and second wheels are switched off by the boolean
        // array.
        birthdayTimePicker = new TimePickerBuilder(activityContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The formatted text, such as 2021年03月05日, is what the finish and save handlers
                // later send as the birthday, so changing this pattern changes the value sent to
                // the server.
                SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy年MM月dd日");
                String format = simpleDateFormat.format(date);
                mBinding.tvSelectBirthday.setText(format);
            }
        }).setDate(selectedDate)
          .setRangDate(startDate, selectedDate)
          .setLayoutRes(R.layout.v_pickerview_time, new CustomListener() {
              @Override
              public void customLayout(View v) {

                  // The view with id btnCancel is used here as the picker's title text rather than
                  // as a cancel button.
                  TextView tvTitle = (TextView) v.findViewById(R.id.btnCancel);
                  tvTitle.setText("选择生日");
                  TextView tvSubmit = (TextView) v.findViewById(R.id.btnSubmit);
                  tvSubmit.setOnClickListener(new View.OnClickListener() {
                      @Override
                      public void onClick(View v) {
                          // returnData fires onTimeSelect with the chosen date, which writes the
                          // birthday text; only after that is the picker dismissed.
                          birthdayTimePicker.returnData();
                          birthdayTimePicker.dismiss();
                      }
                  });

              }
          })
          .setContentTextSize(18)
          .isAlphaGradient(false)
          .setType(new boolean[]{true, true, true, false, false, false})
          .setLabel("年", "月", "日", "时", "分", "秒")
          .isCenterLabel(false)
          .setDividerType(WheelView.DividerType.NULL)
          .build();

        // Filters run in array order, so emoji rejection happens before the 10-character cap.
        mBinding.etPetName.setFilters(new InputFilter[]{
          new EmojiInputFilter(), new InputFilter.LengthFilter(10)
        });

        //宠物名称输入框的监听事件
        mBinding.etPetName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Restyles the finish button after every edit of the name, including deletions
                // that empty the field.
                changeConfirmBackground();
            }
        });

        mBinding.cameraSelect.setOnCancelClickListener(new CameraSelectWidget.OnCancelClickListener() {
            @Override
            public void onClick() {
                mBinding.cameraSelect.setVisibility(View.GONE);
            }
        });
        mBinding.cameraSelect.setOnFunctionClickListener(new CameraSelectWidget.OnFunctionClickListener() {
            @Override
            public void onClick(int type) {
                // The chooser hides first whichever option was tapped; type 1 means camera and any
                // other value means album.
                mBinding.cameraSelect.setVisibility(View.GONE);
                if(type==1){
                    // If the permission is missing, the request result comes back through
                    // onRequestPermissionsResult and then onPermissionsGranted, which opens the
                    // camera itself.
                    if(EasyPermissions.hasPermissions(activityContext,cameraPermission)){
                        openCamera();
                    }else{
                        EasyPermissions.requestPermissions(activityContext,OPEN_CAMERA_SETTING_RC,cameraPermission);
                    }

                }else{
                    if (EasyPermissions.hasPermissions(activityContext, permission)) {

                        openPhotoAlbum();

                    } else {
                        EasyPermissions.requestPermissions(activityContext,
                          OPEN_READ_EXTRNAL_SETTING_RC, permission);
                    }
                }
            }
        });
    }

    @Override
    protected void initClick() {
        //返回
        mBinding.includeToolbar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //选择生日
        mBinding.tvSelectBirthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker was built in initData, so this listener depends on initData having
                // run.
                birthdayTimePicker.show();
            }
        });


        //选择形象照
        mBinding.imgPetAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only shows the chooser; its function listener in initData decides between camera
                // and album.
                mBinding.cameraSelect.setVisibility(View.VISIBLE);
            }
        });

        //点击选择品种背景
        mBinding.tvKind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // petKind 0 means no type has been chosen yet. PetKindActivity receives the type
                // so it can list breeds for it, and its answer arrives in onActivityResult under
                // OPEN_PET_KIND.
                if (petKind == 0) {
                    ToastUtils.showToast(activityContext, "请选择宠物类型");
                } else {
                    Intent intent = new Intent(activityContext, PetKindActivity.class);
                    intent.putExtra("PET_KIND_TYPE", petKind);
                    startActivityForResult(intent, OPEN_PET_KIND);
                }
                changeConfirmBackground();
            }
        });

        //跳过，以后设置
        mBinding.tvJump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the same success broadcast as a real save and finishes without any
                // request, so listeners refresh as though a pet had changed.
                Intent successIntent = new Intent("ADD_EDIT_DELETE_PET_SUCCEED");
                successIntent.putExtra("IS_REQUEST_MINE",isRequestMine);
                sendBroadcast(successIntent);
                finish();
            }
        });

        //猫
        mBinding.llCat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.imgCat.setImageResource(R.mipmap.icon_round_select);
                mBinding.imgDog.setImageResource(R.mipmap.icon_round_unselect);
                mBinding.imgOther.setImageResource(R.mipmap.icon_round_unselect);
                // Picking a type clears both breed fields, because a breed chosen for a cat does
                // not carry over to a dog; cat and dog use the picker-filled tvKind.
                petKind = 1;
                mBinding.tvKind.setVisibility(View.VISIBLE);
                mBinding.etKind.setVisibility(View.GONE);
                mBinding.tvKind.setText("");
                mBinding.etKind.setText("");
                changeConfirmBackground();
            }
        });

        //狗
        mBinding.llDog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.imgDog.setImageResource(R.mipmap.icon_round_select);
                mBinding.imgCat.setImageResource(R.mipmap.icon_round_unselect);
                mBinding.imgOther.setImageResource(R.mipmap.icon_round_unselect);
                petKind = 2;
                mBinding.tvKind.setText("");
                mBinding.etKind.setText("");
                mBinding.tvKind.setVisibility(View.VISIBLE);
                mBinding.etKind.setVisibility(View.GONE);
                changeConfirmBackground();
            }
        });

        //其它
        mBinding.llOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.imgDog.setImageResource(R.mipmap.icon_round_unselect);
                mBinding.imgCat.setImageResource(R.mipmap.icon_round_unselect);
                mBinding.imgOther.setImageResource(R.mipmap.icon_round_select);
                // Type 3 hides tvKind and shows etKind, so the breed is typed by hand instead of
                // picked from a list.
                petKind = 3;
                mBinding.etKind.setText("");
                mBinding.tvKind.setText("");
                mBinding.tvKind.setVisibility(View.GONE);
                mBinding.etKind.setVisibility(View.VISIBLE);
                changeConfirmBackground();
            }
        });

        //女生
        mBinding.imgGirl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.imgGirl.setImageResource(R.mipmap.icon_round_select);
                mBinding.imgBoy.setImageResource(R.mipmap.icon_round_unselect);
                petSex = 2;
                changeConfirmBackground();
            }
        });

        //男生
        mBinding.imgBoy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.imgBoy.setImageResource(R.mipmap.icon_round_select);
                mBinding.imgGirl.setImageResource(R.mipmap.icon_round_unselect);
                petSex = 1;
                changeConfirmBackground();
            }
        });

        //妈妈
        mBinding.imgMom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.imgMom.setImageResource(R.mipmap.icon_round_select);
                mBinding.imgDad.setImageResource(R.mipmap.icon_round_unselect);
                petPatriarch = 2;
                changeConfirmBackground();
            }
        });

        //爸爸
        mBinding.imgDad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.imgDad.setImageResource(R.mipmap.icon_round_select);
                mBinding.imgMom.setImageResource(R.mipmap.icon_round_unselect);
                petPatriarch = 1;
                changeConfirmBackground();
            }
        });

        //完成
        mBinding.tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in a fixed order: avatar, name, type, breed, sex, birthday, parent.
                // Only the first failure is reported, and nothing is sent until every check
                // passes.
                if (TextUtils.isEmpty(mImageUrl)) {
                    ToastUtils.showToast(activityContext, "宠物头像不能为空");
                    return;
                }

                if (TextUtils.isEmpty(mBinding.etPetName.getText().toString().trim())) {
                    ToastUtils.showToast(activityContext, "宠物昵称不能为空");
                    return;
                }

                if (petKind == 0) {
                    ToastUtils.showToast(activityContext, "请选择宠物类型");
                    return;
                }

                // Types 1 and 2 take their breed from tvKind and type 3 takes it from etKind,
                // matching which of the two views is visible.
                if (petKind < 3) {
                    if (TextUtils.isEmpty(mBinding.tvKind.getText().toString())) {
                        ToastUtils.showToast(activityContext, "宠物品种不能为空");
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(mBinding.etKind.getText().toString())) {
                        ToastUtils.showToast(activityContext, "宠物品种不能为空");
                        return;
                    }
                }

                if (petSex == 0) {
                    ToastUtils.showToast(activityContext, "请选择宠物性别");
                    return;
                }


                if(TextUtils.isEmpty(mBinding.tvSelectBirthday.getText().toString().trim())){
                    ToastUtils.showToast(activityContext,"宠物生日不能为空");
                    return;
                }

                if (petPatriarch == 0) {
                    ToastUtils.showToast(activityContext, "请选择宠物家长");
                    return;
                }

                showLoading();

                // The two calls differ only in the breed source, and the argument order (name,
                // avatar URL, type, breed, sex, birthday, parent) must match what the presenter
                // expects for ADD_PET_INF.
                if (petKind < 3) {
                    mPresenter.getData(ApiConfig.ADD_PET_INF,
                      mBinding.etPetName.getText().toString().trim(),
                      mImageUrl, petKind,
                      mBinding.tvKind.getText().toString(),
                      petSex, mBinding.tvSelectBirthday.getText().toString().trim(), petPatriarch);
                } else {
                    mPresenter.getData(ApiConfig.ADD_PET_INF,
                      mBinding.etPetName.getText().toString().trim(),
                      mImageUrl, petKind,
                      mBinding.etKind.getText().toString(),
                      petSex, mBinding.tvSelectBirthday.getText().toString().trim(), petPatriarch);
                }
            }
        });

        //删除宠物
        mBinding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                // mPetInfBean is non-null only after a successful PET_INF reply with pet info;
                // that reply is also what makes this button visible.
                mPresenter.getData(ApiConfig.DELETE_PET_INF,mPetInfBean.getMpet_id());
            }
        });

        //保存
        mBinding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Save checks only the name length; every other field was filled in from the
                // loaded pet and is sent as it currently stands, starting with the pet id.
                if(mBinding.etPetName.getText().toString().trim().length()>10){
                    ToastUtils.showToast(activityContext,"宠物名称最多10个字");
                    return;
                }
                showLoading();
                if(petKind<3){
                    mPresenter.getData(ApiConfig.EDIT_PET_INF,
                      mPetInfBean.getMpet_id(),
                      mBinding.etPetName.getText().toString().trim(),
                      mImageUrl,petKind,
                      mBinding.tvKind.getText().toString(),petSex,
                      mBinding.tvSelectBirthday.getText().toString().trim(),
                      petPatriarch);
                }else{
                    mPresenter.getData(ApiConfig.EDIT_PET_INF,
                      mPetInfBean.getMpet_id(),
                      mBinding.etPetName.getText().toString().trim(),
                      mImageUrl,petKind,
                      mBinding.etKind.getText().toString(),petSex,
                      mBinding.tvSelectBirthday.getText().toString().trim(),
                      petPatriarch);
                }

            }
        });

    }

    /**修改完成按钮背景
     * */
    private void changeConfirmBackground() {
        // Only restyles the finish button and does not block taps, since the finish handler
        // repeats its own checks. The breed test passes if either breed field has text, and the
        // pet-type handlers clear both fields, so after switching type the button greys out until
        // a new breed is entered.
        if (!TextUtils.isEmpty(mBinding.etPetName.getText().toString().trim())&&
          !TextUtils.isEmpty(mImageUrl)&&
          (!TextUtils.isEmpty(mBinding.tvKind.getText().toString()) ||
            !TextUtils.isEmpty(mBinding.etKind.getText().toString()))&&
          !TextUtils.isEmpty(mBinding.tvSelectBirthday.getText().toString())&&
          petKind>0&&petSex>0&&petPatriarch>0
        ) {
            mBinding.tvFinish.setBackgroundResource(R.drawable.shape_50_main);
            mBinding.tvFinish.setTextColor(getColor(R.color.text_white));
        } else {
            mBinding.tvFinish.setBackgroundResource(R.drawable.shape_50_f2f2f2);
            mBinding.tvFinish.setTextColor(getColor(R.color.text_gray1));
        }

    }

    @Override
    protected RootModel getModel() {
        return new RootModel();
    }

    @Override
    public void onResponse(int requestType, Object[] object) {
        // The loading indicator is hidden first so that it also closes on the early returns below.
        hideLoading();
        // Every reply is expected as a RootBean in the first slot. A status of "-1" marks a
        // failure, and its message sits in the type-specific data object.
        RootBean bean=(RootBean) object[0];
        if(requestType==ApiConfig.UPLOAD_FILE){
            CommonBean data=(CommonBean) bean.getData();
            if(TextUtils.equals("-1",bean.getStatus())){
                ToastUtils.showToast(this,data.getMessage());
                return;
            }
            // The server's file URL replaces any earlier avatar, and this stored URL is what add
            // and edit send.
            mImageUrl=data.getFile();
            ImageLoader.loadCircleImage(this, mImageUrl, mBinding.imgPetAvatar);
            changeConfirmBackground();
        }else if(requestType==ApiConfig.EDIT_PET_INF
          || requestType==ApiConfig.ADD_PET_INF
          || requestType==ApiConfig.DELETE_PET_INF){

            // The server message is shown before the status check, so it appears on both success
            // and failure.
            ToastUtils.showToast(this, ((PetKindBean)bean.getData()).getMessage());
            boolean isError = TextUtils.equals("-1", bean.getStatus());
            if (isError) {
                return;
            }

            // The broadcast carries IS_REQUEST_MINE so receivers know where the flow began, and
            // RESULT_OK goes back to a caller that used startActivityForResult.
            Intent successIntent = new Intent("ADD_EDIT_DELETE_PET_SUCCEED");
            successIntent.putExtra("IS_REQUEST_MINE",isRequestMine);
            sendBroadcast(successIntent);
            setResult(RESULT_OK);
            finish();
        }else if(requestType==ApiConfig.PET_INF){
            // The reply is shown as a toast before the status check, as in the add, edit and
            // delete branch.
            PetKindBean data = (PetKindBean)bean.getData();
            ToastUtils.showToast(this,data.getMessage());
            if(TextUtils.equals("-1",bean.getStatus())){
                return;
            }
            mPetInfBean=data.getPet_info();
            if(mPetInfBean!=null){
                mImageUrl=mPetInfBean.getPet_avatar();
                ImageLoader.loadCircleImage(this,mImageUrl,mBinding.imgPetAvatar);
                mBinding.tvSave.setVisibility(View.VISIBLE);
                mBinding.tvDelete.setVisibility(View.VISIBLE);
                mBinding.tvFinish.setVisibility(View.GONE);
                mBinding.etPetName.setText(mPetInfBean.getPet_name());
                mBinding.tvKind.setText(mPetInfBean.getPet_breed());
                // Both breed views receive the breed, and the type branch below decides which one
                // is visible and later read.
                mBinding.etKind.setText(mPetInfBean.getPet_breed());
                mBinding.tvSelectBirthday.setText(mPetInfBean.getPet_birthday());

                // Any parent value other than 1 is treated as 2, and the same holds for sex below,
                // so the loaded pet always has both choices set.
                if(mPetInfBean.getPet_parent()==1){
                    mBinding.imgDad.setImageResource(R.mipmap.icon_round_select);
                    mBinding.imgMom.setImageResource(R.mipmap.icon_round_unselect);
                    petPatriarch=1;
                }else{
                    mBinding.imgMom.setImageResource(R.mipmap.icon_round_select);
                    mBinding.imgDad.setImageResource(R.mipmap.icon_round_unselect);
                    petPatriarch=2;
                }

                if(mPetInfBean.getPet_sex()==1){
                    mBinding.imgBoy.setImageResource(R.mipmap.icon_round_select);
                    mBinding.imgGirl.setImageResource(R.mipmap.icon_round_unselect);
                    petSex=1;
                }else{
                    mBinding.imgGirl.setImageResource(R.mipmap.icon_round_select);
                    mBinding.imgBoy.setImageResource(R.mipmap.icon_round_unselect);
                    petSex=2;
                }

                // A type outside 1 to 3 leaves petKind at its previous value, which is 0 if
                // nothing was chosen, and leaves the breed views' visibility unchanged.
                if(mPetInfBean.getPet_type()==1){
                    mBinding.imgCat.setImageResource(R.mipmap.icon_round_select);
                    mBinding.imgDog.setImageResource(R.mipmap.icon_round_unselect);
                    mBinding.imgOther.setImageResource(R.mipmap.icon_round_unselect);
                    petKind=1;
                    mBinding.tvKind.setVisibility(View.VISIBLE);
                    mBinding.etKind.setVisibility(View.GONE);
                }else if(mPetInfBean.getPet_type()==2){
                    mBinding.imgDog.setImageResource(R.mipmap.icon_round_select);
                    mBinding.imgCat.setImageResource(R.mipmap.icon_round_unselect);
                    mBinding.imgOther.setImageResource(R.mipmap.icon_round_unselect);
                    petKind=2;
                    mBinding.tvKind.setVisibility(View.VISIBLE);
                    mBinding.etKind.setVisibility(View.GONE);
                }else if(mPetInfBean.getPet_type()==3){
                    mBinding.imgDog.setImageResource(R.mipmap.icon_round_unselect);
                    mBinding.imgCat.setImageResource(R.mipmap.icon_round_unselect);
                    mBinding.imgOther.setImageResource(R.mipmap.icon_round_select);
                    petKind=3;
                    mBinding.tvKind.setVisibility(View.GONE);
                    mBinding.etKind.setVisibility(View.VISIBLE);
                }

            }else{
                // A successful reply without pet info falls back to add mode, with only the finish
                // button shown.
                mBinding.tvSave.setVisibility(View.GONE);
                mBinding.tvDelete.setVisibility(View.GONE);
                mBinding.tvFinish.setVisibility(View.VISIBLE);

            }

        }
    }

    @Override
    public void onError(int requestType, Throwable errorMessage) {
        // Failed requests only close the loading indicator, leaving all fields and the selection
        // state unchanged so the user can try again.
        hideLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_TAKE_PICTURE) {// 如果是调用相机拍照时
            if (resultCode == RESULT_OK) {
                try {
                    ContentValues contentValues = new ContentValues(1);
                    // Registers the photo's file path with the media store so it shows in the
                    // gallery; if that fails, the error is only logged and cropping still goes
                    // ahead.
                    contentValues.put(MediaStore.Images.Media.DATA, mTempClipPath);
                    getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Both the camera and album paths end in ClipPhotoActivity, and the cropped file
                // comes back under SELECT_FINISHED_PICTURE.
                Intent intent = new Intent(activityContext, ClipPhotoActivity.class);
                intent.putExtra("PIC_PATH", mTempClipPath);
                startActivityForResult(intent, SELECT_FINISHED_PICTURE);
            }
        } else if (requestCode == REQUEST_CODE_PICK_IMAGE) {// 用户从图库选择图片后会返回内容给我们
            if (resultCode == RESULT_OK) {
                // Turns the album result into a file path that ClipPhotoActivity can read.
                String path = Common.pathFromResult(activityContext, data);
                Intent intent = new Intent(activityContext, ClipPhotoActivity.class);
                intent.putExtra("PIC_PATH", path);
                startActivityForResult(intent, SELECT_FINISHED_PICTURE);
            }
        }else if(requestCode==OPEN_PET_KIND){
            if(resultCode==RESULT_OK){
                // The chosen breed name fills tvKind, which types 1 and 2 read when they submit.
                String petKindName = data.getStringExtra("PET_KIND_NAME");
                mBinding.tvKind.setText(petKindName);
            }
        }else if(requestCode==SELECT_FINISHED_PICTURE){
            if(resultCode==RESULT_OK){
                String clipPicPath = data.getStringExtra("PIC_PATH");
                // Only cropped images are uploaded; a cancelled crop leaves the avatar as it was.
                upLoadImage(clipPicPath);

            }
        }
    }

    /**上传图像
     * */
    private void upLoadImage(String path) {
        File file=new File(path);
        // Luban skips compressing files at or under 100 KB and compresses on a background thread,
        // so the upload below starts from its callback rather than directly after launch.
        Luban.with(this)
          .load(file)
          .ignoreBy(100)
          .setCompressListener(new OnCompressListener() {
              @Override
              public void onStart() {

              }

              @Override
              public void onSuccess(File file) {
                  // Sends the compressed file as a single multipart form part named "file", using
                  // its own file name.
                  RequestBody imageBody = RequestBody.create(MediaType.parse("image/*"), file);

                  MultipartBody requestBody = new MultipartBody.Builder()
                    .addFormDataPart("file", file.getName(), imageBody)
                    .setType(MultipartBody.FORM)
                    .build();
                  // The presenter receives the list of parts, and its reply comes back through the
                  // UPLOAD_FILE branch of onResponse, which stores the avatar URL.
                  mPresenter.getData(ApiConfig.UPLOAD_FILE, requestBody.parts());

              }

              // A compression failure shows a message and leaves the current avatar in place.
              @Override
              public void onError(Throwable e) {
                  ToastUtils.showToast(activityContext, "图片压缩失败，请重试");

              }
          }).launch();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Opens the camera only once every permission in the camera group has been granted;
        // otherwise it asks again for the same group.
        if (requestCode == OPEN_CAMERA_SETTING_RC) {
            if(perms.containsAll(new ArrayList<>(Arrays.asList(cameraPermission)))){
                openCamera();
            }else{
                EasyPermissions.requestPermissions(activityContext,
                  OPEN_CAMERA_SETTING_RC, cameraPermission);
            }
        } else if (requestCode == OPEN_READ_EXTRNAL_SETTING_RC) {
            // The album opens only if both storage permissions are in the granted list; a partial
            // grant asks again for the same group.
            if(perms.containsAll(new ArrayList<>(Arrays.asList(permission)))){
                openPhotoAlbum();
            }else{
                EasyPermissions.requestPermissions(activityContext,
                  OPEN_READ_EXTRNAL_SETTING_RC, permission);
            }

        }
    }

    @Override
    public void onSomePermissionPermanentlyDenied(int requestCode, List<String> perms) {
        // Each group whose permission was permanently denied gets its own dialog. Since the two
        // checks are independent, both dialogs can appear for one callback.
        if (perms.contains("android.permission.CAMERA")) {
            showPermissionDialog("打开相机权限即可拍摄照片", OPEN_CAMERA_SETTING_RC);
        }
        // The storage dialog appears if any storage permission was permanently denied, not only
        // when all of them were.
        if (!Collections.disjoint(perms, Arrays.asList(permission))) {
            showPermissionDialog("打开存储权限即可浏览照片", OPEN_READ_EXTRNAL_SETTING_RC);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passing this activity as the callback target is what routes results to
        // onPermissionsGranted, onPermissionsDenied and onSomePermissionPermanentlyDenied.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 把结果交给EasyPermissions处理
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

    }
}
