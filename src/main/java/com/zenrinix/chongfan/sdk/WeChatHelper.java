/*
 * Wraps the WeChat open SDK for login, payment, text, web page and image sharing, and the payment
 * response. WeChatPay stores the paying activity and order sn in static fields that onWXResp reads
 * after a successful response. A pay call must therefore come before its response, and a later pay
 * call overwrites the earlier context. Share methods fill a WXMediaMessage, wrap it in a
 * SendMessageToWX.Req with a timestamped transaction id, and send it through the caller's IWXAPI.
 * Image shares switch to a FileProvider content URI when WeChat's reported API level and the
 * Android version allow.
 */
package com.zenrinix.chongfan.sdk;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.zenrinix.chongfan.MyApp;
import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.activity.PaymentActivity;
import com.zenrinix.chongfan.activity.PaymentResultActivity;
import com.zenrinix.chongfan.activity.WebViewActivity;
import com.zenrinix.chongfan.base.BaseActivity;
import com.zenrinix.chongfan.bean.WeChatPaySignBean;
import com.zenrinix.chongfan.utils.Common;
import com.zenrinix.chongfan.utils.toast.ToastUtils;
import com.zenrinix.chongfan.widget.BitmapTools;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/*
 * 微信SDK开发工具类
 * */
public class WeChatHelper {



	 /**
	  * Edge length in pixels of the square thumbnail used for web page shares and image shares.
	  */
	 private static final int THUMB_SIZE = 108;
	 private static int type;
	 private static String paySn;

	 /**
	  * Static reference to the activity that started the last payment. It stays held until the
	  * next WeChatPay call replaces it, and onWXResp uses it to broadcast, finish and launch.
	  */
	 private static BaseActivity activityContext;

	/**
	 * 据上下文获取wxapi
	 */
	public static IWXAPI getWXAPI(Context context, String appId) {
		IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, appId);
		return iwxapi;
	}

	/**
	 * 微信登录
	 */
	public static void WeChatAuth() {
		// Fire-and-forget login request with the fixed userinfo scope, sent through the
		// application context. No result comes back from this method.
		SendAuth.Req req = new SendAuth.Req();
		req.scope = "snsapi_userinfo";// snsapi_userinfo固定
		IWXAPI api = getWXAPI(MyApp.context, "YOUR_WECHAT_APP_ID");
		api.sendReq(req);
	}

	/**
	 * 微信支付
	 */
	public static void WeChatPay(BaseActivity activity, IWXAPI api, WeChatPaySignBean signBean) {
		// All overloads funnel into the five-argument version, with "" as the default sn and 0 as
		// the default type.
		WeChatPay(activity, api, signBean, "");
	}

	public static void WeChatPay(BaseActivity activity, IWXAPI api, WeChatPaySignBean signBean, int types) {
		WeChatPay(activity, api, signBean, "", types);
	}

	public static void WeChatPay(BaseActivity activity, IWXAPI api, WeChatPaySignBean signBean, String sn) {
		WeChatPay(activity, api, signBean, sn, 0);
	}
	/**
	 * A null api returns before any state changes. The activity is stored before the install
	 * check, so it is replaced even when WeChat is missing, while paySn and type are only updated
	 * once the request will really be sent. Every PayReq field is copied directly from signBean.
	 */
	public static void WeChatPay(BaseActivity activity, IWXAPI api, WeChatPaySignBean signBean, String sn, int types) {
		if (api == null)
			return;
		activityContext = activity;

		if (!api.isWXAppInstalled()) {
			ToastUtils.showToast(activity, "请先安装微信APP");
			return;
		}
		paySn = sn;
		type = types;

		PayReq request = new PayReq();
		request.appId = signBean.getAppid();
		request.partnerId = signBean.getMch_id();
		request.prepayId = signBean.getPrepay_id();
		request.packageValue = signBean.getPackageName();
		request.nonceStr = signBean.getNonce_str();
		request.timeStamp = signBean.getTimestamp();
		request.sign = signBean.getSign();
		api.sendReq(request);
	}

	/**
	 * 微信分享文本
	 */
	public static void WeChatShareText(IWXAPI api, String text, int scene) {
		if (api == null)
			return;

		WXTextObject textObj = new WXTextObject();
		textObj.text = text;

		WXMediaMessage msg = new WXMediaMessage();
		msg.mediaObject = textObj;
		msg.description = text;

		SendMessageToWX.Req req = new SendMessageToWX.Req();
		// The transaction is "text" followed by the current millisecond time (see
		// buildTransaction).
		req.transaction = buildTransaction("text"); // transaction字段用于唯一标识一个请求
		req.message = msg;
		req.scene = scene;

		api.sendReq(req);
	}

	/**
	 * 微信分享网页
	 */
	public static void WeChatShareWebUrl(BaseActivity activity, IWXAPI api, final String url, final String title, final String description, int scene) {
		WeChatShareWebUrl(activity, api, url, title, description, "", scene);
	}

	/**
	 * Works on a new thread because downloading the thumbnail is network I/O, which Android
	 * forbids on the main thread. With no imageUrl the launcher icon becomes the thumbnail.
	 * Otherwise the image is downloaded, scaled to 108×108 and encoded. If the download fails or
	 * decodes to null, the message is still sent without a thumbnail.
	 */
	public static void WeChatShareWebUrl(BaseActivity activity, IWXAPI api, final String url, final String title, final String description, final String imageUrl, int scene) {
		if (api == null)
			return;

		new Thread(new Runnable() {
			public void run() {
				WXWebpageObject webpage = new WXWebpageObject();
				webpage.webpageUrl = url;
				WXMediaMessage msg = new WXMediaMessage(webpage);
				msg.title = title;
				msg.description = description;
				// Title and description are cut to their first 100 characters. A 150-character
				// title, for example, keeps characters 0 to 99.
				if (msg.title != null && msg.title.length() > 100)
					msg.title = msg.title.substring(0, 100);
				if (msg.description != null && msg.description.length() > 100)
					msg.description = msg.description.substring(0, 100);
				if (TextUtils.isEmpty(imageUrl)) {
					msg.thumbData = Common.bmpToByteArray(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher), true);
				} else {
					URL imgurl = null;
					try {
						imgurl = new URL(imageUrl);
						InputStream in = imgurl.openStream();
						Bitmap bitmap;
						try {
							bitmap = BitmapFactory.decodeStream(in);
						} finally {
							// Closed in finally so the connection stream is released even if
							// decoding throws.
							in.close();
						}
						if (bitmap != null) {
							Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
							// The full-size bitmap is recycled once the scaled copy exists,
							// freeing its pixel memory; only the scaled copy is encoded.
							bitmap.recycle();
							msg.thumbData = Common.bmpToByteArray(thumbBmp, true);
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
				}

				SendMessageToWX.Req req = new SendMessageToWX.Req();
				req.transaction = buildTransaction("webpage"); // transaction字段用于唯一标识一个请求
				req.message = msg;
				req.scene = scene;
				api.sendReq(req);
			}
		}).start();

	}


	public static void WeChatShareWebImage(BaseActivity activity, IWXAPI api, String filePath, int scene){
		if (api == null)
			return;

		// When both checks pass, the path becomes a content URI string. getFileUri returns null
		// for a missing file, which then becomes the image path. Otherwise the raw file path is
		// kept.
		if (WeChatHelper.checkVersionValid(activity,api) && WeChatHelper.checkAndroidNotBelowN()) {
			filePath = WeChatHelper.getFileUri(activity, new File(filePath));
		}

		WXImageObject imgObj = new WXImageObject();
		//设置图片的路径
		imgObj.setImagePath(filePath);
		WXMediaMessage msg = new WXMediaMessage();
		msg.mediaObject = imgObj;
		// 设置标题
		msg.title = "宠饭";
		//设置缩略图
		Bitmap bitmap = BitmapTools.getBitmap(filePath, THUMB_SIZE, THUMB_SIZE);
		// The thumbnail is attached only when a usable, non-recycled bitmap was returned.
		if (null != bitmap && !bitmap.isRecycled()) {
			msg.thumbData = Common.bmpToByteArray(bitmap, true, 30);
		}

		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = buildTransaction("img"); //transaction字段用于唯一标识一个请求
		req.message = msg;
		req.scene = scene;

		api.sendReq(req);
	}

	/**
	 * 判断微信支持的SDK API版本是否达到所需版本
	 *
	 * @return true if support, false or not.
	 */
	public static boolean checkVersionValid(Context context,IWXAPI api) {
		// True only when the API level reported by the installed WeChat is at least the fixed
		// threshold.
		return api.getWXAppSupportAPI() >= 0x27000D00;
	}

	/**
	 * True on Android 7.0 (API level 24) and above.
	 */
	public static boolean checkAndroidNotBelowN() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
	}

	/**
	 * Get FileUri from file object.
	 */
	public static String getFileUri(Context context, File file) {
		if (file == null || !file.exists()) {
			return null;
		}
		// The authority must match a FileProvider declared as package name plus ".fileProvider",
		// or getUriForFile throws IllegalArgumentException. Read permission is then granted to the
		// WeChat package so that app can open the URI.
		Uri imageUri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".fileProvider", file);
		// Grant temporary permissions to the WeChat.
		context.grantUriPermission("com.tencent.mm", imageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
		return imageUri.toString();
	}

	private static String buildTransaction(final String type) {
		// Produces the prefix followed by the current milliseconds, or just the milliseconds for
		// null. Two calls with the same prefix in the same millisecond get equal ids.
		return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
	}

	/**
	 * 微信回调
	 */
	public void onWXResp(BaseResp resp) {
		// Acts only on ERR_OK, using the static state left by WeChatPay. A WebViewActivity only
		// receives the success broadcast. A PaymentActivity is finished, the broadcast is sent,
		// and the result page opens with paySn. Other error codes, or any other activity type, do
		// nothing.
		if (resp == null)
			return;
		if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
			Common.showLog("微信支付成功: 支付信息如下" + resp.toString());

			if (activityContext instanceof WebViewActivity) {
				activityContext.sendBroadcast(new Intent("PAY_VIP_SUCCEED"));
			} else if (activityContext instanceof PaymentActivity) {
				// 关闭现有页面
				activityContext.finish();
				// 发送广播通知支付成功
				activityContext.sendBroadcast(new Intent("PAY_VIP_SUCCEED"));
				// 跳转支付结果页面
				Intent intent = new Intent(activityContext, PaymentResultActivity.class);
				// paySn is "" when the payment used an overload without an sn.
				intent.putExtra("PAY_RESULT_ID", paySn);
				activityContext.startActivity(intent);
			}

		}
	}

}
