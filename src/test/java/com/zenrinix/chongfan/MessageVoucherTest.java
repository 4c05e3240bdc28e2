/*
 * Robolectric tests for the message centre, the gift bag of vouchers, push landing and the
 * notification switch. Each test logs in a member through AppTest or builds a screen directly,
 * then clicks through it. Results are read from the application's started-activity queue (drain,
 * started), from texts in RecyclerView rows (texts, row) and from the member's messages in
 * backend(). Push tests feed the PUSH payload either as a "body" extra to a landing activity or
 * through PushAgent.clickNotification after PushHelper.init. In both cases IS_SHOW_PRIVACY_POLICY
 * is saved as true first.
 */
package com.zenrinix.chongfan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;
import com.zenrinix.chongfan.activity.FreeOrderDetailsActivity;
import com.zenrinix.chongfan.activity.GiftBagActivity;
import com.zenrinix.chongfan.activity.MessageActivity;
import com.zenrinix.chongfan.activity.MfrMessageActivity;
import com.zenrinix.chongfan.activity.PushResultActivity;
import com.zenrinix.chongfan.activity.SearchActivity;
import com.zenrinix.chongfan.activity.SettingMessageActivity;
import com.zenrinix.chongfan.activity.SplashActivity;
import com.zenrinix.chongfan.activity.WebViewActivity;
import com.zenrinix.chongfan.bean.CommodityBean;
import com.zenrinix.chongfan.fragment.HomeFragment;
import com.zenrinix.chongfan.fragment.MineFragment;
import com.zenrinix.chongfan.sdk.PushHelper;
import com.zenrinix.chongfan.utils.SharePersistent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Message centre, gift bag, push landing and the notification switch. */
@Config(qualifiers = "w360dp-h1600dp") // tall enough to lay out every row of the short lists
public class MessageVoucherTest extends AppTest {

    /** A push as the console sends it: routed by extra like an ad (114 = a free-order detail). */
    private static final String PUSH = "{\"body\":{\"title\":\"开奖啦\",\"text\":\"您参与的免单已开奖\"},"
            + "\"extra\":{\"messagePlatform\":0,\"messageType\":\"114\",\"messageValue\":\"{\\\"free_id\\\":\\\"102\\\"}\"}}";

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Forgets the activities started so far (by the log-in and the main page). */
    private static void drain() {
        // getNextStartedActivity removes one intent per call, so the loop runs until the queue is
        // empty.
        while (shadowOf(app()).getNextStartedActivity() != null) {
            // dropped
        }
    }

    /** The intent of the next activity the app started, without bringing it up. */
    private static Intent started() {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        // Unlike drain, this fails the test when nothing was started.
        assertTrue("no activity started", intent != null);
        return intent;
    }

    private static String title(MessageActivity activity) {
        return ((TextView) activity.findViewById(R.id.tv_toolbar_title)).getText().toString();
    }

    private static int unread(String phone) {
        // Counts under the backend object's lock. A message whose is_read value is the Integer 0
        // counts as unread.
        synchronized (backend()) {
            int n = 0;
            for (Map<String, Object> m : backend().memberByPhone(phone).messages) if ((int) m.get("is_read") == 0) n++;
            return n;
        }
    }

    private static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        // Returns the first fragment of that type the support manager holds, and fails the test
        // when there is none.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The list of the gift bag's page (0 unused, 1 used, 2 expired), once the pager has made it. */
    private static RecyclerView page(GiftBagActivity bag, int position) {
        // ViewPager2's FragmentStateAdapter tags each page's fragment "f" plus its item id. The
        // result is null until the fragment and its view exist.
        Fragment f = bag.getSupportFragmentManager().findFragmentByTag("f" + position);
        return f == null || f.getView() == null ? null : f.getView().findViewById(R.id.recycle_view);
    }

    /** The texts the rows on screen show in the view with this id. */
    private static List<String> texts(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        // A null list gives an empty result, so waitFor conditions can be polled before the page
        // is made.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(id);
            if (t != null) out.add(t.getText().toString());
        }
        return out;
    }

    private static View row(RecyclerView list, int id, String text) {
        // Only laid-out rows are searched; the tall screen qualifier keeps every row of these
        // short lists laid out.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(id);
            if (t != null && text.equals(t.getText().toString())) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }

    @Test
    public void tappingAMessageReadsItAndOpensItsPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The main screen is built before login, so the Mine tab opened next shows the logged-in
        // member.
        login("13800001701"); // a new member: its welcome message, unread, leads to the gift bag
        main.getBinding().llMine.performClick();
        drain();
        fragment(main, MineFragment.class).getView().findViewById(R.id.rl_message).performClick();
        MessageActivity messages = next(MessageActivity.class);
        // The title shows the unread count in brackets and drops it when nothing is unread.
        waitFor("unread count in the title", () -> title(messages).equals("消息中心(1)"));
        RecyclerView list = messages.findViewById(R.id.recycle_view);
        waitFor("message shown", () -> texts(list, R.id.tv_title).contains("欢迎加入"));

        // One tap both opens the gift bag and marks the message read on the server.
        row(list, R.id.tv_title, "欢迎加入").performClick();
        assertEquals(GiftBagActivity.class.getName(), started().getComponent().getClassName());
        waitFor("count gone from the title", () -> title(messages).equals("消息中心"));
        assertEquals(0, unread("13800001701"));
    }

    @Test
    public void discountMessageOpensItsGoodsDetail() {
        login("13800001705");
        // Adds a discount message for goods 1003 to this member, next to the welcome message.
        backend().discountMessage(backend().memberByPhone("13800001705").id, "1003");
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView list = messages.findViewById(R.id.recycle_view);
        waitFor("goods message shown", () -> texts(list, R.id.tv_commodity_inf).size() == 1);
        drain();
        // There is exactly one goods row, so its own text is used to find it.
        row(list, R.id.tv_commodity_inf, texts(list, R.id.tv_commodity_inf).get(0)).performClick();
        Intent detail = started();
        assertEquals(WebViewActivity.class.getName(), detail.getComponent().getClassName());
        // The goods travel as a JSON CommodityBean in WEBVIEW_COMMODITY_BEAN, decoded here with
        // Gson.
        assertEquals("1003", new Gson().fromJson(detail.getStringExtra("WEBVIEW_COMMODITY_BEAN"), CommodityBean.class).getGoods_id());
        // The unread count falls from 2 to 1.
        waitFor("read", () -> unread("13800001705") == 1); // the welcome message is left
    }

    @Test
    public void unreadCountShowsOnMinesFirstOpen() {
        login("13800001704"); // a new member: one unread welcome message
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = fragment(main, HomeFragment.class);
        // Waiting for the home bell's count means the count has loaded, so the Mine tab can show
        // it at once after the switch.
        waitFor("home's bell counts it", () -> "1".equals(((TextView) home.getView().findViewById(R.id.tv_message_count)).getText().toString()));
        main.getBinding().llMine.performClick();
        TextView count = fragment(main, MineFragment.class).getView().findViewById(R.id.tv_message_count);
        assertEquals(View.VISIBLE, count.getVisibility());
        assertEquals("1", count.getText().toString());
    }

    @Test
    public void unusedTabListsTheMembersVouchers() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        login("13800001702"); // a new member gets two 新人红包
        main.getBinding().llMine.performClick();
        drain();
        fragment(main, MineFragment.class).getView().findViewById(R.id.rl_gift_control).performClick();
        GiftBagActivity bag = next(GiftBagActivity.class);
        // Both amounts must be listed before the rows are read.
        waitFor("unused vouchers listed", () -> texts(page(bag, 0), R.id.tv_ticket_price).contains("3.00")
                && texts(page(bag, 0), R.id.tv_ticket_price).contains("5.00"));
        RecyclerView unused = page(bag, 0);
        // Counts rows by name, so the two vouchers with the same name are both counted.
        assertEquals(2, texts(unused, R.id.tv_voucher_name).stream().filter("新人红包"::equals).count());
        assertTrue(texts(unused, R.id.tv_voucher_name).contains("好评送红包"));

        // "use" follows the voucher's jump (103: search); the ad card opens the VIP page
        row(unused, R.id.tv_ticket_price, "3.00").findViewById(R.id.img_use).performClick();
        assertEquals(SearchActivity.class.getName(), started().getComponent().getClassName());
        View ad = row(unused, R.id.tv_desc, "开通会员领红包");
        ad.findViewById(R.id.img_dredge_member).performClick();
        Intent vip = started();
        assertEquals(WebViewActivity.class.getName(), vip.getComponent().getClassName());
        // The ad card's URL is checked only by its path ending.
        assertTrue(vip.getStringExtra("WEBVIEW_URL").endsWith("/h5/openVip/index.html"));
    }

    @Test
    public void ratingEarnsItsRewardAndClearReadsAllMessages() {
        String phone = "13800001703";
        login(phone);
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.zenrinix.chongfan"));
        ResolveInfo market = new ResolveInfo();
        market.activityInfo = new ActivityInfo();
        market.activityInfo.packageName = "com.example.store";
        market.activityInfo.name = "com.example.store.Details";
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(store, market);

        ActivityController<GiftBagActivity> controller = Robolectric.buildActivity(GiftBagActivity.class).setup();
        GiftBagActivity bag = controller.get();
        waitFor("rating card", () -> texts(page(bag, 0), R.id.tv_voucher_name).contains("好评送红包"));
        View card = row(page(bag, 0), R.id.tv_voucher_name, "好评送红包");
        // The rating card's tv_use button is visible before the member has rated.
        assertEquals(View.VISIBLE, card.findViewById(R.id.tv_use).getVisibility());
        drain();
        card.findViewById(R.id.tv_use).performClick();
        assertEquals("market", started().getData().getScheme());
        // Opening the store alone does not mark the member as rated.
        assertFalse(backend().memberByPhone(phone).evaluated);

        controller.pause().stop().restart().resume(); // back from the store
        waitFor("rated", () -> backend().memberByPhone(phone).evaluated);
        // The rated card moves to page 1, the used tab.
        waitFor("used tab shows the rated card", () -> texts(page(bag, 1), R.id.tv_voucher_name).contains("好评送红包"));
        // The reward notice adds a second unread message to the welcome message.
        assertEquals(2, unread(phone)); // welcome + reward notice

        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        waitFor("unread count in the title", () -> title(messages).equals("消息中心(2)"));
        // tv_message_clear marks every message read.
        messages.findViewById(R.id.tv_message_clear).performClick();
        waitFor("count gone from the title", () -> title(messages).equals("消息中心"));
        assertEquals(0, unread(phone));
    }

    @Test
    public void pushPayloadLandsOnThePageItNames() {
        // Saved as after the user's agreement, which the push landing flow checks.
        SharePersistent.getInstance().saveBoolean(app(), "IS_SHOW_PRIVACY_POLICY", true);
        Intent tap = new Intent(app(), PushResultActivity.class).putExtra("body", PUSH);
        PushResultActivity landing = Robolectric.buildActivity(PushResultActivity.class, tap).setup().get();
        // The landing page only hands on and finishes at once.
        assertTrue(landing.isFinishing());
        next(SplashActivity.class);
        // Waits until the splash screen has started the next activity.
        waitFor("main page", () -> shadowOf(app()).peekNextStartedActivity() != null);
        next(MainActivity.class);
        Intent target = started();
        assertEquals(FreeOrderDetailsActivity.class.getName(), target.getComponent().getClassName());
        // The free_id from the payload's messageValue arrives as FREE_ORDER_FREE_ID.
        assertEquals("102", target.getStringExtra("FREE_ORDER_FREE_ID"));
    }

    @Test
    public void vendorChannelPushShowsTitleAndText() {
        Intent tap = new Intent(app(), MfrMessageActivity.class).putExtra("body", PUSH);
        MfrMessageActivity page = Robolectric.buildActivity(MfrMessageActivity.class, tap).setup().get();
        // Title and text come from the payload's body object.
        assertEquals("开奖啦", ((TextView) page.findViewById(R.id.notification_title)).getText().toString());
        assertEquals("您参与的免单已开奖", ((TextView) page.findViewById(R.id.notification_text)).getText().toString());
    }

    @Test
    public void savedPushIsHandledOnce() throws Exception {
        SharePersistent.getInstance().saveBoolean(app(), "IS_SHOW_PRIVACY_POLICY", true);
        PushHelper.init(app()); // as the app does once the user has agreed
        // The click on a cold start saves the push under PUSH_COLD_BOOT_MESSAGE_SAVE for the
        // splash flow to route.
        PushAgent.getInstance(app()).clickNotification(app(), new UMessage(new JSONObject(PUSH)));
        assertFalse(TextUtils.isEmpty(SharePersistent.getInstance().getPerference(app(), "PUSH_COLD_BOOT_MESSAGE_SAVE")));

        next(SplashActivity.class);
        waitFor("main page", () -> shadowOf(app()).peekNextStartedActivity() != null);
        next(MainActivity.class);
        assertEquals(FreeOrderDetailsActivity.class.getName(), started().getComponent().getClassName());
        // routed once; the saved copy, which a return to the foreground would hand on again, is gone
        assertTrue(TextUtils.isEmpty(SharePersistent.getInstance().getPerference(app(), "PUSH_COLD_BOOT_MESSAGE_SAVE")));
        // Waits for start-up answers before checking that no second routing started another
        // activity.
        waitFor("start-up answers", () -> !TextUtils.isEmpty(SharePersistent.getInstance().getPerference(app(), "SPLASH_AD_V2")));
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void closedPushSwitchTurnsPushOffAndOpenedOn() throws Exception {
        SharePersistent.getInstance().saveBoolean(app(), "IS_SHOW_PRIVACY_POLICY", true);
        SettingMessageActivity settings = Robolectric.buildActivity(SettingMessageActivity.class).setup().get();
        ((CompoundButton) settings.findViewById(R.id.switch_message)).setChecked(false);
        PushHelper.init(app()); // at the next start
        PushAgent.getInstance(app()).clickNotification(app(), new UMessage(new JSONObject(PUSH)));
        // With push off, the click neither saves the message nor starts anything.
        assertTrue(TextUtils.isEmpty(SharePersistent.getInstance().getPerference(app(), "PUSH_COLD_BOOT_MESSAGE_SAVE")));
        assertNull(shadowOf(app()).getNextStartedActivity());

        // opened again: at the next start push is on again and a click opens the app
        ((CompoundButton) settings.findViewById(R.id.switch_message)).setChecked(true);
        PushHelper.init(app());
        PushAgent.getInstance(app()).clickNotification(app(), new UMessage(new JSONObject(PUSH)));
        // With push on again, a click starts the app at its splash screen.
        assertEquals(SplashActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void bannerOpensNotificationSettingsWhenTheyAreOff() {
        // With notifications off, the main screen shows its push banner.
        shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        drain();
        assertEquals(View.VISIBLE, main.getBinding().rlMessagePush.getVisibility());
        main.getBinding().tvSettingPush.performClick();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", started().getAction());
        // Tapping tvSettingPush opens the system's app notification settings and hides the banner.
        assertEquals(View.GONE, main.getBinding().rlMessagePush.getVisibility());
    }
}
