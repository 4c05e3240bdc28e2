/*
 * Initializes the ad SDK with a fixed configuration and stores whether it succeeded in isInit,
 * which callers can read before requesting ads.
 */
package com.zenrinix.chongfan.sdk;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.zenrinix.chongfan.net.NetConfig;

public class TouTiaoHelper {
    public static boolean isInit;//建议SDK初始化完成后再调用广告相关接口
    public static void init(Context context){

        TTAdConfig config = new TTAdConfig.Builder()
                .appId("YOUR_PANGLE_APP_ID")//穿山甲appid
                .useTextureView(true)
                //使用TextureView控件播放视频，默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                .appName("宠饭")
                .titleBarTheme(1)//落地页主题
                .allowShowNotify(true)//允许弹窗提示信息
                .debug(NetConfig.DEBUG)  //debug调试模式,测试时可以打开true，上线前为false
                .directDownloadNetworkType(4, 5, 3, 6)//允许直接下载的网络状态集合,没有设置的网络下点击下载apk会有二次确认弹窗，弹窗中会披露应用信息
                .supportMultiProcess(true)//false代表禁止多进程 true为不禁止
                .build();
        // isInit is whatever TTAdSdk.init returns, and debug mode follows NetConfig.DEBUG, so it
        // stays false until init has been called.
        isInit= TTAdSdk.init(context,config);
    }
}
