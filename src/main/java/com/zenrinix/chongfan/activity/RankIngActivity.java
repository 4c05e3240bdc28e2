/*
 * Shows a pet ranking screen: it requests ranking data for a class through the inherited
 * presenter, then fills three class tabs, a three-place podium, a list of the remaining entries
 * and a footer about the signed-in member. classId, mClassList, mRanking and mFoot are shared
 * state written by onResponse and tab taps and read by every click handler and reload. Tapping an
 * entry that belongs to the signed-in member opens RankIngPromoteActivity; tapping anyone else's
 * opens a poster overlay. Login, logout, poster and pet-change broadcasts reload the current
 * class. A storage-permission grant captures the current poster as a bitmap.
 */
package com.zenrinix.chongfan.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.adapter.RankingAdapter;
import com.zenrinix.chongfan.base.BaseMvpActivity;
import com.zenrinix.chongfan.bean.JumpBean;
import com.zenrinix.chongfan.bean.NativeAdBean;
import com.zenrinix.chongfan.bean.RankingBean;
import com.zenrinix.chongfan.bean.RootBean;
import com.zenrinix.chongfan.databinding.ARankingBinding;
import com.zenrinix.chongfan.net.ApiConfig;
import com.zenrinix.chongfan.net.NetConfig;
import com.zenrinix.chongfan.net.RootModel;
import com.zenrinix.chongfan.utils.Common;
import com.zenrinix.chongfan.utils.CommonJumpHelp;
import com.zenrinix.chongfan.utils.EasyPermissions;
import com.zenrinix.chongfan.utils.GsonUtils;
import com.zenrinix.chongfan.utils.ImageLoader;
import com.zenrinix.chongfan.utils.SharePersistent;
import com.zenrinix.chongfan.utils.StatusBarUtil;
import com.zenrinix.chongfan.widget.NetworkErrorWidget;
import com.zenrinix.chongfan.widget.OnLoadCaptureBitmapListener;
import com.zenrinix.chongfan.widget.RankingPosterWidget;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Requests start through the inherited mPresenter.getData and come back through onResponse or
 * onError keyed by the request type, here only ApiConfig.RANKING. The permission callbacks serve
 * the camera and the poster saving.
 */
public class RankIngActivity extends BaseMvpActivity<RootModel> implements EasyPermissions.PermissionCallbacks {

    private ARankingBinding mBinding;
    /**
     * Registered in initData and unregistered in onDestroy; while registered, each of its five
     * actions triggers a reload.
     */
    private MyBroadcastReceiver mReceiver;
    /**
     * Footer data for the signed-in member from the last accepted response; null until then, so
     * both footer click handlers return early before the first load.
     */
    private RankingBean.FootBean mFoot;
    /**
     * Class tabs from the last response; the tab handlers compare its size with their fixed index
     * 0, 1 or 2, so a tap before data arrives, or with too few classes, does nothing.
     */
    private ArrayList<RankingBean.ClassBean> mClassList;
    /**
     * Set only by tab taps, so the first request and any reload before a tap send null; the retry
     * button and broadcasts reuse whatever value is current, which reloads the same tab.
     */
    private String classId;
    private RankingAdapter mAdapter;
    /**
     * Last poster created by either showRankingPoster overload; the storage-permission grant
     * captures its bitmap and writes the image back through it.
     */
    private RankingPosterWidget mRankingPosterWidget;
    /**
     * Copy of the full ranking taken before the top three are removed from the response's list, so
     * indices 0, 1 and 2 stay the center, left and right podium entries the podium handlers read.
     * Starts empty rather than null.
     */
    private ArrayList<RankingBean.PetRankingBean> mRanking = new ArrayList<>();

    @Override
    protected void initStatusBarColor() {
        // Transparent so the layout shows under the status bar; initData then switches the bar to
        // light mode through StatusBarUtil.
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    protected View getViewBinding() {
        // Every other method reaches its views through mBinding, so it must be set before any of
        // them runs.
        mBinding = ARankingBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.StatusBarLightMode(this);
        // MyBroadcastReceiver reacts to all five actions the same way, by reloading the ranking
        // for the current classId.
        IntentFilter filter = new IntentFilter();
        filter.addAction("LOGIN_IN_SUCCEED");
        filter.addAction("LOGIN_OUT_SUCCEED");
        filter.addAction("CUSTOM_RANKING_POSTER");
        filter.addAction("RESTORE_RANKING_POSTER");
        filter.addAction("ADD_EDIT_DELETE_PET_SUCCEED");
        mReceiver = new MyBroadcastReceiver();
        registerReceiver(mReceiver, filter);
        mBinding.recycleView.setLayoutManager(new LinearLayoutManager(activityContext));
        mAdapter = new RankingAdapter(activityContext);
        mBinding.recycleView.setAdapter(mAdapter);
        // A row whose member id equals the stored MEMBER_ID preference opens
        // RankIngPromoteActivity with that entry's ranking, wealth and date; any other row opens
        // the poster. Unlike the podium handlers, no RANK_TYPE extra is sent from the list.
        mAdapter.setOnItemClickListener(new RankingAdapter.onItemClickListener() {
            @Override
            public void onClick(RankingBean.PetRankingBean bean) {
                if (TextUtils.equals(bean.getMember_id(),
                        SharePersistent.getInstance().getPerference(activityContext, "MEMBER_ID"))) {
                    Intent intent = new Intent(activityContext, RankIngPromoteActivity.class);
                    intent.putExtra("MEMBER_RANKING", bean.getMember_ranking());
                    intent.putExtra("MEMBER_WEALTH", bean.getMember_wealth());
                    intent.putExtra("PET_DATE", bean.getPet_date());
                    startActivity(intent);
                } else {
                    showRankingPoster(bean);
                }
            }
        });
        // First load; classId has not been assigned yet, so null is sent.
        showLoading();
        mPresenter.getData(ApiConfig.RANKING, classId);
        // Retry hides the error view and repeats the request with the current classId; if it fails
        // again onError shows the view once more.
        mBinding.networkError.setOnRefreshClick(new NetworkErrorWidget.onRefreshClick() {
            @Override
            public void onClick() {
                showLoading();
                mBinding.networkError.setVisibility(View.GONE);
                mPresenter.getData(ApiConfig.RANKING, classId);
            }
        });
    }

    @Override
    protected void initClick() {
        mBinding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Builds a JumpBean from the footer's ranking, wealth and date, turns it into JSON with
        // Gson and passes it, together with the footer's jump value and 0, in a NativeAdBean to
        // the store jump helper.
        mBinding.tvWealthState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mFoot == null) return;
                JumpBean jumpBean = new JumpBean(mFoot.getMember_ranking(), mFoot.getMember_wealth(), mFoot.getPet_date());
                NativeAdBean nativeAdBean = new NativeAdBean(mFoot.getJump(), GsonUtils.getGson().toJson(jumpBean), 0);
                CommonJumpHelp.getTripartiteStoreHelper().jump(activityContext, nativeAdBean);
            }
        });
        // The three tab handlers map to class positions 0, 1 and 2; each requires the list to be
        // longer than its index, stores that class id and reloads. Tab styling is not touched
        // here; onResponse restyles all tabs from their is_current flags.
        mBinding.tvLastTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mClassList != null && mClassList.size() > 0) {
                    showLoading();
                    classId = mClassList.get(0).getClass_id();
                    mPresenter.getData(ApiConfig.RANKING, classId);
                }
            }
        });
        mBinding.tvNowTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mClassList != null && mClassList.size() > 1) {
                    showLoading();
                    classId = mClassList.get(1).getClass_id();
                    mPresenter.getData(ApiConfig.RANKING, classId);
                }
            }
        });
        mBinding.tvNextTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mClassList != null && mClassList.size() > 2) {
                    showLoading();
                    classId = mClassList.get(2).getClass_id();
                    mPresenter.getData(ApiConfig.RANKING, classId);
                }
            }
        });
        // The left slot is ranking index 1, the center index 0 and the right index 2, matching how
        // onResponse fills the podium. An own entry opens RankIngPromoteActivity with RANK_TYPE 1;
        // any other entry opens the poster.
        mBinding.llLeftControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mRanking != null && mRanking.size() > 1) {
                    RankingBean.PetRankingBean bean = mRanking.get(1);
                    if (TextUtils.equals(bean.getMember_id(),
                            SharePersistent.getInstance().getPerference(activityContext, "MEMBER_ID"))) {
                        Intent intent = new Intent(activityContext, RankIngPromoteActivity.class);
                        intent.putExtra("MEMBER_RANKING", bean.getMember_ranking());
                        intent.putExtra("MEMBER_WEALTH", bean.getMember_wealth());
                        intent.putExtra("PET_DATE", bean.getPet_date());
                        intent.putExtra("RANK_TYPE", 1);
                        startActivity(intent);
                    } else {
                        showRankingPoster(bean);
                    }
                }
            }
        });
        // Center slot, ranking index 0; needs at least one entry.
        mBinding.llCenterControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mRanking != null && mRanking.size() > 0) {
                    RankingBean.PetRankingBean bean = mRanking.get(0);
                    if (TextUtils.equals(bean.getMember_id(),
                            SharePersistent.getInstance().getPerference(activityContext, "MEMBER_ID"))) {
                        Intent intent = new Intent(activityContext, RankIngPromoteActivity.class);
                        intent.putExtra("MEMBER_RANKING", bean.getMember_ranking());
                        intent.putExtra("MEMBER_WEALTH", bean.getMember_wealth());
                        intent.putExtra("PET_DATE", bean.getPet_date());
                        intent.putExtra("RANK_TYPE", 1);
                        startActivity(intent);
                    } else {
                        showRankingPoster(bean);
                    }
                }
            }
        });
        // Right slot, ranking index 2; needs at least three entries.
        mBinding.llRightControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mRanking != null && mRanking.size() > 2) {
                    RankingBean.PetRankingBean bean = mRanking.get(2);
                    if (TextUtils.equals(bean.getMember_id(),
                            SharePersistent.getInstance().getPerference(activityContext, "MEMBER_ID"))) {
                        Intent intent = new Intent(activityContext, RankIngPromoteActivity.class);
                        intent.putExtra("MEMBER_RANKING", bean.getMember_ranking());
                        intent.putExtra("MEMBER_WEALTH", bean.getMember_wealth());
                        intent.putExtra("PET_DATE", bean.getPet_date());

                        intent.putExtra("RANK_TYPE", 1);
                        startActivity(intent);
                    } else {
                        showRankingPoster(bean);
                    }
                }
            }
        });
        // Same jump as the tvWealthState handler, started from the member's own ranking row.
        mBinding.llMineRankingControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mFoot == null) return;
                NativeAdBean nativeAdBean = new NativeAdBean(mFoot.getJump(), GsonUtils.getGson().toJson(new JumpBean(mFoot.getMember_ranking(), mFoot.getMember_wealth(), mFoot.getPet_date())), 0);
                CommonJumpHelp.getTripartiteStoreHelper().jump(activityContext, nativeAdBean);
            }
        });
        // Opens WebViewActivity on NetConfig.RANK_RULE, passed under the WEBVIEW_URL key.
        mBinding.tvRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activityContext, WebViewActivity.class);
                intent.putExtra("WEBVIEW_URL", NetConfig.RANK_RULE);
                startActivity(intent);
            }
        });
    }

    @Override
    protected RootModel getModel() {
        // Supplies the model for the MVP base; a new RootModel on each call.
        return new RootModel();
    }

    @Override
    public void onResponse(int requestType, Object[] responds) {
        // Runs before any early return, so the loading indicator is cleared in every case.
        hideLoading();
        // Only the first element of responds is read, and the casts run whatever the request type,
        // so any request answered here must deliver a RootBean whose data is a RankingBean.
        Object response = responds[0];
        RootBean rootBean = (RootBean) response;
        RankingBean rankingBean = (RankingBean) rootBean.getData();
        switch (requestType) {
            case ApiConfig.RANKING:
                // A status of "-1" leaves tabs, podium, list and footer as they were and shows no
                // error view.
                if (TextUtils.equals("-1", rootBean.getStatus())) {
                    return;
                }
                ImageLoader.loadImageAdaptive(activityContext, rankingBean.getHead(), mBinding.imgTitle);
                mClassList = rankingBean.getClassList();
                // Tabs are filled only with at least three classes; otherwise their text stays as
                // before. A tab with is_current 0 is plain black without background; any other
                // value makes it bold white on the gradient and loads that class's background
                // image. The current tab also sets the dividers: first hides left and shows right,
                // middle hides both, last shows left and hides right. For classes A(0), B(1),
                // C(0), B is highlighted, both dividers are hidden and the background comes from
                // B.
                if (mClassList.size() > 2) {
                    RankingBean.ClassBean classBean = mClassList.get(0);
                    mBinding.tvLastTab.setText(classBean.getClass_name());
                    if (classBean.getIs_current() == 0) {
                        mBinding.tvLastTab.getPaint().setFakeBoldText(false);
                        mBinding.tvLastTab.setBackgroundResource(0);
                        mBinding.tvLastTab.setTextColor(getColor(R.color.text_black));
                    } else {
                        mBinding.tvLastTab.getPaint().setFakeBoldText(true);
                        mBinding.tvLastTab.setTextColor(getColor(R.color.text_white));
                        mBinding.tvLastTab.setBackgroundResource(R.drawable.shape_gradual_4_fcc63bf_cf60e4_b15efc);
                        mBinding.viewLineLeft.setVisibility(View.GONE);
                        mBinding.viewLineRight.setVisibility(View.VISIBLE);
                        ImageLoader.loadImageAdaptive(activityContext, classBean.getClass_background(), mBinding.imgRoomBg);
                    }
                    RankingBean.ClassBean classBean1 = mClassList.get(1);
                    mBinding.tvNowTab.setText(classBean1.getClass_name());
                    if (classBean1.getIs_current() == 0) {
                        mBinding.tvNowTab.getPaint().setFakeBoldText(false);
                        mBinding.tvNowTab.setBackgroundResource(0);
                        mBinding.tvNowTab.setTextColor(getColor(R.color.text_black));
                    } else {
                        mBinding.viewLineLeft.setVisibility(View.GONE);
                        mBinding.viewLineRight.setVisibility(View.GONE);
                        mBinding.tvNowTab.setBackgroundResource(R.drawable.shape_gradual_4_fcc63bf_cf60e4_b15efc);
                        mBinding.tvNowTab.getPaint().setFakeBoldText(true);
                        mBinding.tvNowTab.setTextColor(getColor(R.color.text_white));
                        ImageLoader.loadImageAdaptive(activityContext, classBean1.getClass_background(), mBinding.imgRoomBg);
                    }
                    RankingBean.ClassBean classBean2 = mClassList.get(2);
                    mBinding.tvNextTab.setText(classBean2.getClass_name());
                    if (classBean2.getIs_current() == 0) {
                        mBinding.tvNextTab.setBackgroundResource(0);
                        mBinding.tvNextTab.getPaint().setFakeBoldText(false);
                        mBinding.tvNextTab.setTextColor(getColor(R.color.text_black));
                    } else {
                        mBinding.tvNextTab.getPaint().setFakeBoldText(true);
                        mBinding.tvNextTab.setBackgroundResource(R.drawable.shape_gradual_4_fcc63bf_cf60e4_b15efc);
                        mBinding.tvNextTab.setTextColor(getColor(R.color.text_white));
                        ImageLoader.loadImageAdaptive(activityContext, classBean2.getClass_background(), mBinding.imgRoomBg);
                        mBinding.viewLineLeft.setVisibility(View.VISIBLE);
                        mBinding.viewLineRight.setVisibility(View.GONE);
                    }
                }
                // Replaced on every accepted response; the footer click handlers read it.
                mFoot = rankingBean.getFoot();
                // The ranking number needs both a non-empty pet avatar and Common.isMember; the
                // avatar view below depends on the avatar alone.
                if (!TextUtils.isEmpty(mFoot.getPet_avatar())&&Common.isMember(activityContext)) {
                    mBinding.tvRanking.setVisibility(View.VISIBLE);
                    mBinding.tvRanking.setText(mFoot.getMember_ranking());
                } else {
                    mBinding.tvRanking.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(mFoot.getPet_avatar())) {
                    mBinding.imgFootAvatar.setVisibility(View.VISIBLE);
                    ImageLoader.loadCircleImage(this, mFoot.getPet_avatar(), mBinding.imgFootAvatar);
                } else {
                    mBinding.imgFootAvatar.setVisibility(View.GONE);
                }
                // Only the tag's visibility follows the subtitle; its text is not set here.
                if (TextUtils.isEmpty(mFoot.getSubtitle())) {
                    mBinding.tvMemberTag.setVisibility(View.GONE);
                } else {
                    mBinding.tvMemberTag.setVisibility(View.VISIBLE);
                }
                // This is the response's own list, which the removals below change; copying it
                // into mRanking first keeps the full ranking for the podium handlers.
                ArrayList<RankingBean.PetRankingBean> rankingList = rankingBean.getRanking();
                mRanking.clear();
                mRanking.addAll(rankingList);
                // The podium is filled only when there are at least three entries. With fewer, the
                // podium views keep whatever they showed before and every entry goes to
                // the list.
                if (rankingList.size() >= 3) {
                    // Index 0 fills the center slot, 1 the left and 2 the right.
                    RankingBean.PetRankingBean center = rankingList.get(0);
                    ImageLoader.loadCircleImage(this, center.getPet_avatar(), mBinding.imgAvatarCenter);
                    mBinding.tvPetNameCenter.setText(center.getPet_name());
                    // The breed is wrapped in parentheses, for example "Corgi" becomes "(Corgi)".
                    mBinding.tvPetKindCenter.setText("(" + center.getPet_breed() + ")");
                    mBinding.tvWealthNumCenterDesc.setText(center.getMember_wealth_desc());
                    mBinding.tvWealthNumCenter.setText(center.getMember_wealth());
                    // Both tags show the same job text and are hidden together when it is empty.
                    if (TextUtils.isEmpty(center.getPet_job())) {
                        mBinding.tvCenterTag1.setVisibility(View.GONE);
                        mBinding.tvCenterTag2.setVisibility(View.GONE);
                    } else {
                        mBinding.tvCenterTag1.setVisibility(View.VISIBLE);
                        mBinding.tvCenterTag2.setVisibility(View.VISIBLE);
                        mBinding.tvCenterTag1.setText(center.getPet_job());
                        mBinding.tvCenterTag2.setText(center.getPet_job());
                    }
                    // A null prize hides both the award image and its text.
                    if (center.getMember_prize() == null) {
                        mBinding.imgWealthCenterAward.setVisibility(View.GONE);
                        mBinding.tvWealthCenterAward.setVisibility(View.GONE);
                    } else {
                        mBinding.imgWealthCenterAward.setVisibility(View.VISIBLE);
                        mBinding.tvWealthCenterAward.setVisibility(View.VISIBLE);
                        mBinding.tvWealthCenterAward.setText(center.getMember_prize().getWord());
                        ImageLoader.loadImageAdaptive(activityContext, center.getMember_prize().getImage(), mBinding.imgWealthCenterAward);
                    }

                    // Second entry, same steps as the center slot, into the left views.
                    RankingBean.PetRankingBean left = rankingList.get(1);
                    ImageLoader.loadCircleImage(this, left.getPet_avatar(), mBinding.imgAvatarLeft);
                    mBinding.tvPetNameLeft.setText(left.getPet_name());
                    mBinding.tvPetKindLeft.setText("(" + left.getPet_breed() + ")");
                    mBinding.tvWealthNumLeftDesc.setText(left.getMember_wealth_desc());
                    mBinding.tvWealthNumLeft.setText(left.getMember_wealth());
                    if (TextUtils.isEmpty(left.getPet_job())) {
                        mBinding.tvLeftTag1.setVisibility(View.GONE);
                        mBinding.tvLeftTag2.setVisibility(View.GONE);
                    } else {
                        mBinding.tvLeftTag1.setVisibility(View.VISIBLE);
                        mBinding.tvLeftTag2.setVisibility(View.VISIBLE);
                        mBinding.tvLeftTag1.setText(left.getPet_job());
                        mBinding.tvLeftTag2.setText(left.getPet_job());
                    }
                    if (left.getMember_prize() == null) {
                        mBinding.imgWealthLeftAward.setVisibility(View.GONE);
                        mBinding.tvWealthLeftAward.setVisibility(View.GONE);
                    } else {
                        mBinding.imgWealthLeftAward.setVisibility(View.VISIBLE);
                        mBinding.tvWealthLeftAward.setVisibility(View.VISIBLE);
                        mBinding.tvWealthLeftAward.setText(left.getMember_prize().getWord());
                        ImageLoader.loadImageAdaptive(activityContext, left.getMember_prize().getImage(), mBinding.imgWealthLeftAward);
                    }
                    // Third entry, same steps, into the right views.
                    RankingBean.PetRankingBean right = rankingList.get(2);
                    ImageLoader.loadCircleImage(this, right.getPet_avatar(), mBinding.imgAvatarRight);
                    mBinding.tvPetNameRight.setText(right.getPet_name());
                    mBinding.tvPetKindRight.setText("(" + right.getPet_breed() + ")");
                    mBinding.tvWealthNumRightDesc.setText(right.getMember_wealth_desc());
                    mBinding.tvWealthNumRight.setText(right.getMember_wealth());
                    if (TextUtils.isEmpty(right.getPet_job())) {
                        mBinding.tvRightTag1.setVisibility(View.GONE);
                        mBinding.tvRightTag2.setVisibility(View.GONE);
                    } else {
                        mBinding.tvRightTag1.setVisibility(View.VISIBLE);
                        mBinding.tvRightTag2.setVisibility(View.VISIBLE);
                        mBinding.tvRightTag1.setText(right.getPet_job());
                        mBinding.tvRightTag2.setText(right.getPet_job());
                    }
                    if (right.getMember_prize() == null) {
                        mBinding.imgWealthRightAward.setVisibility(View.GONE);
                        mBinding.tvWealthRightAward.setVisibility(View.GONE);
                    } else {
                        mBinding.imgWealthRightAward.setVisibility(View.VISIBLE);
                        mBinding.tvWealthRightAward.setVisibility(View.VISIBLE);
                        mBinding.tvWealthRightAward.setText(right.getMember_prize().getWord());
                        ImageLoader.loadImageAdaptive(activityContext, right.getMember_prize().getImage(), mBinding.imgWealthRightAward);
                    }

                    // The top three are shown on the podium, the rest go to the list
                    rankingList.remove(center);
                    // Each remove(Object) takes out one element, so with ten entries the adapter
                    // receives seven, starting at fourth place.
                    rankingList.remove(left);
                    rankingList.remove(right);
                }
                // With fewer than three entries nothing was removed and the adapter shows them
                // all.
                mAdapter.setData(rankingList);

                // Footer texts come last; tvWealthState shows the button label from the footer.
                mBinding.tvTitle.setText(mFoot.getTitle());
                mBinding.tvSubtitle.setText(mFoot.getDesc());
                mBinding.tvWealthDesc.setText(mFoot.getMember_wealth_desc());
                mBinding.tvWealthValue.setText(mFoot.getMember_wealth());
                mBinding.tvWealthState.setText(mFoot.getButton());
                break;
            default:
                break;

        }
    }

    @Override
    public void onError(int requestType, Throwable e) {
        // Only a failed ranking request shows the network error view, whose refresh handler
        // retries.
        hideLoading();
        switch (requestType) {
            case ApiConfig.RANKING:
                mBinding.networkError.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Both overloads keep the widget in mRankingPosterWidget, which the storage-permission
     * callback captures from and updates.
     */
    public void showRankingPoster(RankingBean.FootBean footBean) {
        // removeAllViews keeps a single poster in the container. Closing only hides the container;
        // the poster view stays until the next call replaces it.
        mBinding.posterRoot.setVisibility(View.VISIBLE);
        mBinding.posterRoot.removeAllViews();
        // Inflated without attaching so the container's layout params apply, then added
        // explicitly.
        mRankingPosterWidget = (RankingPosterWidget) LayoutInflater.from(activityContext).inflate(R.layout.v_ranking_poster, mBinding.posterRoot, false);
        mBinding.posterRoot.addView(mRankingPosterWidget);
        mRankingPosterWidget.setData(activityContext, footBean);
        mRankingPosterWidget.setOnCloseClickListener(new RankingPosterWidget.onCloseClickListener() {
            @Override
            public void onClick() {
                mBinding.posterRoot.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The widget is also kept in mRankingPosterWidget.
     */
    public void showRankingPoster(RankingBean.PetRankingBean petRankingBean) {
        // Same steps as the footer overload, filled from a ranking entry instead.
        mBinding.posterRoot.setVisibility(View.VISIBLE);
        mBinding.posterRoot.removeAllViews();
        RankingPosterWidget rankingPosterWidget = (RankingPosterWidget) LayoutInflater.from(activityContext).inflate(R.layout.v_ranking_poster, mBinding.posterRoot, false);
        mBinding.posterRoot.addView(rankingPosterWidget);
        mRankingPosterWidget = rankingPosterWidget;
        rankingPosterWidget.setData(activityContext, petRankingBean);
        rankingPosterWidget.setOnCloseClickListener(new RankingPosterWidget.onCloseClickListener() {
            @Override
            public void onClick() {
                mBinding.posterRoot.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData; a missing unregister would leak the receiver.
        unregisterReceiver(mReceiver);
    }

    @Override
    protected boolean fitSystemWindow() {
        // Returns false, the value the base class reads through this override.
        return false;
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Camera code: opens the camera when every camera permission is in the granted list,
        // otherwise asks again. Storage code: the same check for the read and write permissions
        // before capturing the poster.
        if (requestCode == OPEN_CAMERA_SETTING_RC) {
            if (perms.containsAll(new ArrayList<>(Arrays.asList(cameraPermission)))) {
                openCamera();
            } else {
                EasyPermissions.requestPermissions(activityContext, OPEN_CAMERA_SETTING_RC, cameraPermission);
            }
        } else if (requestCode == OPEN_READ_EXTRNAL_SETTING_RC) {
            if (perms.containsAll(new ArrayList<>(Arrays.asList(readAndWritePermission)))) {
                // The capture reports through the listener; on success the bitmap goes back to the
                // same widget's updateImageInsert, and both outcomes write a log line. The overlay
                // is hidden right away, without waiting for the callback.
                mRankingPosterWidget.getCaptureBitmap(activityContext, new OnLoadCaptureBitmapListener() {
                    @Override
                    public void success(Bitmap loadedImage) {
                        mRankingPosterWidget.updateImageInsert(activityContext, loadedImage);
                        Common.showLog("成功");
                    }

                    @Override
                    public void fail() {
                        Common.showLog("失败");
                    }
                });
                mBinding.posterRoot.setVisibility(View.GONE);
            } else {
                EasyPermissions.requestPermissions(activityContext, OPEN_READ_EXTRNAL_SETTING_RC, readAndWritePermission);
            }
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // requestCode is not checked: the dialog appears only when every storage permission is in
        // the denied list, and camera denials get no reaction. The dialog carries
        // OPEN_READ_EXTRNAL_SETTING_RC so a later grant reaches the storage branch.
        if (perms.containsAll(new ArrayList<>(Arrays.asList(readAndWritePermission)))) {
            showPermissionDialog("打开存储权限即保存图片", OPEN_READ_EXTRNAL_SETTING_RC);
        }
    }

    /**
     * A permanent denial triggers no action.
     */
    @Override
    public void onSomePermissionPermanentlyDenied(int requestCode, List<String> perms) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards the result to EasyPermissions, with this activity as the callbacks object for
        // the methods above.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Inner rather than static so it can reach mPresenter and classId of the activity.
     */
    public class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // A switch on a String throws NullPointerException when the action is null; each of
            // the five registered actions takes the same branch.
            switch (action) {
                case "LOGIN_IN_SUCCEED":
                case "LOGIN_OUT_SUCCEED":
                case "RESTORE_RANKING_POSTER":
                case "CUSTOM_RANKING_POSTER":
                case "ADD_EDIT_DELETE_PET_SUCCEED":
                    // new Handler() binds to the looper of the thread running onReceive, the main
                    // thread for a receiver registered without a handler, so the reload runs after
                    // onReceive returns. No showLoading is called, so the refresh happens without
                    // the indicator.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            mPresenter.getData(ApiConfig.RANKING, classId);
                        }
                    });
                    break;
                default:
                    break;
            }
        }
    }
}
