/*
 * Lets the user customise four pages (home icons, the "want" cover, the "mine" cover with a
 * transparency bar, and a ranking poster), each a fragment swapped into one container by
 * replayPage. Pending edits live in this activity's fields, and four flags mark which pages
 * changed. The CUSTOM_BEFORE_INF reply loads the current settings into mMade before the other tabs
 * can open. A picked image goes through camera or album, a crop screen, Luban compression and an
 * upload, and the returned file value lands in the current tab's slot. One save request sends
 * every page's values, restore-default resets only the current page, and any unsaved flag makes
 * tab switches and leaving ask first.
 */
package com.zenrinix.chongfan.activity;

import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentManager;

import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.base.BaseMvpActivity;
import com.zenrinix.chongfan.bean.CommonBean;
import com.zenrinix.chongfan.bean.CustomBean;
import com.zenrinix.chongfan.bean.PetInfBean;
import com.zenrinix.chongfan.bean.RootBean;
import com.zenrinix.chongfan.databinding.ACustomBinding;
import com.zenrinix.chongfan.fragment.HomeCustomFragment;
import com.zenrinix.chongfan.fragment.MineCustomFragment;
import com.zenrinix.chongfan.fragment.RankingPosterFragment;
import com.zenrinix.chongfan.fragment.WantCustomFragment;
import com.zenrinix.chongfan.net.ApiConfig;
import com.zenrinix.chongfan.net.RootModel;
import com.zenrinix.chongfan.utils.Common;
import com.zenrinix.chongfan.utils.DialogUtils;
import com.zenrinix.chongfan.utils.EasyPermissions;
import com.zenrinix.chongfan.utils.FragmentHelper;
import com.zenrinix.chongfan.utils.StatusBarUtil;
import com.zenrinix.chongfan.utils.toast.ToastUtils;
import com.zenrinix.chongfan.widget.CameraSelectWidget;
import com.zenrinix.chongfan.widget.CustomFunctionWidget;
import com.zenrinix.chongfan.widget.DredgeMemberWidget;
import com.zenrinix.chongfan.widget.UpdatePetNameWidget;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Requests go through mPresenter, whose model comes from getModel, and every reply or failure
 * returns through onResponse or onError keyed by the ApiConfig request type.
 */
public class CustomActivity extends BaseMvpActivity<RootModel> {

    /**
     * Assigned in getViewBinding, and every view in the class is reached through it.
     */
    private ACustomBinding mBinding;
    /**
     * Registered in initData and unregistered in onDestroy; it only refreshes the member banner
     * after a payment broadcast.
     */
    private MyBroadcastReceiver mReceiver;
    // 判断是否在首页 和 想要补贴 触屏
    private float mDx, mDy, curPosX, curPosY;
    // 标记发生了更改
    private boolean homeChange, wantChange, mineChange, rankingPoster;
    // 首页背景动效点击位置
    private int homeViewType;
    // 标记 底层选择了那项操作， 0 ：首页 1 ：想要补贴 3 ： 宠事件 4 ：排行海报
    private int selectType;
    /**
     * Tab to open once the initial data arrives, from the "CUSTOM_WANT_TAG" extra with 0 (home) as
     * default; a value other than 0, 1, 3 or 4 makes replayPage change nothing.
     */
    private int mTabType;

    /**
     * The same codes are stored in selectType, passed to the function widget's setData and matched
     * against the seekbar callback's type; 2 is not one of them.
     */
    public static final int TYPE_HOME = 0;
    public static final int TYPE_WANT = 1;
    public static final int TYPE_MINE = 3;
    public static final int TYPE_POSTER = 4;
    /** A transparency bar's value until the bar is moved; a save then sends "" for it. */
    private static final int PROGRESS_UNMOVED = -1;

    /**
     * Swaps the four fragments in R.id.fl_control; created once in initData.
     */
    private FragmentHelper fragmentHelper;
    /**
     * The four fragments are built once and reused, so each tab switch pushes data into the same
     * instance again.
     */
    public HomeCustomFragment mHomeCustomFragment;
    private WantCustomFragment mWantCustomFragment;
    private MineCustomFragment mMineCustomFragment;
    private RankingPosterFragment mRankingPosterFragment;
    /**
     * Current settings from the CUSTOM_BEFORE_INF reply; null until then, and the want, mine and
     * ranking tab clicks return early while it is null.
     */
    private CustomBean mMade;

    /**
     * The five home icon slots, indexed by homeViewType 0 to 4; each takes the file value from an
     * UPLOAD_FILE reply while the home tab is selected, and a discard or restore sets them to "".
     */
    private String foodIcon;
    private String snackIcon;
    private String offeringIcon;
    private String healthIcon;
    private String moreIcon;

    /**
     * wantHeadCover and mineCover take the upload result on their own tabs; mineProgress comes
     * from the seekbar callback with type TYPE_MINE.
     */
    private String wantHeadCover;
    private String fankaCover;
    private String mineCover;
    private int mineProgress = PROGRESS_UNMOVED;

    /**
     * Poster fields: the image comes from an upload on the poster tab or from a chosen pet's
     * avatar, name and breed from the chosen pet, and job and description from the edit widget.
     */
    private String pet_poster;
    private String pet_desc;
    private String pet_job;
    private int petProgress = PROGRESS_UNMOVED;
    private String pet_name_poster;
    private String pet_breed_poster;

    /**
     * Request code for the crop screen, which returns the cropped image path in "PIC_PATH".
     */
    public static int SELECT_FINISHED_PICTURE = 1102;

    @Override
    protected void initStatusBarColor() {
        // Lets the layout show behind the status bar.
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    protected View getViewBinding() {
        // The binding is kept so the rest of the class can reach views without lookups.
        mBinding = ACustomBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initClick() {
        // With pending changes onBack(1) shows the unsaved dialog and this click stops there;
        // otherwise the screen closes at once.
        mBinding.imgBack.setOnClickListener(v -> {if (onBack(1)) return; finish();});
        // 恢复默认
        mBinding.tvRecoverDefault.setOnClickListener(v -> {
            // Restore asks first; "否" only closes the dialog, and "是" sends the reset for the
            // current tab only.
            DialogUtils.builder(activityContext).setMessage("您修改的内容将会被取消？")
                    .setPositiveButton("是", (dialog, which) -> {
                        activityContext.showLoading();
                        // Restore defaults is request 50. The second argument picks the page: 1
                        // home, 3 want, 4 mine, 5 ranking poster. The reply is handled in case 50
                        // using the same selectType.
                        if (selectType == TYPE_HOME) {
                            mPresenter.getData(ApiConfig.CUSTOM_REGAIN_DEFAULT, 1);
                        } else if (selectType == TYPE_WANT) {
                            mPresenter.getData(ApiConfig.CUSTOM_REGAIN_DEFAULT, 3);
                        } else if (selectType == TYPE_MINE) {
                            mPresenter.getData(ApiConfig.CUSTOM_REGAIN_DEFAULT, 4);
                        } else if (selectType == TYPE_POSTER) {
                            mPresenter.getData(ApiConfig.CUSTOM_REGAIN_DEFAULT, 5);
                        }
                    })
                    .setNegativeButton("否", (dialog, which) -> {

                    }).show();
        });
        // 立即保存
        mBinding.tvConfirm.setOnClickListener(v -> {
            // The loading view is cleared by hideLoading in onResponse or onError.
            showLoading();
            // Save sends every page's values at once, not just the current tab's. Progress values
            // go as strings, e.g. mineProgress 40 becomes "40", and an unmoved bar as "".
            mPresenter.getData(ApiConfig.CUSTOM_CHANGER, foodIcon, snackIcon, offeringIcon, healthIcon, moreIcon,
                    wantHeadCover, fankaCover, "", "", "",
                    mineCover, progressText(mineProgress),
                    pet_poster,
                    pet_desc, pet_job, progressText(petProgress), pet_name_poster, pet_breed_poster);
        });

        // 首页
        mBinding.tvHome.setOnClickListener(v -> {
            // replayPage runs its own onBack(0) check, so with unsaved edits this tap only opens
            // the dialog.
            replayPage(TYPE_HOME);
        });
        // 想要补贴
        mBinding.tvWant.setOnClickListener(v -> {
            // The other three tabs need mMade because replayPage hands its data to their fragments
            // and to the function widget.
            if (mMade == null) return;
            replayPage(TYPE_WANT);
        });
        // 宠粉
        mBinding.tvMine.setOnClickListener(v -> {
            if (mMade == null) return;
            replayPage(TYPE_MINE);
        });
        // 排海宣传图
        mBinding.tvRanking.setOnClickListener(v -> {
            if (mMade == null) return;
            replayPage(TYPE_POSTER);
        });

        // 去开通
        mBinding.tvMemberGo.setOnClickListener(v -> Common.startDredgeMember(activityContext));
        // 显示隐藏底部功能
        mBinding.rlCustomPanel.setOnClickListener(v -> {
            // The panel toggle matches the swipe on llBottomControl: hiding uses the "in"
            // animation and an up arrow, showing uses the "out" animation and a down arrow.
            if (mBinding.customFunctionWidget.getVisibility() == View.VISIBLE) {
                mBinding.customFunctionWidget.setVisibility(View.GONE);
                mBinding.imgArrows.setImageResource(R.mipmap.icon_up_9c5107);
                Animation animation = AnimationUtils.loadAnimation(activityContext, R.anim.costom_bottom_control_in);
                mBinding.customFunctionWidget.setAnimation(animation);
            } else {
                mBinding.customFunctionWidget.setVisibility(View.VISIBLE);
                mBinding.imgArrows.setImageResource(R.mipmap.icon_down_9c5107);
                Animation animation = AnimationUtils.loadAnimation(activityContext, R.anim.costom_bottom_control_out);
                mBinding.customFunctionWidget.setAnimation(animation);
            }
        });
    }

    @Override
    protected void initData() {
        StatusBarUtil.StatusBarLightMode(this);// 动态设置沉浸式状态栏颜色
        // 防截屏截屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Listens for a successful membership payment so the banner changes without reopening the
        // screen.
        IntentFilter filter = new IntentFilter();
        filter.addAction("PAY_VIP_SUCCEED");
        mReceiver = new MyBroadcastReceiver();
        registerReceiver(mReceiver, filter);

        // Only stored here; the requested tab is opened in the CUSTOM_BEFORE_INF reply, after
        // mMade exists.
        mTabType = getIntent().getIntExtra("CUSTOM_WANT_TAG", 0);

        // Members see a confirmation text and an empty "去开通" label; the label stays clickable
        // either way.
        if (Common.isMember(this)) {
            mBinding.tvMemberText.setText("尊贵的养宠补贴卡会员，您已尊享个性化定制特权");
            mBinding.tvMemberGo.setText("");
        } else {
            mBinding.tvMemberText.setText("开通养宠补贴卡 尊享养宠补贴卡个性定制特权");
            mBinding.tvMemberGo.setText("去开通 >");
        }
        mHomeCustomFragment = new HomeCustomFragment();
        mWantCustomFragment = new WantCustomFragment();
        mMineCustomFragment = new MineCustomFragment();
        mRankingPosterFragment = new RankingPosterFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentHelper = new FragmentHelper(fragmentManager, R.id.fl_control);
        // Home is shown at once while mMade is still null; no flag can be set yet, so onBack(0)
        // returns false and the switch goes ahead.
        replayPage(TYPE_HOME);
        showLoading();
        // The reply fills mMade and then opens mTabType.
        mPresenter.getData(ApiConfig.CUSTOM_BEFORE_INF);

        // Receives the pet picked in MyPetActivity for the ranking poster.
        ActivityResultLauncher<Intent> intentActivityResultLauncher = activityContext.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Only the presence of returned data is checked, not the result code; a
                        // returned pet sets name, breed and avatar and marks the poster changed.
                        if (result.getData() != null) {
                            rankingPoster = true;
                            PetInfBean serializableExtra = (PetInfBean) result.getData().getSerializableExtra("PET_BEAN");
                            pet_name_poster = serializableExtra.getPet_name();
                            pet_breed_poster = serializableExtra.getPet_breed();
                            // The pet's avatar becomes pet_poster, replacing any poster image
                            // uploaded earlier.
                            pet_poster = serializableExtra.getPet_avatar();
                            mBinding.customFunctionWidget.setSelectPetName(serializableExtra.getPet_name());
                            mRankingPosterFragment.setImageUrl(serializableExtra.getPet_avatar());
                        }
                    }
                });

        // A home icon click records which slot (0 to 4) was tapped and opens the image source
        // picker; the upload reply later writes the file into that slot.
        mBinding.customFunctionWidget.setOnClickListener(new CustomFunctionWidget.onHomeVewClick() {
            @Override
            public void onClick(int type) {
                homeViewType = type;
                mBinding.cameraSelect.setVisibility(View.VISIBLE);
            }
        });

        // The want and mine covers need no slot index; the upload reply picks the field from
        // selectType.
        mBinding.customFunctionWidget.setOnWantCoverClick(new CustomFunctionWidget.onWantCoverClick() {
            @Override
            public void onClick() {
                mBinding.cameraSelect.setVisibility(View.VISIBLE);
            }
        });

        mBinding.customFunctionWidget.setOnMineCoverClick(new CustomFunctionWidget.onMineCoverClick() {
            @Override
            public void onClick() {
                mBinding.cameraSelect.setVisibility(View.VISIBLE);
            }
        });

        // Choosing a poster image is limited to members, checked on every click; others get the
        // membership prompt.
        mBinding.customFunctionWidget.setOnRankingPosterClick(new CustomFunctionWidget.onRankingPosterClick() {
            @Override
            public void onClick() {
                if (Common.isMember(activityContext)) {
                    mBinding.cameraSelect.setVisibility(View.VISIBLE);
                } else {
                    mBinding.dredgeMemberWidget.setVisibility(View.VISIBLE);
                    mBinding.dredgeMemberWidget.setHintText("开通会员即可定制");
                }
            }
        });
        // A bar move marks its page changed, updates the fragment preview and keeps the value for
        // the next save, where progressText turns it into text.
        mBinding.customFunctionWidget.addOnSeekbarChangeListener(new CustomFunctionWidget.onSeekbarChangeListener() {
            @Override
            public void onClick(int type, int progress) {
                if (type == TYPE_MINE) {
                    mineChange = true;
                    mineProgress = progress;
                    mMineCustomFragment.setProgress(progress);
                } else if (type == TYPE_POSTER) {
                    rankingPoster = true;
                    petProgress = progress;
                    mRankingPosterFragment.setProgress(progress);
                }
            }
        });


        // Opens the text editor with the field type and its current text; the confirm handler
        // below stores the result.
        mBinding.customFunctionWidget.setOnRankingPosterInfClick(new CustomFunctionWidget.onRankingPosterInfClick() {
            @Override
            public void onClick(int type, String text) {
                mBinding.updateWidget.setVisibility(View.VISIBLE);
                mBinding.updateWidget.setData(type, text);
            }
        });

        // The "PET_CUSTOM_TAG" extra of 1 is passed to MyPetActivity; its result reaches the
        // launcher callback above.
        mBinding.customFunctionWidget.setOnRankingSelectPetClick(new CustomFunctionWidget.onRankingSelectPetClick() {
            @Override
            public void onClick() {
                Intent intent = new Intent(activityContext, MyPetActivity.class);
                intent.putExtra("PET_CUSTOM_TAG", 1);
                intentActivityResultLauncher.launch(intent);
            }
        });

        mBinding.updateWidget.setOnClickClose(new UpdatePetNameWidget.onClickClose() {
            @Override
            public void onClick() {
                mBinding.updateWidget.setVisibility(View.GONE);
            }
        });
        mBinding.updateWidget.setClickConfirm(new UpdatePetNameWidget.onClickConfirm() {
            @Override
            public void onClick(int type, String text) {
                // 2 ：宠物职业 3 ：宠物描述
                if (type == 2) {
                    pet_job = text;
                    rankingPoster = true;
                    mBinding.customFunctionWidget.setRankingPosterInfo(type, text);
                } else if (type == 3) {
                    pet_desc = text;
                    rankingPoster = true;
                    mBinding.customFunctionWidget.setRankingPosterInfo(type, text);
                }
                // Runs for every type, so a type other than 2 or 3 only closes the editor and
                // changes nothing.
                mBinding.updateWidget.setVisibility(View.GONE);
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
                mBinding.cameraSelect.setVisibility(View.GONE);
                // 1 ：拍照 其他 ：相册
                if (type == 1){
                    // The picker opens only when permission is already held; otherwise this tap
                    // only requests it, and the user must tap again after granting.
                    if (EasyPermissions.hasPermissions(activityContext, cameraPermission)) {
                        activityContext.openCamera();
                    } else {
                        EasyPermissions.requestPermissions(activityContext, OPEN_CAMERA_SETTING_RC, cameraPermission);
                    }
                }else{
                    if (EasyPermissions.hasPermissions(activityContext, readAndWritePermission)) {
                        activityContext.openPhotoAlbum();
                    } else {
                        EasyPermissions.requestPermissions(activityContext, OPEN_READ_EXTRNAL_SETTING_RC, readAndWritePermission);
                    }
                }
            }
        });

        mBinding.dredgeMemberWidget.setOnClickCloseListener(new DredgeMemberWidget.onClickCloseListener() {
            @Override
            public void onClick() {
                mBinding.dredgeMemberWidget.setVisibility(View.GONE);
            }
        });

        // Closes the prompt before starting the membership flow.
        mBinding.dredgeMemberWidget.setOnClickDredgeMemberButtonListener(new DredgeMemberWidget.onClickDredgeMemberButtonListener() {
            @Override
            public void onClick() {
                mBinding.dredgeMemberWidget.setVisibility(View.GONE);
                Common.startDredgeMember(activityContext);
            }
        });

        // A vertical swipe on the bottom bar shows or hides the function panel; the down position
        // is kept and each move updates the current one.
        mBinding.llBottomControl.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mDx = event.getX();
                        mDy = event.getY();
                        curPosX = mDx;
                        curPosY = mDy;
                        break;

                    case MotionEvent.ACTION_MOVE:
                        curPosX = event.getX();
                        curPosY = event.getY();
                        break;

                    case MotionEvent.ACTION_UP:
                        if (curPosX - mDx > 0 && (Math.abs(curPosX - mDx) > 25)) {
                        } else if (curPosX - mDx < 0 && (Math.abs(curPosX - mDx) > 25)) {
                        }
                        // Needs more than 25 px of vertical travel: going down from y 100 to y 140
                        // gives +40 and hides the panel, going up to y 60 gives -40 and shows it,
                        // and 20 px either way changes nothing.
                        if (curPosY - mDy > 0 && (Math.abs(curPosY - mDy) > 25)) {
                            mBinding.customFunctionWidget.setVisibility(View.GONE);
                            mBinding.imgArrows.setImageResource(R.mipmap.icon_up_9c5107);
                            Animation animation = AnimationUtils.loadAnimation(activityContext, R.anim.costom_bottom_control_in);
                            mBinding.customFunctionWidget.setAnimation(animation);
                        } else if (curPosY - mDy < 0 && (Math.abs(curPosY - mDy) > 25)) {
                            mBinding.customFunctionWidget.setVisibility(View.VISIBLE);
                            mBinding.imgArrows.setImageResource(R.mipmap.icon_down_9c5107);
                            Animation animation = AnimationUtils.loadAnimation(activityContext, R.anim.costom_bottom_control_out);
                            mBinding.customFunctionWidget.setAnimation(animation);
                        }
                        break;
                }
                // Returning true claims ACTION_DOWN, which is what lets the later MOVE and UP
                // events reach this listener.
                return true;
            }
        });
    }

    @Override
    public void onError(int requestType, Throwable e) {
        // A failed request leaves all fields and flags as they were, so pending edits survive and
        // can be saved again.
        hideLoading();
    }

    @Override
    public void onResponse(int requestType, Object[] result) {
        // Every request type is read as a RootBean whose data is a CommonBean.
        hideLoading();
        RootBean root = (RootBean) result[0];
        CommonBean mData = (CommonBean) root.getData();
        switch (requestType) {
            // The home fragment gets mMade here, then the requested tab opens; when that tab is
            // home, replayPage now also fills the function widget, which it skipped while mMade
            // was null.
            case ApiConfig.CUSTOM_BEFORE_INF:
                mMade = mData.getMade();
                mHomeCustomFragment.setData(mMade);
                replayPage(mTabType);
                break;
            case ApiConfig.CUSTOM_REGAIN_DEFAULT:
                // The server message is shown whether the reset succeeded or not; a "-1" status
                // then leaves everything unchanged.
                ToastUtils.showToast(activityContext, mData.getMessage());
                if (TextUtils.equals("-1", root.getStatus())) return;
                // Clears all flags, not just the current tab's, and drops the current tab's pending
                // values, so a later save does not send them back. The RESTORE_ broadcast tells
                // other screens to reload that page's defaults, and the fragment gets the default
                // ("tacit") data.
                homeChange = wantChange = mineChange = rankingPoster = false;
                if (selectType == TYPE_HOME) {
                    foodIcon = snackIcon = offeringIcon = healthIcon = moreIcon = "";
                    activityContext.sendBroadcast(new Intent("RESTORE_HOME"));
                    mHomeCustomFragment.setData(mData.getTacit());
                } else if (selectType == TYPE_WANT) {
                    wantHeadCover = "";
                    activityContext.sendBroadcast(new Intent("RESTORE_WANT"));
                    mWantCustomFragment.setData(mData.getTacit().getCollect_cover());
                } else if (selectType == TYPE_MINE) {
                    mineCover = "";
                    mineProgress = PROGRESS_UNMOVED;
                    activityContext.sendBroadcast(new Intent("RESTORE_MINE"));
                    mMineCustomFragment.setData(mData.getTacit());
                } else if (selectType == TYPE_POSTER) {
                    pet_poster = pet_desc = pet_job = pet_name_poster = pet_breed_poster = "";
                    petProgress = PROGRESS_UNMOVED;
                    activityContext.sendBroadcast(new Intent("RESTORE_RANKING_POSTER"));
                    mRankingPosterFragment.setData(mData.getTacit());
                }
                break;
            case ApiConfig.CUSTOM_CHANGER:
                ToastUtils.showToast(activityContext, mData.getMessage());
                if (TextUtils.equals("-1", root.getStatus())) return;
                // All flags clear after a successful save, but the pending values stay, so a later
                // save sends them again; only the current tab's CUSTOM_ broadcast goes out even
                // though all pages were saved.
                homeChange = wantChange = mineChange = rankingPoster = false;
                if (selectType == TYPE_HOME) {
                    activityContext.sendBroadcast(new Intent("CUSTOM_HOME"));
                } else if (selectType == TYPE_WANT) {
                    activityContext.sendBroadcast(new Intent("CUSTOM_WANT"));
                } else if (selectType == TYPE_MINE) {
                    activityContext.sendBroadcast(new Intent("CUSTOM_MINE"));
                } else if (selectType == TYPE_POSTER) {
                    activityContext.sendBroadcast(new Intent("CUSTOM_RANKING_POSTER"));
                }
                break;
            case ApiConfig.UPLOAD_FILE:
                // A failed upload shows the message and drops the file; a successful one shows no
                // toast.
                if (TextUtils.equals("-1", root.getStatus())) {
                    ToastUtils.showToast(activityContext, mData.getMessage());
                    return;
                }
                // The returned file value goes into the slot for the current tab; the loading view
                // shown for the upload keeps the tab from changing before the reply.
                String file = mData.getFile();
                if (selectType == TYPE_HOME) {
                    homeChange = true;
                    // 0 ：主粮 1 ：零食 2 ：供品 3 ：保健 4 ：更多
                    if (homeViewType == 0) {
                        foodIcon = file;
                    } else if (homeViewType == 1) {
                        snackIcon = file;
                    } else if (homeViewType == 2) {
                        offeringIcon = file;
                    } else if (homeViewType == 3) {
                        healthIcon = file;
                    } else if (homeViewType == 4) {
                        moreIcon = file;
                    }
                    mHomeCustomFragment.setImageUrl(homeViewType, file);
                    mBinding.customFunctionWidget.setHomeImage(activityContext, homeViewType, file);
                } else if (selectType == TYPE_WANT) {
                    wantChange = true;
                    wantHeadCover = file;
                    mWantCustomFragment.setImageUrl(file);
                } else if (selectType == TYPE_MINE) {
                    mineChange = true;
                    mineCover = file;
                    mMineCustomFragment.setImageUrl(file);
                } else if (selectType == TYPE_POSTER) {
                    rankingPoster = true;
                    pet_poster = file;
                    mRankingPosterFragment.setImageUrl(file);
                }
                break;
        }
    }

    /**
     * Switches the visible page: with unsaved edits onBack(0) shows the dialog and the switch
     * stops. Choosing "离开页面" then redraws the current tab rather than the one tapped, so the user
     * taps again. Otherwise the chosen tab is styled white 14sp on shape_50_main, the rest black
     * 13sp on the grey frame, and the fragment and widget get mMade's data.
     */
    private void replayPage(int type) {
        if (onBack(0)) return;
        if (type == TYPE_HOME) {
            // selectType decides which slot uploads fill, which page restore resets and which
            // broadcast a save sends.
            selectType = 0;
            mBinding.tvHome.setTextColor(getColor(R.color.text_white));
            mBinding.tvHome.setTextSize(14);
            mBinding.tvHome.setBackgroundResource(R.drawable.shape_50_main);
            mBinding.tvWant.setTextColor(getColor(R.color.text_black));
            mBinding.tvWant.setTextSize(13);
            mBinding.tvWant.setBackgroundResource(R.drawable.shape_frame_line_999999_50);
            mBinding.tvMine.setTextColor(getColor(R.color.text_black));
            mBinding.tvMine.setTextSize(13);
            mBinding.tvMine.setBackgroundResource(R.drawable.shape_frame_line_999999_50);
            mBinding.tvRanking.setTextColor(getColor(R.color.text_black));
            mBinding.tvRanking.setTextSize(13);
            mBinding.tvRanking.setBackgroundResource(R.drawable.shape_frame_line_999999_50);
            fragmentHelper.switchFragment(mHomeCustomFragment);

            // Only home is checked for null, since it is the one tab opened before the initial
            // data arrives.
            if (mMade != null)
                mBinding.customFunctionWidget.setData(activityContext, TYPE_HOME, mMade);
        } else if (type == TYPE_WANT) {
            selectType = 1;
            mBinding.tvHome.setTextColor(getColor(R.color.text_black));
            mBinding.tvHome.setTextSize(13);
            mBinding.tvHome.setBackgroundResource(R.drawable.shape_frame_line_999999_50);
            mBinding.tvWant.setTextColor(getColor(R.color.text_white));
            mBinding.tvWant.setTextSize(14);
            mBinding.tvWant.setBackgroundResource(R.drawable.shape_50_main);
            mBinding.tvMine.setTextColor(getColor(R.color.text_black));
            mBinding.tvMine.setTextSize(13);
            mBinding.tvMine.setBackgroundResource(R.drawable.shape_frame_line_999999_50);
            mBinding.tvRanking.setTextColor(getColor(R.color.text_black));
            mBinding.tvRanking.setTextSize(13);
            mBinding.tvRanking.setBackgroundResource(R.drawable.shape_frame_line_999999_50);

            fragmentHelper.switchFragment(mWantCustomFragment);
            // The want page shows only mMade's collect cover.
            mWantCustomFragment.setData(mMade.getCollect_cover());
            mBinding.customFunctionWidget.setData(activityContext, TYPE_WANT, mMade);
        } else if (type == TYPE_MINE) {
            selectType = 3;
            mBinding.tvHome.setTextColor(getColor(R.color.text_black));
            mBinding.tvHome.setTextSize(13);
            mBinding.tvHome.setBackgroundResource(R.drawable.shape_frame_line_999999_50);
            mBinding.tvWant.setTextColor(getColor(R.color.text_black));
            mBinding.tvWant.setTextSize(13);
            mBinding.tvWant.setBackgroundResource(R.drawable.shape_frame_line_999999_50);
            mBinding.tvMine.setTextColor(getColor(R.color.text_white));
            mBinding.tvMine.setTextSize(14);
            mBinding.tvMine.setBackgroundResource(R.drawable.shape_50_main);
            mBinding.tvRanking.setTextColor(getColor(R.color.text_black));
            mBinding.tvRanking.setTextSize(13);
            mBinding.tvRanking.setBackgroundResource(R.drawable.shape_frame_line_999999_50);
            fragmentHelper.switchFragment(mMineCustomFragment);
            mMineCustomFragment.setData(mMade);
            mBinding.customFunctionWidget.setData(activityContext, TYPE_MINE, mMade);
        } else if (type == TYPE_POSTER) {
            selectType = 4;
            mBinding.tvHome.setTextColor(getColor(R.color.text_black));
            mBinding.tvHome.setTextSize(13);
            mBinding.tvHome.setBackgroundResource(R.drawable.shape_frame_line_999999_50);
            mBinding.tvWant.setTextColor(getColor(R.color.text_black));
            mBinding.tvWant.setTextSize(13);
            mBinding.tvWant.setBackgroundResource(R.drawable.shape_frame_line_999999_50);
            mBinding.tvMine.setTextColor(getColor(R.color.text_black));
            mBinding.tvMine.setTextSize(13);
            mBinding.tvMine.setBackgroundResource(R.drawable.shape_frame_line_999999_50);
            mBinding.tvRanking.setTextColor(getColor(R.color.text_white));
            mBinding.tvRanking.setTextSize(14);
            mBinding.tvRanking.setBackgroundResource(R.drawable.shape_50_main);
            fragmentHelper.switchFragment(mRankingPosterFragment);
            mRankingPosterFragment.setData(mMade);
            mBinding.customFunctionWidget.setData(activityContext, TYPE_POSTER, mMade);
        }
    }

    @Override
    protected RootModel getModel() {
        return new RootModel();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Image flow: camera or album result, then the crop screen, then compression and upload in
        // upLoadImage.
        super.onActivityResult(requestCode, resultCode, data);
        // 10001 ：拍照返回
        if (requestCode == REQUEST_CODE_TAKE_PICTURE) {
            if (resultCode != RESULT_OK) {
                return;
            }
            // Registers the camera photo in the media store; a failure is only printed and the
            // crop still opens.
            try {
                ContentValues contentValues = new ContentValues(1);
                contentValues.put(MediaStore.Images.Media.DATA, activityContext.mTempClipPath);
                activityContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Intent intent;
            // Home (selectType 0) crops in ClipPhotoActivity; the other tabs use
            // ClipPhotoV2Activity and pass selectType as "CUSTOM_TYPE".
            if (selectType == 0) {
                intent = new Intent(activityContext, ClipPhotoActivity.class);
            } else {
                intent = new Intent(activityContext, ClipPhotoV2Activity.class);
                intent.putExtra("CUSTOM_TYPE", selectType);
            }
            intent.putExtra("PIC_PATH", activityContext.mTempClipPath);
            startActivityForResult(intent, SELECT_FINISHED_PICTURE);
        } else if (requestCode == REQUEST_CODE_PICK_IMAGE) {// 10002 ：相册返回
            if (resultCode == RESULT_OK) {
                // The album result is turned into a file path before cropping.
                String path = Common.pathFromResult(activityContext, data);
                Intent intent;
                if (selectType == 0) {
                    intent = new Intent(activityContext, ClipPhotoActivity.class);
                } else {
                    intent = new Intent(activityContext, ClipPhotoV2Activity.class);
                    intent.putExtra("CUSTOM_TYPE", selectType);
                }
                intent.putExtra("PIC_PATH", path);
                startActivityForResult(intent, SELECT_FINISHED_PICTURE);//进入编辑界面
            }
        } else if (requestCode == SELECT_FINISHED_PICTURE) {//相片选择完成后，上传保存到服务器
            if (resultCode == RESULT_OK) {
                // The crop screen returns the final file path, which is compressed and uploaded.
                String url = data.getStringExtra("PIC_PATH");
                upLoadImage(url);
            }
        }
    }

    /**
     * 压缩并上传图片
     * @param url 本地图片路径
     */
    private void upLoadImage(String url) {
        File file = new File(url);
        // Luban skips compressing files under 100 KB; onSuccess receives the file to send either
        // way.
        Luban.with(activityContext)
                .load(file)
                .ignoreBy(100)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        RequestBody photoRequestBody = RequestBody.create(MediaType.parse("image/*"), file);
                        MultipartBody multipartBody = new MultipartBody.Builder()
                                .addFormDataPart("file", file.getName(), photoRequestBody)
                                .setType(MultipartBody.FORM)
                                .build();
                        // Loading is shown only once compression succeeds; a compression error
                        // shows a toast and nothing is uploaded.
                        showLoading();
                        mPresenter.getData(ApiConfig.UPLOAD_FILE, multipartBody.parts());
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(activityContext, "图片压缩失败，请重试");
                    }
                }).launch();
    }

    /** A bar's value as a save sends it: "" while the bar is unmoved, so the stored value stays. */
    private static String progressText(int progress) {
        // For example, 40 becomes "40", and PROGRESS_UNMOVED (-1) becomes "".
        return progress == PROGRESS_UNMOVED ? "" : progress + "";
    }

    /**
     * @param type 标记那个地方触发的事件
     * @return
     */
    public boolean onBack(int type) {
        // Returns true when the unsaved dialog was shown; callers must stop there. With type 1
        // (leave screen) the choice finishes the activity. Otherwise it discards every pending
        // value back to "" or PROGRESS_UNMOVED and redraws the current tab. "立刻保存" saves but
        // stays.
        if (homeChange || wantChange || mineChange || rankingPoster) {
            DialogUtils.builder(this).setMessage("您修改的内容还未保存？")
                    .setPositiveButton("离开页面", (dialog, which) -> {
                        if (type == 1) {
                            finish();
                        } else {
                            // Discarding resets every page's values, not only the current tab's.
                            homeChange = wantChange = mineChange = rankingPoster = false;
                            foodIcon = "";
                            snackIcon = "";
                            offeringIcon = "";
                            healthIcon = "";
                            moreIcon = "";
                            wantHeadCover = "";
                            fankaCover = "";
                            mineCover = "";
                            pet_poster = "";
                            pet_desc = "";
                            pet_job = "";
                            pet_name_poster = "";
                            pet_breed_poster = "";
                            mineProgress = PROGRESS_UNMOVED;
                            petProgress = PROGRESS_UNMOVED;
                            // Redrawing refills the fragments from mMade, which drops the unsaved
                            // previews.
                            replayPage(selectType);
                        }

                    })
                    .setNegativeButton("立刻保存", (dialog, which) -> {
                        // The same request as the save button; with type 1 the screen stays open
                        // after saving, and the cleared flags let the next back or tab tap go
                        // through.
                        showLoading();
                        mPresenter.getData(ApiConfig.CUSTOM_CHANGER, foodIcon, snackIcon, offeringIcon, healthIcon, moreIcon,
                                wantHeadCover, fankaCover, "", "", "",
                                mineCover, progressText(mineProgress), pet_poster, pet_desc, pet_job, progressText(petProgress),
                                pet_name_poster, pet_breed_poster);
                    }).show();
            // The caller's action is not resumed after either button, so it must be repeated.
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onBackPressed() {
        // Same unsaved check as the back icon; leaving only goes ahead here when nothing is
        // pending.
        if (onBack(1)) return;
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData.
        unregisterReceiver(mReceiver);
    }

    /**
     * Only updates the banner texts; the poster click reads membership again each time through
     * Common.isMember.
     */
    private class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("PAY_VIP_SUCCEED".equals(intent.getAction())) {
                mBinding.tvMemberText.setText("尊贵的养宠补贴卡会员，您已尊享个性化定制特权");
                mBinding.tvMemberGo.setText("");
            }
        }
    }

    @Override
    protected boolean fitSystemWindow() {
        return false;
    }

}
