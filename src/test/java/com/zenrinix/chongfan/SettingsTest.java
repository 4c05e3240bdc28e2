/*
 * Robolectric tests for the settings screens: message switches, cache clearing, the update check
 * with download and install handoff, help pages from the Mine tab, and the debug environment
 * screens. Most tests open the Mine tab through mine(), which empties the started-activity queue.
 * Each step that follows can then read the screen it started with next(). The backend's published
 * version and NetConfig.DEBUG are reset after every test, since both outlive a single test.
 */
package com.zenrinix.chongfan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zenrinix.chongfan.activity.SettingActivity;
import com.zenrinix.chongfan.activity.SettingMessageActivity;
import com.zenrinix.chongfan.activity.TestActivity;
import com.zenrinix.chongfan.activity.WebViewActivity;
import com.zenrinix.chongfan.activity.WebViewTestActivity;
import com.zenrinix.chongfan.net.NetConfig;
import com.zenrinix.chongfan.utils.Common;
import com.zenrinix.chongfan.utils.SharePersistent;

import java.io.File;
import java.nio.file.Files;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings and app update, help pages, the debug screens. */
public class SettingsTest extends AppTest {

    @After
    public void restoreSharedState() {
        backend().publishVersion("1.0.0", false);
        NetConfig.DEBUG = false;
    }

    /** Main with the Mine tab shown, nothing started yet. */
    private static MainActivity mine() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getBinding().llMine.performClick();
        // Clearing here drops what building the main screen and switching tabs started, so the
        // next started activity comes from the test's own click.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return main;
    }

    /**
     * Casts the found view to TextView, so it also works for a dialog's decor view and
     * android.R.id.message.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void messageSwitchesAreKept() {
        mine().findViewById(R.id.ll_setting_control).performClick();
        SettingActivity setting = next(SettingActivity.class);
        // Clearing the cache reports success with a toast.
        setting.findViewById(R.id.ll_clear_cache_control).performClick();
        assertEquals("清理缓存成功", ShadowToast.getTextOfLatestToast());
        setting.findViewById(R.id.ll_message_push).performClick();
        SettingMessageActivity message = next(SettingMessageActivity.class);
        CompoundButton push = message.findViewById(R.id.switch_message);
        CompoundButton recommend = message.findViewById(R.id.switch_recommend);
        // Both switches start checked when nothing has been stored yet.
        assertTrue(push.isChecked());
        assertTrue(recommend.isChecked());
        push.performClick();
        // After one click the stored flag reads true. A newly built screen then shows the push
        // switch off, so the switch is drawn as the opposite of this flag.
        assertTrue(SharePersistent.getInstance().getBoolean(message, "IS_PUSH_MESSAGE"));

        // A freshly built screen reads the switches back from preferences, which proves the values
        // were stored and not just held by the first screen.
        SettingMessageActivity again = Robolectric.buildActivity(SettingMessageActivity.class).setup().get();
        assertFalse(((CompoundButton) again.findViewById(R.id.switch_message)).isChecked());
        assertTrue(((CompoundButton) again.findViewById(R.id.switch_recommend)).isChecked());
    }

    @Test
    public void newerVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
        mine().findViewById(R.id.ll_setting_control).performClick();
        SettingActivity setting = next(SettingActivity.class);
        View check = setting.findViewById(R.id.ll_examine_update_control);
        check.performClick();
        // With the published version at 1.0.0, the check shows an AlertDialog instead of the
        // update widget.
        waitFor("no newer version", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("您使用的是最新版本", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.message));
        ShadowDialog.getLatestDialog().dismiss();

        backend().publishVersion("1.0.1", false);
        check.performClick();
        View widget = setting.findViewById(R.id.update_widget);
        waitFor("update offered", () -> widget.getVisibility() == View.VISIBLE);
        assertEquals("V1.0.1", text(widget, R.id.tv_version));
        assertEquals(View.VISIBLE, widget.findViewById(R.id.tv_cancel).getVisibility());
        while (shadowOf(setting).getNextStartedActivityForResult() != null) ; // screens started before
        widget.findViewById(R.id.tv_update).performClick();
        waitFor("download finished", () -> shadowOf(setting).peekNextStartedActivityForResult() != null);
        assertEquals("正在升级: 100%", text(widget, R.id.tv_update));
        assertEquals(View.GONE, widget.getVisibility());

        // the install first asks for the unknown-sources permission, then hands the file over
        Intent unknownSources = shadowOf(setting).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, unknownSources.getAction());
        // Allowing installs on the package manager shadow, then returning OK, lets the screen go
        // on to hand the file to the installer.
        shadowOf(setting.getPackageManager()).setCanRequestPackageInstalls(true);
        shadowOf(setting).receiveResult(unknownSources, Activity.RESULT_OK, null);
        Intent install = shadowOf(setting).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("update.apk", install.getData().getLastPathSegment());
        File apk = new File(setting.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "update.apk");
        // The downloaded file holds exactly the body the backend served for the 1.0.1 download
        // path.
        assertEquals("stand-in apk /download/chongfan-1.0.1.apk", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));

        // versions compare part by part, so an installed 1.0.9 is offered 1.0.10
        MyApp.versionName = "1.0.9";
        backend().publishVersion("1.0.10", false);
        check.performClick();
        waitFor("1.0.10 offered", () -> widget.getVisibility() == View.VISIBLE);
        assertEquals("V1.0.10", text(widget, R.id.tv_version));
    }

    @Test
    public void helpPagesOpenInTheWebView() {
        MainActivity main = mine();
        main.findViewById(R.id.ll_cooperation_control).performClick();
        WebViewActivity course = next(WebViewActivity.class);
        assertEquals(backend().baseUrl() + "/h5/course/index.html", course.getIntent().getStringExtra("WEBVIEW_URL"));
        main.findViewById(R.id.ll_service_control).performClick();
        WebViewActivity service = next(WebViewActivity.class);
        // Only the prefix is checked, so whatever follows the customer-service address does not
        // matter.
        assertTrue(service.getIntent().getStringExtra("WEBVIEW_URL").startsWith(NetConfig.CUSTOMER_SERVICE_SYSTEM));
    }

    @Test
    public void environmentSwitchStoresBaseUrlAndClearsTheUser() {
        // Logging in first lets the test show that switching environments logs the user out.
        login("13900000401");
        // The debug entry on the Mine tab shows only while DEBUG is true, and mine() is built
        // after this is set.
        NetConfig.DEBUG = true;
        MainActivity main = mine();
        View entry = main.findViewById(R.id.ll_test);
        assertEquals(View.VISIBLE, entry.getVisibility());
        entry.performClick();
        TestActivity test = next(TestActivity.class);
        test.findViewById(R.id.tv_test).performClick();
        // The chosen base URL is both stored in preferences and returned by NetConfig at once.
        assertEquals("https://env-test.example", SharePersistent.getInstance().getPerference(test, "BASE_URL"));
        assertEquals("https://env-test.example", NetConfig.getBaseUrl());
        assertFalse(Common.isLogin());

        button(test, "打开网页").performClick();
        WebViewTestActivity open = next(WebViewTestActivity.class);
        ((EditText) open.findViewById(R.id.et_text)).setText("https://example.org/page");
        button(open, "打开").performClick();
        assertEquals("https://example.org/page", next(WebViewActivity.class).getIntent().getStringExtra("WEBVIEW_URL"));
    }

    /**
     * Searches only the direct children of the layout's root under android.R.id.content, so a
     * button nested deeper is not found. It throws AssertionError when no child matches the label.
     */
    private static Button button(Activity activity, String label) {
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < root.getChildCount(); i++) {
            View v = root.getChildAt(i);
            if (v instanceof Button && TextUtils.equals(((Button) v).getText(), label)) return (Button) v;
        }
        throw new AssertionError("no button " + label);
    }
}
