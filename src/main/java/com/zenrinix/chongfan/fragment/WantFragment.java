/*
 * A fragment that shows a paged list of collected goods for a chosen channel, with a collapsing
 * header image, a floating ad banner, WeChat sharing, and a flow to take or pick a photo, crop it,
 * compress it and upload it as the header background. Every request goes through
 * mPresenter.getData with an ApiConfig type, and the reply comes back to onResponse or onError,
 * which switch on that same type. The fields page and channelId drive each list request, and a
 * reply for page 1 clears the adapter before adding rows. Broadcasts and the top and delete
 * actions call refresh. The receiver is registered in initData and unregistered in onDestroy.
 */
package com.zenrinix.chongfan.fragment;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.zenrinix.chongfan.MainActivity;
import com.zenrinix.chongfan.activity.ClipPhotoV2Activity;
import com.zenrinix.chongfan.activity.CustomActivity;
import com.zenrinix.chongfan.adapter.CollectStoreAdapter;
import com.zenrinix.chongfan.base.BaseActivity;
import com.zenrinix.chongfan.base.BaseMvpFragment;
import com.zenrinix.chongfan.bean.CommodityBean;
import com.zenrinix.chongfan.bean.CommonBean;
import com.zenrinix.chongfan.bean.NativeAdBean;
import com.zenrinix.chongfan.bean.RootBean;
import com.zenrinix.chongfan.bean.ShareBean;
import com.zenrinix.chongfan.databinding.FWantBinding;
import com.zenrinix.chongfan.net.ApiConfig;
import com.zenrinix.chongfan.net.RootModel;
import com.zenrinix.chongfan.sdk.WeChatHelper;
import com.zenrinix.chongfan.utils.Common;
import com.zenrinix.chongfan.utils.CommonJumpHelp;
import com.zenrinix.chongfan.utils.EasyPermissions;
import com.zenrinix.chongfan.utils.ImageLoader;
import com.zenrinix.chongfan.utils.SharePersistent;
import com.zenrinix.chongfan.utils.toast.ToastUtils;
import com.zenrinix.chongfan.widget.AutoLoadRecyclerViewScrollListener;
import com.zenrinix.chongfan.widget.NetworkErrorWidget;
import com.zenrinix.chongfan.widget.ShareWidget;
import com.zenrinix.chongfan.widget.StoreChannelWidget;
import com.stx.xhb.androidx.XBanner;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class WantFragment extends BaseMvpFragment<RootModel, FWantBinding> implements EasyPermissions.PermissionCallbacks {

    /**
     * Assigned in getViewBinding and used by every other method, so getViewBinding must run before
     * initData or initClick touch a view.
     */
    private FWantBinding mBinding;
    /**
     * Sent with each list request; it starts at 0 and is replaced only when a channel in the
     * channel bar is tapped.
     */
    private int channelId = 0;
    /**
     * Page number of the next list request; the value 1 tells onResponse to clear the adapter
     * before adding rows.
     */
    private int page = 1;
    private CollectStoreAdapter mAdapter;
    private AutoLoadRecyclerViewScrollListener mAutoLoadRecyclerViewScrollListener;
    private IWXAPI mWxapi;
    /**
     * Measured height of the header background, 0 until the post in initData runs after layout; it
     * is the divisor for the header fade.
     */
    private float mViewHeadBgHeight;
    private String mImageUrl;
    /**
     * Filled by the SHARE_CONFIG reply and read when a WeChat target is tapped in the activity's
     * share widget.
     */
    private ShareBean mShareInfo;
    /**
     * Ads from the latest list reply, kept so the header click can jump to the first banner entry.
     */
    private CommonBean.AdsBean mAds;
    private MyBroadcastReceiver mReceiver;

    @Override
    protected FWantBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated with attachToParent false, because the fragment framework attaches the returned
        // root view itself.
        mBinding = FWantBinding.inflate(inflater, container, false);
        return mBinding;
    }

    @Override
    protected void initData() {
        // The receiver is registered on the activity context, so it outlives the view unless
        // onDestroy unregisters it.
        IntentFilter 筛选 = new IntentFilter();
        筛选.addAction("CUSTOM_WANT");
        筛选.addAction("RESTORE_WANT");
        筛选.addAction("COLLECT_TAG");
        筛选.addAction("LOGIN_IN_SUCCEED");
        mReceiver = new MyBroadcastReceiver();
        activityContext.registerReceiver(mReceiver, 筛选);
        // WeChat API handle, created once here and passed to every share call from the share
        // widget listener.
        mWxapi = WeChatHelper.getWXAPI(activityContext, "YOUR_WECHAT_APP_ID");

        mBinding.recycleView.setLayoutManager(new LinearLayoutManager(activityContext));
        mAdapter = new CollectStoreAdapter(activityContext);
        mBinding.recycleView.setAdapter(mAdapter);
        mAutoLoadRecyclerViewScrollListener = new AutoLoadRecyclerViewScrollListener() {
            @Override
            public void loadMore() {
                // Moves to the next page before requesting it, so the reply appends rows instead
                // of clearing them.
                page = page + 1;
                mPresenter.getData(ApiConfig.WANT_BUY_LIST, channelId, page);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 1 is RecyclerView's dragging state and 0 is its idle state, so the adapter
                // is notified as soon as a drag begins.
                if (newState == 1) {
                    mAdapter.notifySetChanged();
                }
                if (newState == 0) {
                    // When scrolling stops, the ad slides back from five sixths of its width to 0.
                    // Integer division happens first: for a width of 100, 100 / 6 = 16 and 16 * 5
                    // = 80, so the start offset is 80 rather than 83.
                    ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mBinding.imgAds, "translationX", mBinding.imgAds.getWidth() / 6 * 5, 0);
                    objectAnimator.setDuration(500);
                    objectAnimator.start();
                } else if (newState == 1) {
                    // When a drag starts, the ad slides right by five sixths of its width, leaving
                    // about one sixth on screen.
                    ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mBinding.imgAds, "translationX", 0, mBinding.imgAds.getWidth() / 6 * 5);
                    objectAnimator.setDuration(500);
                    objectAnimator.start();
                }
            }
        };

        mBinding.recycleView.addOnScrollListener(mAutoLoadRecyclerViewScrollListener);

        mBinding.storeChannel.setOnKindClickListener(new StoreChannelWidget.onStoreChannelClickListener() {
            @Override
            public void onClickChannel(int channel_id) {
                // Resets to page 1 so the reply clears the previous channel's rows before adding
                // the new ones.
                page = 1;
                channelId = channel_id;
                activityContext.showLoading();
                mPresenter.getData(ApiConfig.WANT_BUY_LIST, channelId, page);
            }
        });

        mAdapter.setOnClickItemFunctionListener(new CollectStoreAdapter.onClickItemFunctionListener() {
            @Override
            public void onClick(int type, CommodityBean commodityBean) {
                // Type 1 moves the item to the top and type 3 deletes it, both by mcollect_id, and
                // a successful reply reloads the list. Type 2 asks for share data, and its reply
                // shows the share widget.
                if (type == 1) {
                    activityContext.showLoading();
                    mPresenter.getData(ApiConfig.WANT_COLLECT_TOP, commodityBean.getMcollect_id());
                } else if (type == 2) {
                    // No loading indicator is shown for the share request, and the SHARE_CONFIG
                    // branch of onResponse does not hide one.
                    mPresenter.getData(ApiConfig.SHARE_CONFIG, 1, channelId, commodityBean.getGoods_id(),
                            commodityBean.getGoods_coupon() + "", commodityBean.getGoods_rebate_vip(), commodityBean.getGoods_realprice_vip());

                } else if (type == 3) {
                    activityContext.showLoading();
                    mPresenter.getData(ApiConfig.WANT_COLLECT_DELETE, commodityBean.getMcollect_id());
                }
            }
        });

        // Posting the read puts it after layout, when getHeight returns the measured size. Read
        // directly here, it would return 0.
        mBinding.viewHeadBg.post(new Runnable() {
            @Override
            public void run() {
                mViewHeadBgHeight = mBinding.viewHeadBg.getHeight();
            }
        });

        //滑动
        mBinding.appbarlayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // The offset is 0 when the bar is fully expanded and grows negative as it
                // collapses. With a height of 200, an offset of -50 gives alpha 0.25 and an offset
                // of -300 gives 1.5, which is clamped to 1. Before the height is measured, alpha
                // stays 0.
                float alphaSlide = mViewHeadBgHeight > 0 ? -i / mViewHeadBgHeight : 0f;
                if (alphaSlide > 1) {
                    alphaSlide = 1f;
                }
                mBinding.viewHeadBg.setAlpha(alphaSlide);
            }
        });

        ((MainActivity) activityContext).getBinding().shareWidget.setOnClickWxListener(new ShareWidget.onClickWxListener() {
            @Override
            public void onClick(int scene) {
                ((MainActivity) activityContext).getBinding().shareWidget.setVisibility(View.GONE);
                // The widget is hidden on any tap, but sharing happens only once a SHARE_CONFIG
                // reply has stored share info.
                if (mShareInfo != null) {
                    WeChatHelper.WeChatShareWebUrl(activityContext, mWxapi, mShareInfo.getUrl(), mShareInfo.getTitle(),
                            mShareInfo.getContent(), mShareInfo.getImage(), scene);
                }
            }
        });

        // First list request, for page 1 and channel 0, sent with the loading indicator shown.
        activityContext.showLoading();
        mPresenter.getData(ApiConfig.WANT_BUY_LIST, channelId, page);
        initRecycleView(mBinding.refreshlayout);
        mBinding.networkError.setOnRefreshClick(new NetworkErrorWidget.onRefreshClick() {
            @Override
            public void onClick() {
                // Retries with the current page and channel, so a failed later page is requested
                // again rather than page 1.
                mBinding.networkError.setVisibility(View.GONE);
                mPresenter.getData(ApiConfig.WANT_BUY_LIST, channelId, page);
            }
        });

    }

    @Override
    protected void initClick() {

        mBinding.imgChangeBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the customisation screen in its TYPE_WANT mode under the extra key
                // CUSTOM_WANT_TAG.
                Intent intent = new Intent(activityContext, CustomActivity.class);
                intent.putExtra("CUSTOM_WANT_TAG", CustomActivity.TYPE_WANT);
                startActivity(intent);
            }
        });

        mBinding.imgHeadBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the first list reply, or when the banner list is empty, the tap does
                // nothing. Otherwise it jumps to the first value of the first banner entry.
                if (mAds != null) {
                    if (mAds.getBanner() != null) {
                        if (mAds.getBanner().size() > 0) {
                            CommonJumpHelp.getTripartiteStoreHelper().jump(activityContext, mAds.getBanner().get(0).getValue().get(0));
                        }
                    }
                }
            }
        });
    }

    @Override
    public void refresh() {
        // Starting over at page 1 makes the reply replace all rows. No loading indicator is shown
        // here.
        page = 1;
        mPresenter.getData(ApiConfig.WANT_BUY_LIST, channelId, page);
    }

    @Override
    public void onError(int requestType, Throwable e) {
        // Loading and pull-to-refresh end for any failed request, but only a failed list request
        // shows the network error widget.
        activityContext.hideLoading();
        mBinding.refreshlayout.finishRefresh();
        if (requestType == ApiConfig.WANT_BUY_LIST) {
            mBinding.networkError.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResponse(int requestType, Object[] result) {
        // Refresh ends and the footer is shown for every reply type, before the type is checked.
        mBinding.refreshlayout.finishRefresh();
        mAdapter.setShowFooter(true);
        // The reply is cast to RootBean, and its data to CommonBean, so any other object throws
        // ClassCastException here.
        RootBean rootBean = (RootBean) result[0];
        CommonBean data = (CommonBean) rootBean.getData();

        switch (requestType) {

            case ApiConfig.WANT_BUY_LIST:
                activityContext.hideLoading();
                // Status "-1" means the server reported a failure: its message is shown and the
                // list, channels and ads are left as they were.
                if (TextUtils.equals("-1", rootBean.getStatus())) {
                    ToastUtils.showToast(activityContext, data.getMessage());
                    return;
                }
                // The channel bar is rebuilt from each list reply, later pages included.
                mBinding.storeChannel.setData(activityContext, data.getMall_list(), data.getHas_time());

                // The empty view is hidden first and shown again only when page 1 comes back with
                // no rows.
                mBinding.llCollectEmpty.setVisibility(View.GONE);
                if (page == 1) {
                    mAdapter.clearData();
                    if (data.getCollect_list().size() == 0) {
                        mBinding.llCollectEmpty.setVisibility(View.VISIBLE);
                    }
                }
                // hasmore turns auto-loading on or off and switches the footer between its loading
                // and ending states.
                if (data.isHasmore()) {
                    mAutoLoadRecyclerViewScrollListener.setFlag(true);
                    mAdapter.setFooterEnding(false);
                } else {
                    mAutoLoadRecyclerViewScrollListener.setFlag(false);
                    mAdapter.setFooterEnding(true);
                }

                // The adapter takes the mall_id of the mall marked is_current == 1. If several are
                // marked the last wins, and if none is marked the adapter keeps its previous id.
                for (int i = 0; i < data.getMall_list().size(); i++) {
                    if (data.getMall_list().get(i).getIs_current() == 1) {
                        mAdapter.setChannelId(data.getMall_list().get(i).getMall_id());
                    }
                }

                for (int i = 0; i < data.getCollect_list().size(); i++) {
                    mAdapter.addElements(data.getCollect_list().get(i), CollectStoreAdapter.TYPE_COLLECT_STORE);
                }

                // After 500 ms, MainActivity's first-visit hint is shown and animated unless the
                // WANT_PAGE_HINT_POP preference is true. The check runs after every list reply.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!SharePersistent.getInstance().getBoolean(activityContext, "WANT_PAGE_HINT_POP")) {
                            ((MainActivity) activityContext).getBinding().wantFirstPop.setVisibility(View.VISIBLE);
                            ((MainActivity) activityContext).getBinding().wantFirstPop.startAnim(activityContext);
                        }
                    }
                }, 500);
                // Replaced on every list reply, including a null value, which hides nothing but
                // falls back to the cover image below.
                mAds = data.getAds();
                if (mAds != null) {
                    if (mAds.getFloatBar() != null) {
                        if (mAds.getFloatBar().size() > 0) {
                            // Only the first floatBar entry is shown, and its value list becomes
                            // the banner's pages.
                            ArrayList<NativeAdBean> value = mAds.getFloatBar().get(0).getValue();
                            mBinding.imgAds.setVisibility(View.VISIBLE);
                            // A single page gets no indicator dots and no auto-play, while two or
                            // more get both.
                            if (value.size() == 1) {
                                mBinding.imgAds.setPointsIsVisible(false);
                                mBinding.imgAds.setAutoPlayAble(false);
                            } else {
                                mBinding.imgAds.setPointsIsVisible(true);
                                mBinding.imgAds.setAutoPlayAble(true);
                            }
                            mBinding.imgAds.setBannerData(value);
                            mBinding.imgAds.loadImage(new XBanner.XBannerAdapter() {
                                @Override
                                public void loadBanner(XBanner banner, Object model, View view, int position) {
                                    NativeAdBean nativeAdBean = (NativeAdBean) model;
                                    ImageLoader.loadCropImage(activityContext, nativeAdBean.getImage(), (ImageView) view);

                                }
                            });
                            mBinding.imgAds.setOnItemClickListener(new XBanner.OnItemClickListener() {
                                @Override
                                public void onItemClick(XBanner banner, Object model, View view, int position) {
                                    NativeAdBean nativeAdBean = (NativeAdBean) model;
                                    CommonJumpHelp.getTripartiteStoreHelper().jump(activityContext, nativeAdBean);
                                }
                            });
                        } else {
                            mBinding.imgAds.setVisibility(View.GONE);
                        }
                    } else {
                        mBinding.imgAds.setVisibility(View.GONE);
                    }

                    // The header uses the first banner value's image when a banner list is present
                    // and non-empty, and the list's cover image otherwise.
                    if (mAds.getBanner() != null) {
                        if (mAds.getBanner().size() > 0) {
                            ImageLoader.loadCropImage(activityContext, mAds.getBanner().get(0).getValue().get(0).getImage(), mBinding.imgHeadBg);
                        } else {
                            ImageLoader.loadCropImage(activityContext, data.getCover(), mBinding.imgHeadBg);
                        }
                    } else {
                        ImageLoader.loadCropImage(activityContext, data.getCover(), mBinding.imgHeadBg);
                    }

                } else {
                    ImageLoader.loadCropImage(activityContext, data.getCover(), mBinding.imgHeadBg);
                }
                break;

            //图片上传成功后
            case ApiConfig.UPLOAD_FILE:
                if (TextUtils.equals("-1", rootBean.getStatus())) {
                    ToastUtils.showToast(activityContext, data.getMessage());
                    return;
                }
                // URL of the uploaded file, shown in the header after a one-second delay and sent
                // on to CUSTOM_CHANGER right away.
                mImageUrl = data.getFile();
                Handler handler2 = new Handler();
                handler2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Common.showLog("mImageUrl：" + mImageUrl);
                        ImageLoader.loadCropImage(activityContext, mImageUrl,
                                mBinding.imgHeadBg);
                    }
                }, 1000);
                // Saves the new background: the uploaded URL is the seventh argument and every
                // other field is an empty string.
                mPresenter.getData(ApiConfig.CUSTOM_CHANGER, "", "", "",
                        "", "", mImageUrl, "", "",
                        "", "", "", "",
                        "", "", "", "", "");
                break;

            case ApiConfig.CUSTOM_CHANGER:
                // Loading is hidden for this reply, and a successful save needs nothing more
                // because the header already shows the image.
                activityContext.hideLoading();
                if (TextUtils.equals("-1", rootBean.getStatus())) {
                    ToastUtils.showToast(activityContext, data.getMessage());
                    return;
                }
                break;

            case ApiConfig.WANT_COLLECT_TOP:
            case ApiConfig.WANT_COLLECT_DELETE:
                if (TextUtils.equals("-1", rootBean.getStatus())) {
                    ToastUtils.showToast(activityContext, data.getMessage());
                    return;
                }
                // Reloads from page 1, so the result replaces the existing rows, because only
                // page 1 clears the adapter.
                refresh();
                break;


            case ApiConfig.SHARE_CONFIG:
                // Stores the share data and shows the activity's share widget. The choice made
                // there is handled by the listener set in initData.
                mShareInfo = data.getShare_info();
                ((MainActivity) activityContext).getBinding().shareWidget.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Request code for the crop screen, checked in onActivityResult to pick up the cropped file
     * path.
     */
    public static int SELECT_FINISHED_PICTURE = 1102;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera result: the photo at mTempClipPath is added to MediaStore, then opened in the
        // crop screen. A cancelled capture stops the flow.
        if (requestCode == BaseActivity.REQUEST_CODE_TAKE_PICTURE) {
            if (resultCode != Activity.RESULT_OK) {
                return;
            }
            try {
                // "_data" is MediaStore's file-path column. A failed insert is only logged, and
                // cropping still goes ahead.
                ContentValues values = new ContentValues(1);
                values.put("_data", activityContext.mTempClipPath);
                activityContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Intent intent = new Intent(activityContext, ClipPhotoV2Activity.class);
            intent.putExtra("PIC_PATH", activityContext.mTempClipPath);
            intent.putExtra("CUSTOM_TYPE", 1);
            startActivityForResult(intent, SELECT_FINISHED_PICTURE);

        } else if (requestCode == BaseActivity.REQUEST_CODE_PICK_IMAGE) {
            if (resultCode != Activity.RESULT_OK) {
                return;
            }
            // Gallery result: the chosen image's file path is resolved from the returned intent
            // and passed to the crop screen, as in the camera branch.
            String path = Common.pathFromResult(activityContext, data);
            Intent intent = new Intent(activityContext, ClipPhotoV2Activity.class);
            intent.putExtra("PIC_PATH", path);
            intent.putExtra("CUSTOM_TYPE", 1);
            startActivityForResult(intent, SELECT_FINISHED_PICTURE);

        } else if (requestCode == SELECT_FINISHED_PICTURE) {
            if (resultCode == Activity.RESULT_OK) {
                // The crop screen hands back the final file path under PIC_PATH, and that file is
                // compressed and uploaded.
                String stringExtra = data.getStringExtra("PIC_PATH");
                upLoadImage(stringExtra);
            }
        }
    }

    /**
     * 更换背景图
     */
    private void upLoadImage(String path) {
        // Luban skips compressing files of 100 KB or less and passes them through unchanged to
        // onSuccess.
        File file = new File(path);
        Luban.with(activityContext)
                .load(file)
                .ignoreBy(100)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
                        MultipartBody requestBody = new MultipartBody.Builder().addFormDataPart("file", file.getName(), body)
                                .setType(MultipartBody.FORM)
                                .build();
                        mPresenter.getData(ApiConfig.UPLOAD_FILE, requestBody.parts());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A compression failure only shows a toast, so nothing is uploaded and the
                        // header keeps its image.
                        ToastUtils.showToast(activityContext, "图片压缩失败，请重试");
                    }
                }).launch();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // If every camera permission is granted, the camera opens. Otherwise the camera
        // permissions are requested again under the camera request code, so the result returns
        // to this same branch.
        if (requestCode == BaseActivity.OPEN_CAMERA_SETTING_RC) {
            List<String> cameraPermission = new ArrayList<>(Arrays.asList(BaseActivity.cameraPermission));
            // containsAll needs every camera permission in the granted list, so a partial grant
            // goes to the request branch.
            HashSet set = new HashSet(perms);
            if (set.containsAll(cameraPermission)) {
                activityContext.openCamera();
            } else {
                EasyPermissions.requestPermissions(activityContext, BaseActivity.OPEN_CAMERA_SETTING_RC, BaseActivity.cameraPermission);
            }
        } else if (requestCode == BaseActivity.OPEN_READ_EXTRNAL_SETTING_RC) {
            // The storage branch follows the same rule with the read and write permissions,
            // opening the photo album once all are granted.
            List<String> readSdCardPermission = new ArrayList<>(Arrays.asList(BaseActivity.readAndWritePermission));
            HashSet set = new HashSet(perms);
            if (set.containsAll(readSdCardPermission)) {
                activityContext.openPhotoAlbum();
            } else {
                EasyPermissions.requestPermissions(activityContext, BaseActivity.OPEN_READ_EXTRNAL_SETTING_RC, BaseActivity.readAndWritePermission);
            }
        }
    }

    /**
     * A plain denial does nothing. Only permanent denials lead to the settings dialogs below.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    @Override
    public void onSomePermissionPermanentlyDenied(int requestCode, List<String> perms) {
        // Both dialogs can appear for one call: the camera dialog when CAMERA is listed, and the
        // storage dialog when any read or write permission is listed.
        if (perms.contains(Manifest.permission.CAMERA)) {
            activityContext.showPermissionDialog("打开相机权限即可拍摄照片", BaseActivity.OPEN_CAMERA_SETTING_RC);
        }
        if (!Collections.disjoint(perms, Arrays.asList(BaseActivity.readAndWritePermission))) {
            activityContext.showPermissionDialog("打开存储权限即可浏览照片", BaseActivity.OPEN_READ_EXTRNAL_SETTING_RC);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the system result to EasyPermissions, which calls back into the three permission
        // methods of this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode,
                permissions,
                grantResults,
                this);
    }


    @Override
    protected RootModel getModel() {
        // A new RootModel is built on each call and given to the MVP base as the data source
        // behind mPresenter.
        return new RootModel();
    }

    /**
     * 自定义的广播接受者
     */
    private class MyBroadcastReceiver extends BroadcastReceiver {
        /**
         * Runs on the main thread because it was registered without a handler, so calling refresh
         * here starts a request from the UI thread.
         */
        @Override
        public void onReceive(Context context, Intent intent) {

            // All four actions trigger the same reload from page 1.
            switch (intent.getAction()) {
                case "CUSTOM_WANT":
                    refresh();
                    break;
                case "RESTORE_WANT":
                    refresh();
                    break;
                case "COLLECT_TAG":
                    refresh();
                    break;
                case "LOGIN_IN_SUCCEED":
                    refresh();
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skips unregistering when initData never ran, because mReceiver is set only there.
        if (mReceiver != null) {
            activityContext.unregisterReceiver(mReceiver);
        }
    }

}
