package com.zenrinix.chongfan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrinix.chongfan.activity.LocalLoginActivity;
import com.zenrinix.chongfan.activity.WebViewActivity;
import com.zenrinix.chongfan.net.NetConfig;
import com.zenrinix.chongfan.utils.Common;
import com.zenrinix.chongfan.utils.JavascriptInterfaceClass;
import com.zenrinix.chongfan.utils.SharePersistent;
import com.zenrinix.chongfan.widget.WebViewEx;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.StandInBackend;

/** Base of the job tests: the app (TestApp) against the stand-in backend, screens driven as a user does. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static StandInBackend backend() {
        return TestApp.backend;
    }

    /** Closes the test's windows as leaving the screens does: views that run threads until they are detached stop them. */
    @After
    public void closeWindows() {
        WindowManagerGlobal.getInstance().closeAll(null, null, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds: answers of the backend arrive on other threads. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * The row at position once the list has laid it out; scrolled to again while it is not, as images that
     * load resize the rows above it and push it out.
     */
    protected static View shownRow(RecyclerView list, int position) {
        waitFor("row " + position, () -> {
            if (list.findViewHolderForAdapterPosition(position) != null) return true;
            list.scrollToPosition(position);
            return false;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Logs in through the app's own SMS screen, with the code the stand-in made for the phone, and
     * returns the screen once the member is stored.
     */
    protected static LocalLoginActivity login(String phone) {
        LocalLoginActivity login = Robolectric.buildActivity(LocalLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_number)).setText(phone);
        login.findViewById(R.id.tv_code).performClick();
        waitFor("sms code", () -> backend().smsCode(phone) != null);
        ((EditText) login.findViewById(R.id.et_code)).setText(backend().smsCode(phone));
        login.findViewById(R.id.img_select).performClick();
        login.findViewById(R.id.tv_login).performClick();
        // the stored token, not Common.isLogin: an earlier member may still be logged in, even this one
        waitFor("login", () -> login.isFinishing() && backend().memberByPhone(phone) != null
                && backend().memberByPhone(phone).token.equals(SharePersistent.getInstance().getPerference(login, "TOKEN")));
        return login;
    }

    /** The next activity the app started, which must be of the given class, brought up as the system would. */
    protected static <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started, expected " + type.getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The script bridge of an H5 page in the app's WebViewActivity, which the page's script calls. */
    protected static JavascriptInterfaceClass h5(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("WEBVIEW_URL", url);
        WebViewEx page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get().findViewById(R.id.webview_ex);
        return (JavascriptInterfaceClass) shadowOf((android.webkit.WebView) page.getWebView().getView()).getJavascriptInterface("android");
    }

    /** Pays for a membership on the VIP page as its script does (goToVipPay: cardBuy, then pay through Alipay). */
    protected static void payOnVipPage() {
        JavascriptInterfaceClass vipPage = h5(NetConfig.OPEN_VIP);
        ShadowToast.reset();
        vipPage.goToVipPay("{\"vip_id\":\"1\",\"payment_code\":\"alipay_app\"}");
        // the Alipay stand-in charges nothing and answers unpaid
        waitFor("Alipay answered", () -> "支付未成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * The logged-in member becomes a member the way the app sells it: a membership bought on the VIP page, its
     * payment confirmed by the payment platform's notice (markPaid), and the new rank stored by the Mine tab.
     * Returns the app's shell on that tab.
     */
    protected static MainActivity becomeVip(String phone) {
        payOnVipPage();
        backend().markPaid((String) backend().orders(backend().memberByPhone(phone).id).get(0).get("pay_sn"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getBinding().llMine.performClick();
        waitFor("member rank stored", () -> Common.isMember(main));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities(); // the first-login pet page
        return main;
    }
}
