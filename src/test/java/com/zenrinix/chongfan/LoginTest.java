/*
 * Robolectric tests drive the login screens, the settings pages and the WeChat entry points
 * through real clicks. They check the outcome in SharePersistent, Common.isLogin, the
 * application's queue of started activities, broadcasts and toasts. Account state is compared with
 * backend(), looked up by phone or by token. statusWithToken posts straight to the backend's base
 * URL to see how an old token is answered after logout or deletion. The WeChat test points the
 * JVM's https proxy properties at a local proxy that refuses every request, and it puts the old
 * values back in a finally block.
 */
package com.zenrinix.chongfan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.chuanglan.shanyan_sdk.LoginAuthActivity;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zenrinix.chongfan.activity.AddOrEditPetInfActivity;
import com.zenrinix.chongfan.activity.DialogActivity;
import com.zenrinix.chongfan.activity.LocalLoginActivity;
import com.zenrinix.chongfan.activity.SettingAccountManagementActivity;
import com.zenrinix.chongfan.activity.SettingActivity;
import com.zenrinix.chongfan.activity.WebViewActivity;
import com.zenrinix.chongfan.bean.WeChatInfoBean;
import com.zenrinix.chongfan.net.ApiConfig;
import com.zenrinix.chongfan.utils.Common;
import com.zenrinix.chongfan.utils.JavascriptInterfaceClass;
import com.zenrinix.chongfan.utils.SharePersistent;
import com.zenrinix.chongfan.widget.WebViewEx;
import com.zenrinix.chongfan.wxapi.WXEntryActivity;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Log in, log out and delete the account, bind WeChat. */
public class LoginTest extends AppTest {

    @Test
    public void smsLoginStoresTheMember() {
        // login returns the LocalLoginActivity it used, so the saved values and whether that
        // screen is finishing can be read from it.
        LocalLoginActivity login = login("13800000001");
        // The saved MEMBER_ID and TOKEN must both match the backend's record for the same phone
        // number.
        String memberId = backend().memberByPhone("13800000001").id;
        assertEquals(memberId, SharePersistent.getInstance().getPerference(login, "MEMBER_ID"));
        assertEquals(backend().memberByPhone("13800000001").token, SharePersistent.getInstance().getPerference(login, "TOKEN"));
        assertTrue(login.isFinishing());
        // a first login with no pet asks for the pet
        assertEquals(AddOrEditPetInfActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void wrongCodeShowsTheServersMessage() {
        // Built directly rather than through login, because this test needs to stop at the
        // server's refusal.
        LocalLoginActivity login = Robolectric.buildActivity(LocalLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_number)).setText("13800000002");
        // Tapping tv_code requests an SMS code. waitFor then polls until the backend holds one for
        // this number, so the wrong code can be chosen against it.
        login.findViewById(R.id.tv_code).performClick();
        waitFor("sms code", () -> backend().smsCode("13800000002") != null);
        // Picks a code that cannot match the real one. If the backend issued "000000", "111111" is
        // typed; otherwise "000000" is typed.
        String wrong = "000000".equals(backend().smsCode("13800000002")) ? "111111" : "000000";
        ((EditText) login.findViewById(R.id.et_code)).setText(wrong);
        // Ticking img_select passes the screen's own terms check, so the refusal that follows can
        // only come from the server.
        login.findViewById(R.id.img_select).performClick();
        login.findViewById(R.id.tv_login).performClick();
        // The toast text comes from the server's answer, so the test polls for it instead of
        // reading it at once.
        waitFor("refusal", () -> ShadowToast.showedToast("验证码错误"));
        // A refused code leaves the user logged out and still on the login screen.
        assertFalse(Common.isLogin());
        assertFalse(login.isFinishing());
    }

    @Test
    public void shortPhoneAndUntickedTermsAreRefusedOnTheScreen() {
        LocalLoginActivity login = Robolectric.buildActivity(LocalLoginActivity.class).setup().get();
        TextView getCode = login.findViewById(R.id.tv_code);
        // The button's idle text is kept for comparison: a countdown started by a sent request
        // would change it.
        String idle = getCode.getText().toString();
        ((EditText) login.findViewById(R.id.et_number)).setText("1380000000");
        getCode.performClick();
        // shown at once, before any answer could arrive: the screen's own check
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        // Runs the main-looper tasks that are due, so a countdown, had one started, would already
        // show.
        idle();
        assertEquals(idle, getCode.getText().toString()); // no countdown: nothing was sent

        ((EditText) login.findViewById(R.id.et_number)).setText("13800000003");
        ((EditText) login.findViewById(R.id.et_code)).setText("123456");
        // img_select is never clicked in this test, so the terms stay unticked and the login tap
        // is refused before any request.
        login.findViewById(R.id.tv_login).performClick();
        assertEquals("请先勾选同意隐私协议和服务条款", ShadowToast.getTextOfLatestToast());
        // Lets queued work run before checking that no login happened behind the toast.
        idle();
        assertFalse(Common.isLogin());
    }

    @Test
    public void backAfterOneKeyFailureShowsTheRetentionDialogOnce() {
        // The ONE_LOGIN_FAILURE extra makes the screen behave as though it was opened after a
        // failed one-key login.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LocalLoginActivity.class).putExtra("ONE_LOGIN_FAILURE", true);
        LocalLoginActivity login = Robolectric.buildActivity(LocalLoginActivity.class, intent).setup().get();
        // The first back press shows a dialog instead of finishing the screen.
        login.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertFalse(login.isFinishing());
        dialog.dismiss();
        // After the dialog is dismissed, a second back press finishes the screen, so the dialog is
        // offered only once.
        login.onBackPressed();
        assertTrue(login.isFinishing());
    }

    @Test
    public void oneKeyLoginFromTheMineTab() {
        MainActivity main = mineTab();
        // When logged out, tapping the name on the Mine tab opens the one-key login page.
        main.findViewById(R.id.tv_name).performClick();
        LoginAuthActivity page = next(LoginAuthActivity.class);
        // Lets the page finish building its views before they are searched by text.
        idle();
        // The privacy box must be ticked before the one-key button is tapped.
        privacyBox(page).performClick();
        withText(page, "本机号码一键登录").performClick();
        waitFor("one-key login", Common::isLogin);
        String token = SharePersistent.getInstance().getPerference(main, "TOKEN");
        // The saved token must resolve, through the backend, to the same member as the saved
        // MEMBER_ID.
        assertEquals(backend().memberByToken(token).id, SharePersistent.getInstance().getPerference(main, "MEMBER_ID"));
        assertTrue(page.isFinishing());
        assertEquals(AddOrEditPetInfActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void closingTheOneKeyPageFirstOffersTheRetentionScreen() {
        MainActivity main = mineTab();
        main.findViewById(R.id.tv_name).performClick();
        LoginAuthActivity page = next(LoginAuthActivity.class);
        // the retention screen comes only on the first close in the process (LoginConfigWeight is process-wide)
        ViewGroup root = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        // the app's close icon is its second custom view, added after "其他手机号登录"
        View close = root.getChildAt(root.indexOfChild(withText(page, "其他手机号登录")) + 1);
        // The close tap opens a DialogActivity while the one-key page stays open behind it.
        close.performClick();
        DialogActivity retention = next(DialogActivity.class);
        assertFalse(page.isFinishing());
        // tv_finish on the retention screen closes both that screen and the one-key page, with no
        // login.
        retention.findViewById(R.id.tv_finish).performClick();
        assertTrue(retention.isFinishing());
        assertTrue(page.isFinishing());
        assertFalse(Common.isLogin());
    }

    @Test
    public void logoutClearsTheStateAndGatedTapsAskForLoginAgain() {
        login("13800000005");
        // The token is captured before logout so the server can be asked about it afterwards.
        String oldToken = SharePersistent.getInstance().getPerference(RuntimeEnvironment.getApplication(), "TOKEN");
        MainActivity main = mineTab();
        main.findViewById(R.id.ll_setting_control).performClick();
        SettingActivity settings = next(SettingActivity.class);
        settings.findViewById(R.id.tv_login_out).performClick();
        // The logout tap shows an androidx AlertDialog, and its positive button confirms the
        // logout.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("logout", () -> !Common.isLogin());
        assertTrue(settings.isFinishing());
        assertTrue(TextUtils.isEmpty(SharePersistent.getInstance().getPerference(settings, "MEMBER_ID")));
        assertTrue(broadcast("LOGIN_OUT_SUCCEED"));
        // The old token, posted straight to api/logout, must now get the status "-1008".
        assertEquals("-1008", statusWithToken("api/logout", oldToken));
        // Order, like other gated taps, opens the one-key login page again once logged out.
        main.findViewById(R.id.ll_order_control).performClick();
        next(LoginAuthActivity.class);
    }

    @Test
    public void deletingTheAccountClearsTheStateAndTheMember() {
        login("13800000006");
        // Kept so the server's answer to it can be checked after deletion.
        String oldToken = SharePersistent.getInstance().getPerference(RuntimeEnvironment.getApplication(), "TOKEN");
        MainActivity main = mineTab();
        main.findViewById(R.id.ll_setting_control).performClick();
        next(SettingActivity.class).findViewById(R.id.ll_account_management).performClick();
        SettingAccountManagementActivity account = next(SettingAccountManagementActivity.class);
        account.findViewById(R.id.ll_write_off).performClick();
        // ll_write_off only reveals the confirmation panel; nothing is deleted until tv_agree is
        // tapped.
        assertEquals(View.VISIBLE, account.findViewById(R.id.fl_logout_control).getVisibility());
        account.findViewById(R.id.tv_agree).performClick();
        waitFor("account deleted", () -> !Common.isLogin());
        assertEquals("账号已注销", ShadowToast.getTextOfLatestToast());
        assertTrue(account.isFinishing());
        // Deletion removes the member from the backend, not just the local state.
        assertNull(backend().memberByPhone("13800000006"));
        assertEquals("-1008", statusWithToken("api/logout", oldToken));
        main.findViewById(R.id.rl_message).performClick();
        next(LoginAuthActivity.class);
    }

    @Test
    public void bindWechatFromTheH5PageReachesTheWeChatSdk() {
        login("13800000007");
        MainActivity main = mineTab();
        // The withdraw button is tapped only after the page address has been saved.
        waitFor("withdraw page address", () -> !TextUtils.isEmpty(SharePersistent.getInstance().getPerference(main, "WITHDRAW_DEPOSIT_URL")));
        main.findViewById(R.id.tv_withdraw_deposit).performClick();
        WebViewActivity page = next(WebViewActivity.class);
        WebViewEx webViewEx = page.findViewById(R.id.webview_ex);
        // Robolectric's ShadowWebView keeps the objects passed to addJavascriptInterface. The
        // object registered under "android" is the bridge the H5 page calls.
        JavascriptInterfaceClass bridge = (JavascriptInterfaceClass) shadowOf((android.webkit.WebView) webViewEx.getWebView().getView()).getJavascriptInterface("android");
        // Clears earlier log entries so the scan below sees only what bindWechat logged.
        ShadowLog.clear();
        bridge.bindWechat();
        idle();
        // no WeChat here: the SDK refuses the auth request and nothing is opened
        assertNull(nextStarted());
        boolean refused = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // A plain |= keeps scanning every entry; the test only needs one line containing the
            // text.
            refused |= item.msg != null && item.msg.contains("wechat app signature check failed");
        }
        assertTrue(refused);
    }

    @Test
    public void weChatAuthAnswerAsksWeChatsOAuthThenBindsTheOpenid() throws Exception {
        login("13800000008");
        // Empties the started-activity queue so next(WXEntryActivity.class) meets the entry screen
        // first.
        clearStarted();
        // CopyOnWriteArrayList, because the proxy thread adds lines while the test thread reads
        // them.
        List<String> asked = new CopyOnWriteArrayList<>();
        // Both values may be null, and restore handles that case.
        String host = System.getProperty("https.proxyHost"), port = System.getProperty("https.proxyPort");
        // try-with-resources closes the server socket, which makes the proxy thread's accept fail
        // and the thread exit.
        try (ServerSocket proxy = refusingProxy(asked)) {
            // WeChat's OAuth server is outside: its https requests go to a local proxy that refuses them
            System.setProperty("https.proxyHost", "127.0.0.1");
            System.setProperty("https.proxyPort", String.valueOf(proxy.getLocalPort()));
            try {
                // Sends a successful SendAuth answer carrying this code, as the WeChat app would.
                deliverAuthAnswer("auth-code-1");
                WXEntryActivity entry = next(WXEntryActivity.class);
                // The IOExceptionPoint toast shows that the OAuth request failed on the refused
                // proxy.
                waitFor("OAuth step", () -> ShadowToast.showedToast(entry.getString(R.string.IOExceptionPoint)));
                // The first request the proxy saw must be a CONNECT tunnel to api.weixin.qq.com on
                // port 443. The line itself is the failure message.
                assertTrue(asked.get(0), asked.get(0).startsWith("CONNECT api.weixin.qq.com:443"));
                // WeChat's OAuth server is not rebuilt here: its answer is handed to the screen as the presenter would
                WeChatInfoBean oauth = new Gson().fromJson("{\"openid\":\"wx-openid-8\",\"access_token\":\"a\"}", WeChatInfoBean.class);
                // The parsed bean goes in as the only element of the array under the
                // REQUEST_WECHAT_OPENID key.
                entry.onResponse(ApiConfig.REQUEST_WECHAT_OPENID, new Object[]{oauth});
                waitFor("bound", () -> ShadowToast.showedToast("绑定成功"));
                // The backend now stores the openid from the OAuth answer on this member.
                assertEquals("wx-openid-8", backend().memberByPhone("13800000008").openid);
                assertTrue(broadcast("WECHAT_BIND_SUCCEED"));
                assertTrue(entry.isFinishing());
            } finally {
                restore("https.proxyHost", host);
                restore("https.proxyPort", port);
            }
        }
    }

    // ---------------------------------------------------------------- helpers

    private static void idle() {
        // Runs every task that is due on the main looper, which Robolectric holds until told to
        // run it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static void restore(String key, String value) {
        // System.setProperty throws on a null value, so a property that was unset before is
        // cleared instead.
        if (value == null) System.clearProperty(key);
        else System.setProperty(key, value);
    }

    private static Intent nextStarted() {
        // Removes and returns the oldest started intent, or null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void clearStarted() {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    private static boolean broadcast(String action) {
        // Searches every intent sent by broadcast during the test for one with this action.
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (action.equals(intent.getAction())) return true;
        }
        return false;
    }

    /** The main screen on its Mine tab, with nothing started before it left to bring up. */
    private static MainActivity mineTab() {
        // Cleared first so the tests see only activities started by their own taps.
        clearStarted();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Switches to the Mine tab by clicking its bottom button, as a user would.
        main.getBinding().llMine.performClick();
        return main;
    }

    /** The status the stand-in answers an api call made with the given token header. */
    private static String statusWithToken(String api, String token) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(backend().baseUrl() + "/" + api).openConnection();
            c.setRequestMethod("POST");
            c.setRequestProperty("token", token);
            // setDoOutput with the output stream closed at once sends the POST with an empty body.
            c.setDoOutput(true);
            c.getOutputStream().close();
            try (BufferedReader in = new BufferedReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8))) {
                // Returns the "status" field of the JSON reply as a string. A reply with no status
                // would throw NullPointerException.
                return new Gson().fromJson(in, com.google.gson.JsonObject.class).get("status").getAsString();
            }
        } catch (java.io.IOException e) {
            // Network failures become assertion failures. HttpURLConnection's getInputStream
            // throws IOException for HTTP error codes of 400 and above.
            throw new AssertionError(e);
        }
    }

    private static View withText(Activity activity, String text) {
        // The search starts at the decor view, so views added straight into the content frame are
        // found too.
        View found = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no view with text " + text, found);
        return found;
    }

    /** The first TextView whose text starts with prefix. */
    private static View find(View view, String prefix) {
        // Depth-first, parent before children, in child order. The first prefix match wins, so
        // longer texts that start with the prefix match too.
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(prefix)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), prefix);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The one-key page's privacy check box: the first view of the row that holds the privacy text. */
    private static View privacyBox(Activity page) {
        // The privacy text's parent row holds the check box as its first child.
        return ((ViewGroup) withText(page, "登录即代表您同意").getParent()).getChildAt(0);
    }

    /** Delivers a SendAuth answer to the app's WXEntryActivity the way WeChat sends it back. */
    private static void deliverAuthAnswer(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        // errCode 0 is the SDK's success code.
        resp.errCode = 0;
        resp.code = code;
        resp.state = "";
        Bundle bundle = new Bundle();
        // toBundle writes the response's fields into the bundle under the SDK's keys.
        resp.toBundle(bundle);
        // The SDK's receiving side reads this token key from the bundle.
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        args.bundle = bundle;
        // send returns false if the message could not be delivered to the target package.
        assertTrue(MMessageActV2.send(RuntimeEnvironment.getApplication(), args));
    }

    /** A local HTTP proxy that notes each request line it gets and refuses it (403). */
    private static ServerSocket refusingProxy(List<String> asked) throws java.io.IOException {
        // Port 0 lets the system pick a free port. The 50 is the connection backlog, and the
        // socket is bound to loopback only.
        ServerSocket server = new ServerSocket(0, 50, java.net.InetAddress.getByName("127.0.0.1"));
        Thread t = new Thread(() -> {
            // The loop ends when the socket closes, since accept then throws and the catch
            // returns.
            while (!server.isClosed()) {
                try (Socket s = server.accept()) {
                    // Only the request line is recorded. ISO_8859_1 maps each byte to one char, so
                    // the line reads as sent.
                    asked.add(new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1)).readLine());
                    OutputStream out = s.getOutputStream();
                    // A 403 with a zero-length body refuses the request, including a CONNECT
                    // tunnel.
                    out.write("HTTP/1.1 403 Forbidden\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                    out.flush();
                } catch (java.io.IOException e) {
                    return;
                }
            }
        });
        // A daemon thread never keeps the JVM alive after the tests end.
        t.setDaemon(true);
        t.start();
        return server;
    }
}
