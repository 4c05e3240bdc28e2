package com.zenrinix.chongfan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.zenrinix.chongfan.base.BaseMvpActivity;
import com.zenrinix.chongfan.bean.CommonBean;
import com.zenrinix.chongfan.bean.ConfigListBean;
import com.zenrinix.chongfan.bean.HomeBean;
import com.zenrinix.chongfan.bean.PushBean;
import com.zenrinix.chongfan.bean.RootBean;
import com.zenrinix.chongfan.bean.VersionInfoBean;
import com.zenrinix.chongfan.databinding.AMainBinding;
import com.zenrinix.chongfan.fragment.FanBuFragment;
import com.zenrinix.chongfan.fragment.HomeFragment;
import com.zenrinix.chongfan.fragment.MineFragment;
import com.zenrinix.chongfan.fragment.WantFragment;
import com.zenrinix.chongfan.net.ApiConfig;
import com.zenrinix.chongfan.net.RootModel;
import com.zenrinix.chongfan.utils.Common;
import com.zenrinix.chongfan.utils.CommonJumpHelp;
import com.zenrinix.chongfan.utils.EasyPermissions;
import com.zenrinix.chongfan.utils.FragmentHelper;
import com.zenrinix.chongfan.utils.SharePersistent;
import com.zenrinix.chongfan.utils.updata.UpdateApp;
import com.zenrinix.chongfan.widget.ShareWidget;
import com.zenrinix.chongfan.widget.UpgradeWidget;
import com.zenrinix.chongfan.widget.WantFirstPopWidget;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * 主页：首页、想要、饭补、我的四个标签
 */
public class MainActivity extends BaseMvpActivity<RootModel> implements EasyPermissions.PermissionCallbacks {
    private AMainBinding mBinding;
    private FragmentHelper mFragmentHelper;
    private Fragment[] mFragments;
    private View[] mTabs;
    private int mTabIndex;
    private int mUnread;
    private VersionInfoBean mVersionInfoBean;
    private MyBroadcastReceiver mReceiver;

    @Override
    protected View getViewBinding() {
        mBinding = AMainBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    public AMainBinding getBinding() {
        return mBinding;
    }

    @Override
    protected void initData() {
        mFragments = new Fragment[]{new HomeFragment(), new WantFragment(), new FanBuFragment(), new MineFragment()};
        mTabs = new View[]{mBinding.llHome, mBinding.llLike, mBinding.llMealAllowance, mBinding.llMine};
        mFragmentHelper = new FragmentHelper(getSupportFragmentManager(), R.id.fl_control);
        selectTab(getIntent().getIntExtra("HOME_TAB_SELECT_TAG", 0));

        IntentFilter filter = new IntentFilter();
        filter.addAction("HOME_TAB_SELECT");
        mReceiver = new MyBroadcastReceiver();
        registerReceiver(mReceiver, filter);

        //通知未开启时显示提示条
        mBinding.rlMessagePush.setVisibility(Common.isNotificationEnabled() ? View.GONE : View.VISIBLE);

        mBinding.updateWidget.setOnClickCloseListener(new UpgradeWidget.OnClickCloseListener() {
            @Override
            public void onClick() {
                mBinding.updateWidget.setVisibility(View.GONE);
            }
        });
        mBinding.shareWidget.setOnClickCloseListener(new ShareWidget.OnClickCloseListener() {
            @Override
            public void onClick() {
                mBinding.shareWidget.setVisibility(View.GONE);
            }
        });
        mBinding.wantFirstPop.setOnClickCloseListener(new WantFirstPopWidget.onClickCloseListener() {
            @Override
            public void onClick() {
                mBinding.wantFirstPop.setVisibility(View.GONE);
                SharePersistent.getInstance().saveBoolean(activityContext, "WANT_PAGE_HINT_POP", true);
            }
        });

        pushJump(getIntent());
        mPresenter.getData(ApiConfig.PROGRAM_BASED);//配置
        mPresenter.getData(ApiConfig.SPLASH_ADS);//启屏广告
        mPresenter.getData(ApiConfig.VERSION_DETECTION);//版本
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (Common.isLogin()) {
            mPresenter.getData(ApiConfig.MESSAGE_UNREAD_COUNT);//未读消息，从消息中心返回时刷新
        }
    }

    @Override
    protected void initClick() {
        for (int i = 0; i < mTabs.length; i++) {
            final int index = i;
            mTabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(index);
                }
            });
        }
        mBinding.imgCloseMassagePush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.rlMessagePush.setVisibility(View.GONE);
            }
        });
        mBinding.tvSettingPush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.rlMessagePush.setVisibility(View.GONE);
                Common.openNotification(activityContext);
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (intent.hasExtra("HOME_TAB_SELECT_TAG")) {
            selectTab(intent.getIntExtra("HOME_TAB_SELECT_TAG", 0));
        }
        pushJump(intent);
    }

    /**
     * 冷启动推送：按推送内容跳转
     */
    private void pushJump(Intent intent) {
        String message = intent.getStringExtra("PUSH_COLD_BOOT_MESSAGE");
        if (TextUtils.isEmpty(message)) return;
        intent.removeExtra("PUSH_COLD_BOOT_MESSAGE");
        try {
            PushBean pushBean = new Gson().fromJson(message, PushBean.class);
            CommonJumpHelp.getTripartiteStoreHelper().pushJump(activityContext, pushBean.getExtra());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void selectTab(int index) {
        if (index < 0 || index >= mFragments.length) return;
        mTabIndex = index;
        mFragmentHelper.switchFragment(mFragments[index]);
        if (index == 3) ((MineFragment) mFragments[3]).setUnreadMessage(mUnread);//首次打开“我的”时显示未读数
        for (int i = 0; i < mTabs.length; i++) {
            mTabs[i].setSelected(i == index);
        }
        setBottomNavigationColor(index == 3 ? ((MineFragment) mFragments[3]).getThemeColor() : 1);
    }

    /**
     * 底部导航配色
     *
     * @param themeColor 1：默认 2：自定义背景之上
     */
    public void setBottomNavigationColor(int themeColor) {
        if (mTabIndex != 3) themeColor = 1;
        mBinding.llBottomTab.setBackgroundColor(themeColor == 2 ? Color.parseColor("#B3FFFFFF") : Color.WHITE);
    }

    @Override
    public void onResponse(int requestType, Object[] t) {
        RootBean bean = (RootBean) t[0];
        if (TextUtils.equals(bean.getStatus(), "-1")) return;
        switch (requestType) {
            case ApiConfig.PROGRAM_BASED://配置
                ConfigListBean config = (ConfigListBean) bean.getData();
                SharePersistent sp = SharePersistent.getInstance();
                sp.savePerference(activityContext, "COMMODITY_DETAILS_URL", config.getGoods_detail_url());
                sp.saveInt(activityContext, "SPLASH_SILENCE_TIME", config.getSplash_silence_time());
                sp.saveInt(activityContext, "APP_VERSION", config.getApp_version());
                sp.savePerference(activityContext, "DEFAULT_PET_AVATAR", config.getMember_avatar());
                sp.savePerference(activityContext, "FANBU_CENTRE_URL", config.getWallet_url());
                sp.savePerference(activityContext, "JINGDONG_HOME", config.getJd_url());
                sp.savePerference(activityContext, "PINGDUODUO_HOME", config.getPdd_url());
                sp.savePerference(activityContext, "TAOBAO_HOME", config.getTb_url());
                sp.savePerference(activityContext, "DOUYIN_ACTIVITY_HOME", config.getDy_url());
                if (config.getCourse_list() != null) {
                    sp.savePerference(activityContext, "MT_COURSE", config.getCourse_list().getMt_url());
                    sp.savePerference(activityContext, "ELM_COURSE", config.getCourse_list().getElm_url());
                    sp.savePerference(activityContext, "MT_GROUP_COURSE", config.getCourse_list().getMtGroup_url());
                    sp.savePerference(activityContext, "HOTEL_COURSE", config.getCourse_list().getHotel_url());
                    sp.savePerference(activityContext, "DIDI_COURSE", config.getCourse_list().getDidi_url());
                }
                break;
            case ApiConfig.SPLASH_ADS://启屏广告，下次启动时展示
                CommonBean ads = (CommonBean) bean.getData();
                if (ads.getAds_info() != null) {
                    SharePersistent.getInstance().savePerference(activityContext, "SPLASH_AD_V2", new Gson().toJson(ads.getAds_info()));
                } else {
                    SharePersistent.getInstance().deletePerference(activityContext, "SPLASH_AD_V2");
                }
                break;
            case ApiConfig.VERSION_DETECTION://检测升级
                mVersionInfoBean = ((HomeBean) bean.getData()).getVersion_info();
                if (mVersionInfoBean == null || TextUtils.isEmpty(MyApp.versionName)) return;
                if (Common.compareVersion(mVersionInfoBean.getVersion_code(), MyApp.versionName) > 0) {
                    mBinding.updateWidget.setVisibility(View.VISIBLE);
                    mBinding.updateWidget.setData(MainActivity.this, mVersionInfoBean);
                }
                break;
            case ApiConfig.MESSAGE_UNREAD_COUNT://未读消息
                mUnread = ((CommonBean) bean.getData()).getUnread_total();
                ShortcutBadger.applyCount(activityContext, mUnread);
                ((HomeFragment) mFragments[0]).setUnreadMessage(mUnread);
                ((MineFragment) mFragments[3]).setUnreadMessage(mUnread);
                break;
        }
    }

    @Override
    public void onError(int requestType, Throwable e) {

    }

    @Override
    protected RootModel getModel() {
        return new RootModel();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (requestCode == UpdateApp.PERMISSION_RC && EasyPermissions.hasPermissions(activityContext, UpdateApp.permission)) {
            mBinding.updateWidget.requestPermisson();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    @Override
    public void onSomePermissionPermanentlyDenied(int requestCode, List<String> perms) {
        if (requestCode == UpdateApp.PERMISSION_RC && !EasyPermissions.hasPermissions(activityContext, UpdateApp.permission)) {
            showPermissionDialog("打开存储权限即可升级哦!!", UpdateApp.OPEN_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //想要页的权限请求由本页发起，结果一并交给它
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this, mFragments[1]);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == UpdateApp.MANAGE_UNKNOWN_APP_SOURCES) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O
                    && getPackageManager().canRequestPackageInstalls()) {
                UpdateApp.getInstance().startInstall(activityContext);
            }
        } else if (requestCode == UpdateApp.OPEN_PERMISSION) {
            if (EasyPermissions.hasPermissions(activityContext, UpdateApp.permission)) {
                mBinding.updateWidget.requestPermisson();
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (mBinding.updateWidget.getVisibility() == View.VISIBLE) {
            //强制升级点击返回等同退出app
            if (mVersionInfoBean.getIsforce() == 1) {
                MobclickAgent.onKillProcess(MyApp.context);
                System.exit(0);
            } else {
                mBinding.updateWidget.setVisibility(View.GONE);
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
    }

    private class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("HOME_TAB_SELECT".equals(intent.getAction())) {
                selectTab(intent.getIntExtra("HOME_TAB_SELECT_TAG", 0));
            }
        }
    }
}
