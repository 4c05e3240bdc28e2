/*
 * Exercises the wish list, the meal-allowance card, the VIP purchase, the Mine tab and the
 * customisation screen against the test backend. Each test logs in and seeds member data through
 * backend(), using its lock where the app may be reading at the same time. It then builds
 * MainActivity or a WebViewActivity and polls with waitFor, because the app loads data on other
 * threads. Helpers read what is laid out: stores and goods walk the wish-list rows, perks reads
 * the card's pager pages, and shownView searches the view tree for a visible id. started and
 * opened consume the application's started-activity queue, so each start is seen only once.
 */
package com.zenrinix.chongfan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alipay.sdk.app.PayTask;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenrinix.chongfan.activity.AddOrEditPetInfActivity;
import com.zenrinix.chongfan.activity.ClipPhotoV2Activity;
import com.zenrinix.chongfan.activity.CustomActivity;
import com.zenrinix.chongfan.activity.DealerActivity;
import com.zenrinix.chongfan.activity.GiftBagActivity;
import com.zenrinix.chongfan.activity.MessageActivity;
import com.zenrinix.chongfan.activity.MyPetActivity;
import com.zenrinix.chongfan.activity.OrderActivity;
import com.zenrinix.chongfan.activity.SettingActivity;
import com.zenrinix.chongfan.activity.WebViewActivity;
import com.zenrinix.chongfan.adapter.AdsAdapter;
import com.zenrinix.chongfan.base.BaseActivity;
import com.zenrinix.chongfan.bean.NativeAdBean;
import com.zenrinix.chongfan.fragment.MineFragment;
import com.zenrinix.chongfan.fragment.WantFragment;
import com.zenrinix.chongfan.net.NetConfig;
import com.zenrinix.chongfan.utils.JavascriptInterfaceClass;
import com.zenrinix.chongfan.utils.SharePersistent;
import com.zenrinix.chongfan.widget.MessageRemindDialog;
import com.zenrinix.chongfan.widget.WebViewEx;
import com.zenrinix.chongfan.widget.WelfareDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.StandInBackend;

/** Wish list, meal-allowance card, become a VIP, Mine, customise pages. */
public class WantMineTest extends AppTest {

    /**
     * Takes the first fragment that is not hidden as the current tab, or null when all are hidden.
     */
    private static Fragment shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) return f;
        }
        return null;
    }

    /** Store names of the wish list's rows as laid out. */
    private static List<String> stores(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Reads only rows currently laid out as children, not the adapter's full list, and skips
        // children that have no store-name view.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_store_name);
            if (name != null) names.add(name.getText().toString());
        }
        return names;
    }

    /** The goods row of the wish list's row at position. */
    private static View goods(RecyclerView list, int position) {
        RecyclerView inner = list.getChildAt(position).findViewById(R.id.recycle_view);
        // position counts laid-out children, not adapter positions; the goods view returned is the
        // first laid-out row of that child's inner list.
        return inner.getChildAt(0);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The activity the app started last (not brought up). */
    private static Intent started() {
        // Consumes the intent it returns, so the next call does not see the same start again.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        return intent;
    }

    /** The object a web page reaches as window.android. */
    private static JavascriptInterfaceClass bridge(WebViewActivity page) {
        WebViewEx web = page.findViewById(R.id.webview_ex);
        // WebViewEx holds the app's WebView, whose inner platform WebView has a shadow that keeps
        // the object registered as android.
        return (JavascriptInterfaceClass) shadowOf((android.webkit.WebView) web.getWebView().getView()).getJavascriptInterface("android");
    }

    @Test
    public void wishListPinsSharesAndDeletes() {
        login("13800001201");
        String member = backend().memberByPhone("13800001201").id;
        backend().addCollect(member, "1002");
        backend().addCollect(member, "1003");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getBinding().llLike.performClick();
        WantFragment want = (WantFragment) shown(main);
        RecyclerView list = want.getView().findViewById(R.id.recycle_view);
        // Goods 1003 was collected after 1002, so its store is expected first.
        waitFor("wish list, newest first", () -> stores(list).equals(List.of("冠能官方旗舰店", "网易严选官方旗舰店")));
        // the first-time hint, until closed
        waitFor("hint", () -> main.getBinding().wantFirstPop.getVisibility() == View.VISIBLE);
        main.getBinding().wantFirstPop.findViewById(R.id.img_close).performClick();
        assertTrue(SharePersistent.getInstance().getBoolean(main, "WANT_PAGE_HINT_POP"));

        // long press opens the item's menu; pin moves the older item to the top
        View older = goods(list, 1);
        // The long press reveals the row's control menu; the pin, share and delete buttons are
        // tapped only after it is shown.
        older.performLongClick();
        assertEquals(View.VISIBLE, older.findViewById(R.id.ll_menu_control).getVisibility());
        older.findViewById(R.id.img_top).performClick();
        // After pinning, goods 1002's store leads even though it was collected first.
        waitFor("pinned first", () -> stores(list).equals(List.of("网易严选官方旗舰店", "冠能官方旗舰店")));
        // channel tabs filter by mall: 淘宝 holds only goods 1002
        ViewGroup channels = want.getView().findViewById(R.id.ll_store_tab);
        // Tab child 1 keeps only goods 1002 and child 0 brings back both rows, as the lists
        // checked below show.
        channels.getChildAt(1).findViewById(R.id.rl_store_control).performClick();
        waitFor("Taobao channel", () -> stores(list).equals(List.of("网易严选官方旗舰店")));
        channels.getChildAt(0).findViewById(R.id.rl_store_control).performClick();
        waitFor("all channels", () -> stores(list).size() == 2);

        // share asks api/share for the goods and opens the share panel on the main screen
        goods(list, 0).performLongClick();
        // After the pin, row 0 is goods 1002, so the share here and the delete below both act on
        // it.
        goods(list, 0).findViewById(R.id.img_share).performClick();
        waitFor("share panel", () -> main.getBinding().shareWidget.getVisibility() == View.VISIBLE);

        goods(list, 0).performLongClick();
        goods(list, 0).findViewById(R.id.img_delete).performClick();
        waitFor("deleted", () -> stores(list).equals(List.of("冠能官方旗舰店")));
        // The backend keeps one collect, goods 1003, matching the single row left on screen.
        assertEquals(1, backend().memberById(member).collects.size());

        // an item already removed elsewhere: the refusal is shown and the list stays
        synchronized (backend()) {
            // Emptied under the backend's lock while the row stays on screen, so the next delete
            // asks for an item the backend no longer has.
            backend().memberById(member).collects.clear();
        }
        goods(list, 0).performLongClick();
        goods(list, 0).findViewById(R.id.img_delete).performClick();
        waitFor("refused", () -> "收藏不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(List.of("冠能官方旗舰店"), stores(list));

        // the detail page collects through its own request, then tells the app over the bridge
        Intent detail = new Intent(main, WebViewActivity.class);
        // The detail page URL comes from the config the app stored at start-up.
        detail.putExtra("WEBVIEW_URL", SharePersistent.getInstance().getPerference(main, "COMMODITY_DETAILS_URL"));
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, detail).setup().get();
        // The collect is added on the backend first; the bridge call only tells the app to reload.
        backend().addCollect(member, "1004");
        bridge(page).collectCommodity();
        // Only goods 1004 remains listed, because the other collects were cleared above.
        waitFor("collected item listed", () -> stores(list).equals(List.of("渴望官方旗舰店")));
    }

    @Test
    public void mealAllowanceCardForAMember() {
        login("13800001401");
        StandInBackend.Member mem = backend().memberByPhone("13800001401");
        MainActivity main = becomeVip("13800001401");
        main.getBinding().llMealAllowance.performClick();
        View card = shown(main).getView();
        waitFor("member card", () -> text(card, R.id.tv_grade).equals("会员"));
        assertEquals("我的宠物", text(card, R.id.tv_name));
        // The expected number is the member id times 1000003, zero-padded to 28 digits. For id 12
        // that gives 12000036, so the first 13 characters read as eight zeros, a space and four
        // zeros. A non-numeric id throws here.
        String number = String.format("%028d", Long.parseLong(mem.id) * 1_000_003L);
        assertEquals(number.substring(0, 8) + " " + number.substring(8, 12), text(card, R.id.tv_card_id).substring(0, 13));
        // Only the date's shape, yyyy-MM-dd in digits, is checked, not its value.
        assertTrue(text(card, R.id.tv_effective_date).matches("\\d{4}-\\d{2}-\\d{2}"));

        // perk tabs: the first tab's list, then another tab's own list
        ViewGroup tabs = card.findViewById(R.id.ll_tab_control);
        // Waits for three tabs and for the first page's perk titles in adapter order.
        waitFor("tabs and first list", () -> tabs.getChildCount() == 3 && perks(card, 0).equals(List.of("饿了么天天领红包", "美团外卖红包")));
        tabs.getChildAt(1).performClick();
        waitFor("second tab's list", () -> perks(card, 1).equals(List.of("滴滴打车券", "高德打车")));

        // a member without a pet is sent to add one
        card.findViewById(R.id.img_pet_avatar).performClick();
        // For a member without a pet, the avatar starts AddOrEditPetInfActivity in add mode,
        // ADD_PET_TYPE 1.
        Intent pet = started();
        assertEquals(AddOrEditPetInfActivity.class.getName(), pet.getComponent().getClassName());
        assertEquals(1, pet.getIntExtra("ADD_PET_TYPE", 0));
    }

    /** Titles of the perk banners listed on the page of tab index. */
    private static List<String> perks(View card, int index) {
        ViewPager pager = card.findViewById(R.id.view_pager);
        List<String> titles = new ArrayList<>();
        // Pager children exist only for pages that have been built, so a missing page yields an
        // empty list that the callers' waits retry.
        if (pager.getChildCount() <= index) return titles;
        AdsAdapter ads = (AdsAdapter) ((RecyclerView) pager.getChildAt(index)).getAdapter();
        // Each adapter item is itself a list of banners, and only the first banner's title is
        // taken from each.
        for (Object banner : ads.itemList) titles.add(((NativeAdBean) ((List<?>) banner).get(0)).getTitle());
        return titles;
    }

    @Test
    public void vipPurchaseStaysUnpaidUntilConfirmed() {
        login("13800001501");
        StandInBackend.Member mem = backend().memberByPhone("13800001501");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getBinding().llMealAllowance.performClick();
        View card = shown(main).getView();
        waitFor("card", () -> text(card, R.id.tv_grade).equals("普通用户"));
        card.findViewById(R.id.img_pet_avatar).performClick(); // a non-member goes to the VIP page
        WebViewActivity page = next(WebViewActivity.class);
        // A non-member lands on the page at NetConfig.OPEN_VIP.
        assertEquals(NetConfig.OPEN_VIP, page.getIntent().getStringExtra("WEBVIEW_URL"));

        // the page pays with Alipay; the billing stand-in answers unpaid
        bridge(page).goToVipPay("{\"vip_id\":\"1\",\"payment_code\":\"alipay_app\"}");
        waitFor("unpaid answer", () -> "支付未成功".equals(ShadowToast.getTextOfLatestToast()));
        // The unpaid attempt still leaves exactly one order on the backend, for 9.90 on plan 1.
        assertEquals(1, backend().orders(mem.id).size());
        assertEquals("9.90", backend().orders(mem.id).get(0).get("order_amount"));
        assertFalse(mem.isVip());
        // a plan the backend does not sell is refused before any order
        bridge(page).goToVipPay("{\"vip_id\":\"9\",\"payment_code\":\"alipay_app\"}");
        waitFor("refused plan", () -> "请选择会员套餐".equals(ShadowToast.getTextOfLatestToast()));
        // Still one order, so plan 9 added nothing to the backend's order list.
        assertEquals(1, backend().orders(mem.id).size());
        // WeChat Pay needs the WeChat app, which is not here
        bridge(page).goToVipPay("{\"vip_id\":\"3\",\"payment_code\":\"wxpay_app\"}");
        waitFor("no WeChat", () -> "请先安装微信APP".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(mem.isVip());

        // paid: Alipay answers success and the platform's notice reaches the backend before the app asks
        PayTask.setTestResult(Map.of("resultStatus", "9000", "result", "", "memo", ""));
        try {
            bridge(page).goToVipPay("{\"vip_id\":\"1\",\"payment_code\":\"alipay_app\"}");
            confirmWhenAppLearnsOfPayment(mem.id);
        } finally {
            PayTask.setTestResult(null);
        }
        // The welfare dialog appears only after the payment is confirmed, and by then MEMBER_RANK
        // is stored as 1.
        waitFor("welfare dialog", () -> ShadowDialog.getLatestDialog() instanceof WelfareDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("1", SharePersistent.getInstance().getPerference(page, "MEMBER_RANK"));
        Dialog welfare = ShadowDialog.getLatestDialog();
        assertEquals("恭喜开通养宠补贴卡", ((TextView) welfare.findViewById(R.id.tv_title)).getText().toString());
        // Taking the gift closes the dialog, starts GiftBagActivity, finishes the VIP page and
        // leaves the member's welfarePopup flag false on the backend.
        welfare.findViewById(R.id.tv_gain).performClick();
        waitFor("gift bag opened", () -> !welfare.isShowing());
        assertEquals(GiftBagActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(page.isFinishing());
        assertFalse(backend().memberById(mem.id).welfarePopup);
        // Mine shows the membership
        main.getBinding().llMine.performClick();
        // Mine must show the VIP rank text after the purchase, read from the backend once the tab
        // is opened.
        waitFor("VIP on Mine", () -> text(shown(main).getView(), R.id.tv_rank_desc).equals("养宠补贴卡会员"));
    }

    /**
     * Runs the app until it has heard of a payment (PAY_VIP_SUCCEED), holding the backend meanwhile so that
     * it answers nothing the app asks after that; then confirms the newest order as the platform's notice would.
     */
    private static void confirmWhenAppLearnsOfPayment(String memberId) {
        // A 15-second real-time limit. Each round advances the main looper by 50 ms and then
        // sleeps 20 ms outside the lock.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // The broadcast check and markPaid run in the same locked round, so no answer to the
            // app can fall between hearing of the payment and the order being marked paid.
            synchronized (backend()) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                // getBroadcastIntents returns every broadcast sent so far, so a PAY_VIP_SUCCEED
                // from any earlier round counts.
                for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
                    if ("PAY_VIP_SUCCEED".equals(sent.getAction())) {
                        // orders(memberId).get(0) is taken as the newest order, and its pay_sn is
                        // what markPaid receives.
                        backend().markPaid((String) backend().orders(memberId).get(0).get("pay_sn"));
                        return;
                    }
                }
            }
            // The timeout is checked outside the lock, so a failure does not leave the backend
            // held.
            assertTrue("timed out waiting for the payment answer", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interruption becomes an AssertionError, so the test fails instead of looping
                // on.
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void mineShowsTheMembersFiguresAndOpensItsEntries() {
        login("13800001601");
        StandInBackend.Member mem = backend().memberByPhone("13800001601");
        // Set under the lock and expected back with two decimals, 12.5 as 12.50 and 3 as 3.00.
        synchronized (backend()) {
            mem.credited = 12.5;
            mem.balance = 3;
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getBinding().llMine.performClick();
        View mine = shown(main).getView();
        waitFor("figures", () -> text(mine, R.id.tv_already_received).equals("12.50"));
        assertEquals(mem.name, text(mine, R.id.tv_name));
        assertEquals("3.00", text(mine, R.id.tv_unclaimed));
        assertEquals("普通用户", text(mine, R.id.tv_rank_desc));
        // The member is not yet a dealer, so the entry stays hidden until makeDealer below.
        assertEquals(View.GONE, mine.findViewById(R.id.ll_dealer_control).getVisibility());

        // the first-run guide: three highlights, then the withdrawal popup
        View decor = main.getWindow().getDecorView();
        // Each step is awaited before its parent view is tapped, so the three highlights are taken
        // strictly in order.
        for (int step : new int[]{R.id.img_guide1, R.id.img_guide2, R.id.img_guide3}) {
            waitFor("guide step", () -> shownView(decor, step) != null);
            ((View) shownView(decor, step).getParent()).performClick();
        }
        waitFor("withdrawal popup", () -> ShadowDialog.getLatestDialog() instanceof MessageRemindDialog);
        assertTrue(SharePersistent.getInstance().getBoolean(main, "MINE_GUIDE"));
        Dialog popup = ShadowDialog.getLatestDialog();
        // The popup text carries the balance of 3, formatted as 3.00.
        assertEquals("您有3.00元补贴可提现", ((TextView) popup.findViewById(R.id.tv_content)).getText().toString());
        popup.findViewById(R.id.tv_close).performClick();
        // Closing the popup must record 1 in the member's popupsSeen on the backend.
        waitFor("popup logged", () -> backend().memberById(mem.id).popupsSeen.contains(1));

        // new vouchers: the gift entry marks them read on the way to the gift bag
        waitFor("new voucher dot", () -> text(mine, R.id.tv_gift_count).isEmpty() && mine.findViewById(R.id.tv_gift_count).getVisibility() == View.VISIBLE);
        // Before opening, the count view is shown with empty text. Opening the gift bag marks the
        // vouchers read, after which it shows the count 2.
        assertEquals(GiftBagActivity.class.getName(), opened(mine, R.id.rl_gift_control).getComponent().getClassName());
        waitFor("vouchers read", () -> text(mine, R.id.tv_gift_count).equals("2"));
        // Each opened call taps one entry and consumes the start it caused, so every check reads
        // its own start.
        assertEquals(OrderActivity.class.getName(), opened(mine, R.id.ll_order_control).getComponent().getClassName());
        assertEquals(MessageActivity.class.getName(), opened(mine, R.id.rl_message).getComponent().getClassName());
        assertEquals(MyPetActivity.class.getName(), opened(mine, R.id.ll_pet_control).getComponent().getClassName());
        assertEquals(CustomActivity.class.getName(), opened(mine, R.id.ll_customization_control).getComponent().getClassName());
        assertEquals(SettingActivity.class.getName(), opened(mine, R.id.ll_setting_control).getComponent().getClassName());
        // The withdraw and wallet entries pass pages under the backend's /h5/ path as WEBVIEW_URL.
        assertEquals(backend().baseUrl() + "/h5/withdraw/index.html", opened(mine, R.id.tv_withdraw_deposit).getStringExtra("WEBVIEW_URL"));
        assertEquals(backend().baseUrl() + "/h5/wallet/index.html", opened(mine, R.id.ll_money_control).getStringExtra("WEBVIEW_URL"));
        Intent service = opened(mine, R.id.ll_service_control);
        assertEquals(WebViewActivity.class.getName(), service.getComponent().getClassName());
        // Of the entries checked here, only the service page is tested for the WEBVIEW_TOOLBAR
        // flag.
        assertTrue(service.getBooleanExtra("WEBVIEW_TOOLBAR", false));

        // the dealer centre is there once the member is a dealer
        backend().makeDealer(mem.id);
        ((SmartRefreshLayout) mine.findViewById(R.id.refreshlayout)).autoRefresh();
        // The refresh fetches the member again, now a dealer, and only then does the entry become
        // visible.
        waitFor("dealer entry", () -> mine.findViewById(R.id.ll_dealer_control).getVisibility() == View.VISIBLE);
        assertEquals(DealerActivity.class.getName(), opened(mine, R.id.ll_dealer_control).getComponent().getClassName());
    }

    @Test
    public void customisedMineBackgroundSavedAndRestored() throws Exception {
        login("13800002501");
        StandInBackend.Member mem = backend().memberByPhone("13800002501");
        // Grants the app's read and write permissions before the album flow, so no permission
        // prompt comes first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(BaseActivity.readAndWritePermission);
        // MINE_GUIDE is stored as done, so the first-run guide from the previous test does not
        // cover Mine.
        SharePersistent.getInstance().saveBoolean(RuntimeEnvironment.getApplication(), "MINE_GUIDE", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getBinding().llMine.performClick();
        View mine = shown(main).getView();
        waitFor("mine", () -> text(mine, R.id.tv_name).equals(mem.name));
        mine.findViewById(R.id.ll_customization_control).performClick();
        CustomActivity custom = next(CustomActivity.class);
        View panel = custom.findViewById(R.id.custom_function_widget);

        // the poster tab is for members only
        waitFor("queryMade", () -> {
            // The tap is repeated on every polling round until the ranking panel is visible.
            custom.findViewById(R.id.tv_ranking).performClick();
            return panel.findViewById(R.id.ll_ranking_control).getVisibility() == View.VISIBLE;
        });
        panel.findViewById(R.id.tv_pet_poster).performClick();
        // For a non-member, the poster tab shows the membership widget. The test then hides it
        // directly so it does not sit over the later taps.
        assertEquals(View.VISIBLE, custom.findViewById(R.id.dredge_member_widget).getVisibility());
        custom.findViewById(R.id.dredge_member_widget).setVisibility(View.GONE);

        // the mine background: album, crop, upload, transparency, save
        custom.findViewById(R.id.tv_mine).performClick();
        panel.findViewById(R.id.tv_change_mine).performClick();
        custom.findViewById(R.id.camera_select).findViewById(R.id.tv_phone_album).performClick();
        // The album choice is a PICK started for a result, which is answered below with a file
        // URI.
        Intent pick = shadowOf(custom).getNextStartedActivityForResult().intent;
        assertEquals("android.intent.action.PICK", pick.getAction());
        File photo = new File(custom.getCacheDir(), "album.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A blank 320x480 PNG in the cache directory is used as the picked photo.
            Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(custom).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ClipPhotoV2Activity clip = next(ClipPhotoV2Activity.class);
        // The crop screen receives the mine-background type through CUSTOM_TYPE.
        assertEquals(CustomActivity.TYPE_MINE, clip.getIntent().getIntExtra("CUSTOM_TYPE", 0));
        clip.findViewById(R.id.tv_confirm).performClick();
        assertTrue(clip.isFinishing());
        // Robolectric does not deliver results between the two activities here, so the crop's
        // result is handed to CustomActivity directly, matched to the crop's launch intent.
        shadowOf(custom).receiveResult(clip.getIntent(), shadowOf(clip).getResultCode(), shadowOf(clip).getResultIntent());
        waitFor("uploaded and shown", () -> custom.findViewById(R.id.img_black).getVisibility() == View.GONE);
        ((SeekBar) panel.findViewById(R.id.seekBar_mine)).setProgress(40);
        // Confirm sends the uploaded background's URL and the bar value 40 to the backend.
        custom.findViewById(R.id.tv_confirm).performClick();
        waitFor("saved", () -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        String background = backend().memberById(mem.id).made.get("my_background");
        // The saved URL points into the backend's /files/ path, and reading it must return at
        // least one byte.
        assertTrue(background, background.startsWith(backend().baseUrl() + "/files/"));
        assertEquals("40", backend().memberById(mem.id).made.get("my_background_transparency"));
        assertFalse(backend().memberById(mem.id).made.containsKey("pet_poster_transparency")); // the poster's bar was not moved
        try (InputStream served = new URL(background).openStream()) {
            assertTrue(served.readAllBytes().length > 0);
        }
        // Mine reloads on the broadcast and switches to the theme for a background
        waitFor("themed Mine", () -> mine.findViewById(R.id.view_bg).getVisibility() == View.VISIBLE);
        // 0x66 is 102, which is 40 percent of 255, matching the bar set to 40 as the overlay's
        // alpha over black.
        assertEquals(Color.parseColor("#66000000"), ((ColorDrawable) mine.findViewById(R.id.view_bg).getBackground()).getColor());
        // The theme is 2 with a custom background here and 1 after the default is restored below.
        assertEquals(2, ((MineFragment) shown(main)).getThemeColor());

        // restoring the default removes it again
        custom.findViewById(R.id.tv_recover_default).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the positive button of the restore dialog is tapped, the overlay is hidden and
        // my_background is gone from the backend.
        waitFor("default Mine", () -> mine.findViewById(R.id.view_bg).getVisibility() == View.GONE);
        assertFalse(backend().memberById(mem.id).made.containsKey("my_background"));
        assertEquals(1, ((MineFragment) shown(main)).getThemeColor());

        // a later save on the poster tab keeps that default, and restoring the poster tab removes its save
        custom.findViewById(R.id.tv_ranking).performClick();
        ((SeekBar) panel.findViewById(R.id.seekBar_ranking_poster)).setProgress(60);
        custom.findViewById(R.id.tv_confirm).performClick();
        // The poster tab's save sends only its own transparency, 60, and the mine background stays
        // unset.
        waitFor("poster saved", () -> "60".equals(backend().memberById(mem.id).made.get("pet_poster_transparency")));
        assertFalse(backend().memberById(mem.id).made.containsKey("my_background"));
        custom.findViewById(R.id.tv_recover_default).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Restoring on the poster tab removes pet_poster_transparency.
        waitFor("default poster", () -> !backend().memberById(mem.id).made.containsKey("pet_poster_transparency"));
    }

    /** The shown view with the id under root, or null. */
    private static View shownView(View root, int id) {
        // Searches depth first, checking the root before its children. isShown also needs every
        // ancestor visible, so views inside hidden parents are never returned.
        if (root.getId() == id && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = shownView(((ViewGroup) root).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the entry and returns the screen it started. */
    private static Intent opened(View root, int entry) {
        // The click must start an activity, or started fails the test.
        root.findViewById(entry).performClick();
        return started();
    }
}
