/*
 * Shows a pet ranking poster and promotion content for the current member, lets the user render
 * the poster as an image, and refreshes when poster changes are broadcast. initData keeps the
 * ranking, wealth and date from the launching intent and requests RANKING_PROMOTE with them.
 * onResponse stores the poster in mPoster and fills the header, the optional ad banner and the
 * footer list. The save button first secures storage permission, then builds a RankingPosterWidget
 * from mPoster inside flRootControl and captures it as a bitmap; the permission callback repeats
 * that build when access is granted later. A receiver registered in initData and removed in
 * onDestroy re-sends the same request on two poster actions.
 */
package com.zenrinix.chongfan.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.adapter.RankIngPromoteAdapter;
import com.zenrinix.chongfan.base.BaseMvpActivity;
import com.zenrinix.chongfan.bean.ActivityBean;
import com.zenrinix.chongfan.bean.NativeAdBean;
import com.zenrinix.chongfan.bean.RankingBean;
import com.zenrinix.chongfan.bean.RootBean;
import com.zenrinix.chongfan.databinding.ARankingPromotBinding;
import com.zenrinix.chongfan.net.ApiConfig;
import com.zenrinix.chongfan.net.RootModel;
import com.zenrinix.chongfan.utils.Common;
import com.zenrinix.chongfan.utils.CommonJumpHelp;
import com.zenrinix.chongfan.utils.EasyPermissions;
import com.zenrinix.chongfan.utils.ImageLoader;
import com.zenrinix.chongfan.utils.PreventShakeUtils;
import com.zenrinix.chongfan.utils.StatusBarUtil;
import com.zenrinix.chongfan.widget.OnLoadCaptureBitmapListener;
import com.zenrinix.chongfan.widget.RankingPosterWidget;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**推广
 */
public class RankIngPromoteActivity extends BaseMvpActivity<RootModel> implements EasyPermissions.PermissionCallbacks {


    private RankIngPromoteAdapter mAdapter;
    /**
     * Registered in initData and unregistered in onDestroy, so it lives exactly as long as the
     * activity.
     */
    private MyBroadcastReceiver mReceiver;
    private ARankingPromotBinding mBinding;
    /**
     * Poster data from the latest successful response, read by both poster-building paths; it
     * stays null until a response arrives.
     */
    private RankingBean.PetRankingBean mPoster;
    /**
     * The three request arguments are read once from the intent and reused unchanged by every
     * refetch.
     */
    private String mMemberWealth;
    /**
     * Any "+" is replaced by "plus" before sending, so "99+" becomes "99plus".
     */
    private String mMemberRanking;
    private String mPetDate;

    @Override
    protected void initStatusBarColor() {
        getWindow().setStatusBarColor(android.graphics.Color.TRANSPARENT);
    }

    @Override
    protected boolean fitSystemWindow() {
        return false;
    }

    @Override
    protected View getViewBinding() {
        mBinding = ARankingPromotBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected RootModel getModel() {
        return new RootModel();
    }

    @Override
    protected void initData() {
        StatusBarUtil.StatusBarLightMode(this);

        // Four actions are registered, but onReceive acts only on the two poster actions.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("LOGIN_IN_SUCCEED");
        intentFilter.addAction("LOGIN_OUT_SUCCEED");
        intentFilter.addAction("CUSTOM_RANKING_POSTER");
        intentFilter.addAction("RESTORE_RANKING_POSTER");
        mReceiver = new MyBroadcastReceiver();
        registerReceiver(mReceiver,intentFilter);

        Intent intent = getIntent();
        mMemberRanking = intent.getStringExtra("MEMBER_RANKING");
        if (!TextUtils.isEmpty(mMemberRanking) && mMemberRanking.contains("+")){
            // replaceAll takes a regex, so the plus sign must be escaped; a ranking without "+" is
            // sent unchanged.
            mMemberRanking = mMemberRanking.replaceAll("\\+", "plus");
        }
        mMemberWealth = intent.getStringExtra("MEMBER_WEALTH");
        mPetDate = intent.getStringExtra("PET_DATE");
        mBinding.recycleView.setLayoutManager(new LinearLayoutManager(activityContext));
        mAdapter = new RankIngPromoteAdapter(RankIngPromoteActivity.this);
        mBinding.recycleView.setAdapter(mAdapter);

        showLoading();
        // The arguments go in the order ranking, wealth, date, the same order the receiver uses
        // when it refetches.
        mPresenter.getData(ApiConfig.RANKING_PROMOTE,mMemberRanking,mMemberWealth,mPetDate);
    }

    @Override
    public void onError(int requestType, Throwable throwable) {
        // Only the loading view is cleared; earlier content stays on screen.
        hideLoading();
    }

    @Override
    public void onResponse(int requestType, Object[] bean) {
        hideLoading();
        RootBean<RankingBean> rootBean = (RootBean<RankingBean>) bean[0];
        RankingBean rankingBean = rootBean.getData();
        if (requestType == ApiConfig.RANKING_PROMOTE) {
                // Status "-1" keeps the existing content; otherwise rankingBean and its poster are
                // used without null checks.
                if (TextUtils.equals("-1",rootBean.getStatus())) return;

                mPoster = rankingBean.getPoster();
                mBinding.tvDate.setText(mPoster.getPet_date());
                // Renders three lines: the ranking, the fixed label 财富值, then the wealth value.
                mBinding.tvRanking.setText(mPoster.getMember_ranking()+"\n"+"财富值"+"\n"+mPoster.getMember_wealth());
                mBinding.tvPetName.setText(mPoster.getPet_name_poster());
                mBinding.tvPetPost.setText(mPoster.getPet_job());
                mBinding.tvPetIntroduce.setText(mPoster.getPet_desc());
                ImageLoader.loadCropImage(activityContext, mPoster.getPet_poster(), mBinding.imgPoster,30);

                ArrayList<ActivityBean> middleShowAd = rankingBean.getMiddle();
                // The banner shows only when the first middle entry has at least one ad; any later
                // entries in middle are not used.
                if (middleShowAd != null && middleShowAd.size() > 0 && middleShowAd.get(0).getValue().size() > 0) {
                    mBinding.xbanner.setVisibility(View.VISIBLE);
                    // With one ad, the banner has no indicator dots and no auto-scroll; two or
                    // more ads turn both on.
                    if (middleShowAd.get(0).getValue().size() == 1) {
                        mBinding.xbanner.setPointsIsVisible(false);
                        mBinding.xbanner.setAutoPlayAble(false);
                    } else {
                        mBinding.xbanner.setPointsIsVisible(true);
                        mBinding.xbanner.setAutoPlayAble(true);
                    }
                    mBinding.xbanner.setBannerData(middleShowAd.get(0).getValue());

                    ArrayList<NativeAdBean> middleShowAdData = middleShowAd.get(0).getValue();

                    // Only the first ad's image is loaded here, and only to size the banner; the
                    // banner's own pages come from the loader set below.
                    Glide.with(activityContext)
                            .asBitmap()
                            .load(middleShowAdData.get(0).getImage())
                            .placeholder(getDrawable(R.mipmap.icon_placeholder))
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull final Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    // The resize runs 100 ms after the bitmap arrives and reads
                                    // the banner's width at that moment.
                                    mBinding.xbanner.postDelayed(new Runnable() {
                                        @Override public void run() {
                                            int width = resource.getWidth();
                                            int height = resource.getHeight();
                                            //按图片宽高比计算BANNER高度
                                            float initRatio = (float) (mBinding.xbanner.getWidth() * 0.1) / (float) (width * 0.1);
                                            // The ratio is banner width over image width, since
                                            // the two 0.1 factors cancel, and the compound
                                            // assignment truncates the result back to int. For
                                            // example, a 750×300 image in a 1080-pixel-wide banner
                                            // gives a ratio of 1.44 and a height of 432.
                                            height *= initRatio;
                                            // The cast requires the banner's parent to be a
                                            // LinearLayout.
                                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBinding.xbanner.getLayoutParams();
                                            params.height = height;
                                            mBinding.xbanner.setLayoutParams(params);
                                        }
                                    }, 100);

                                }

                                // Nothing is held that needs releasing, and the height already
                                // applied stays.
                                @Override public void onLoadCleared(@Nullable Drawable placeholder) {
                                }
                            });

                    mBinding.xbanner.loadImage(new XBanner.XBannerAdapter() {
                        @Override
                        public void loadBanner(XBanner banner, Object model, View view, int position) {
                            NativeAdBean ad = (NativeAdBean) model;
                            // Each banner page loads its own ad image into the view that XBanner
                            // supplies.
                            ImageLoader.loadImageAdaptive(activityContext, ad.getImage(), (ImageView) view);
                        }
                    });

                    mBinding.xbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                        @Override
                        public void onItemClick(XBanner banner, Object model, View curtainView, int position) {
                            NativeAdBean curtainAd = (NativeAdBean) model;
                            // A tapped ad takes the same CommonJumpHelp path that the explanation
                            // screen uses for its task buttons.
                            CommonJumpHelp.getTripartiteStoreHelper().jump(activityContext, curtainAd);
                        }
                    });
                } else {
                    mBinding.xbanner.setVisibility(View.GONE);
                }
                // The footer list is updated on every successful response, whether or not the
                // banner shows.
                mAdapter.setData(rankingBean.getFooter());
        }
    }

    @Override protected void initClick() {
        mBinding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });

        mBinding.tvSavePhone.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Without storage access, the click stops here, and the request's result later
                // arrives in onPermissionsGranted or onPermissionsDenied.
                if (!EasyPermissions.hasPermissions(activityContext, readAndWritePermission)) {
                    EasyPermissions.requestPermissions(activityContext, OPEN_READ_EXTRNAL_SETTING_RC, readAndWritePermission);
                    return;
                }
                //防抖
                if (PreventShakeUtils.isFastDoubleClick()) {
                        return;
                }

                showLoading();

                //生成海报
                mBinding.flRootControl.removeAllViews();
                // The old widget is removed first, so flRootControl holds at most one poster.
                // Inflating with attachToRoot false takes the parent's layout params but attaches
                // nothing until addView.
                final RankingPosterWidget rankingPosterWidget = (RankingPosterWidget) LayoutInflater.from(activityContext).inflate(R.layout.v_ranking_poster, mBinding.flRootControl, false);
                rankingPosterWidget.setData(activityContext,mPoster);
                mBinding.flRootControl.addView(rankingPosterWidget);

                // post runs the capture on a later turn of the main loop, after the widget has
                // been added to the view tree.
                rankingPosterWidget.post(new Runnable() {
                    @Override public void run() {
                        rankingPosterWidget.getCaptureBitmap(activityContext, new OnLoadCaptureBitmapListener() {
                            @Override public void success(Bitmap bitmap) {
                                Common.showLog("生成图片成功");
                                hideLoading();
                                // Loading is cleared on both outcomes; on success the bitmap goes
                                // to the widget's updateImageInsert.
                                rankingPosterWidget.updateImageInsert(activityContext,bitmap);
                            }

                            @Override public void fail() {
                                Common.showLog("生成图片失败");
                                hideLoading();
                            }
                        });
                    }
                });
            }
        });

        mBinding.tvUpdata.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Opens CustomActivity in poster mode; this screen refetches when one of the
                // receiver's poster actions arrives.
                Intent intent = new Intent(activityContext,CustomActivity.class);
                intent.putExtra("CUSTOM_WANT_TAG",CustomActivity.TYPE_POSTER);
                startActivity(intent);
            }
        });
    }

    @Override public void onPermissionsGranted(int requestCode, List<String> perms) {
        // All camera permissions must be in the granted list before the camera opens; otherwise
        // they are requested again.
        if (requestCode == OPEN_CAMERA_SETTING_RC) {
            if (perms.containsAll(new ArrayList<String>(Arrays.asList(cameraPermission)))) {
                openCamera();
            } else {
                EasyPermissions.requestPermissions(activityContext, OPEN_CAMERA_SETTING_RC, cameraPermission);
            }
        } else if (requestCode == OPEN_READ_EXTRNAL_SETTING_RC) {
            // After the storage grant, the poster is built and added to flRootControl as in the
            // click path, since a detached view never runs the capture it posts.
            if (perms.containsAll(new ArrayList<String>(Arrays.asList(readAndWritePermission)))) {
                // Unlike the click path, this branch has no debounce and calls getCaptureBitmap
                // directly rather than through post.
                showLoading();
                final RankingPosterWidget mRankingPosterWidget = (RankingPosterWidget) LayoutInflater.from(activityContext).inflate(R.layout.v_ranking_poster, mBinding.flRootControl, false);
                mRankingPosterWidget.setData(activityContext,mPoster);
                mBinding.flRootControl.removeAllViews();
                mBinding.flRootControl.addView(mRankingPosterWidget);
                mRankingPosterWidget.getCaptureBitmap(activityContext, new OnLoadCaptureBitmapListener() {
                    @Override public void success(Bitmap bitmap) {
                        hideLoading();
                        mRankingPosterWidget.updateImageInsert(activityContext,bitmap);
                    }

                    @Override public void fail() {
                        Common.showLog("生成图片失败");
                        hideLoading();
                    }
                });

            } else {
                // A partial grant, such as read without write, requests the full storage set
                // again.
                EasyPermissions.requestPermissions(activityContext, OPEN_READ_EXTRNAL_SETTING_RC, readAndWritePermission);
            }
        }
    }

    @Override public void onPermissionsDenied(int requestCode, List<String> perms) {
        //权限回调

        if (perms.containsAll(new ArrayList<String>(Arrays.asList(readAndWritePermission)))) {
            // The dialog appears only when the whole storage set was denied; a camera denial shows
            // nothing here.
            showPermissionDialog("打开存储权限即保存图片", OPEN_READ_EXTRNAL_SETTING_RC);
        }
    }

    @Override public void onRequestPermissionsResult(int requestCode,  String[] permissions,  int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // This forwarding is what makes EasyPermissions call the granted and denied callbacks on
        // this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }



    @Override public void onSomePermissionPermanentlyDenied(int requestCode, List<String> perms) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in initData.
        unregisterReceiver(mReceiver);
    }

    /**
     * A non-static inner class, so it can reach mPresenter and the stored request arguments.
     */
    public class MyBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent){
            final String action=intent.getAction();
            // Any other action, including the two login actions, falls through the switch without
            // doing anything.
            switch (action) {
                case "CUSTOM_RANKING_POSTER":
                case "RESTORE_RANKING_POSTER":
                    // A Handler created here binds to the current thread's looper, which is the
                    // main thread for a context-registered receiver, so the refetch runs there on
                    // the next loop turn. No loading view is shown for it.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            mPresenter.getData(ApiConfig.RANKING_PROMOTE,mMemberRanking,mMemberWealth,mPetDate);
                        }
                    });
                    break;
            }
        }
    }
}
