/*
 * Robolectric tests for the ranking, improve-rank, free-order lottery, redeeming and takeaway
 * screens. Each test logs a member in and opens a screen, often by building MainActivity and
 * routing through CommonJumpHelp's jump with a NativeAdBean router code. It then clicks views and
 * waits until the network answers fill them. The inherited backend() helper is also called
 * directly to draw lotteries and to read members and orders. Started-activity intents pile up in
 * the application shadow's queue. Helpers therefore empty that queue before any step whose next
 * started activity is checked, so an older intent is not read in its place.
 */
package com.zenrinix.chongfan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chuanglan.shanyan_sdk.LoginAuthActivity;
import com.zenrinix.chongfan.activity.AddOrEditAddressActivity;
import com.zenrinix.chongfan.activity.AddOrEditPetInfActivity;
import com.zenrinix.chongfan.activity.AddressAdministrationActivity;
import com.zenrinix.chongfan.activity.CustomActivity;
import com.zenrinix.chongfan.activity.FreeOrderActivity;
import com.zenrinix.chongfan.activity.FreeOrderDetailsActivity;
import com.zenrinix.chongfan.activity.FreeOrderExchangeActivity;
import com.zenrinix.chongfan.activity.FreeOrderParticipationActivity;
import com.zenrinix.chongfan.activity.RankIngActivity;
import com.zenrinix.chongfan.activity.RankIngExplainActivity;
import com.zenrinix.chongfan.activity.RankIngPromoteActivity;
import com.zenrinix.chongfan.activity.TakeAwayServiceActivity;
import com.zenrinix.chongfan.activity.WebViewActivity;
import com.zenrinix.chongfan.adapter.FreeOrderCommodityAdapterList;
import com.zenrinix.chongfan.adapter.ListBaseAdapter;
import com.zenrinix.chongfan.base.BaseActivity;
import com.zenrinix.chongfan.bean.FreeOrderBean;
import com.zenrinix.chongfan.bean.NativeAdBean;
import com.zenrinix.chongfan.net.INetService;
import com.zenrinix.chongfan.net.NetManager;
import com.zenrinix.chongfan.utils.CommonJumpHelp;
import com.zenrinix.chongfan.utils.Keys;
import com.zenrinix.chongfan.utils.SharePersistent;
import com.zenrinix.chongfan.widget.CustomDialog;

import java.io.File;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.StandInBackend;

/** Ranking, improve my rank, free-order lottery, its detail and draw codes, redeeming, takeaway. */
public class RankingFreeOrderTest extends AppTest {

    /** Logs a member in and gives it a pet, as the pet screen would; the member stays logged in. */
    private static void memberWithPet(String phone, int petType) {
        // The pet name is "宠" plus phone.substring(7), the last four digits of an 11-digit phone.
        // For example, 13827000001 gives "宠0001", which the improve-rank test asserts.
        // blockingFirst makes sure the pet exists before any ranking is opened.
        login(phone);
        NetManager.getNetManager().getNetService().addPetInf("宠" + phone.substring(7), "", petType, "英国短毛猫", 1, "2020年01月01日", 1).blockingFirst();
        // Throws away whatever login and the pet call started, so the next started activity a test
        // reads comes from its own clicks.
        drainStarted();
    }

    /**
     * Each getNextStartedActivity call removes one intent from the application's queue. The empty
     * loop body keeps calling until the queue returns null, which leaves it empty.
     */
    private static void drainStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
    }

    /** Opens the ranking as router 119 does and waits for its first answer. */
    private static RankIngActivity openRanking() {
        // Building MainActivity can start other screens, so the queue is emptied before the jump,
        // and the ranking is then the next started activity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        drainStarted();
        // Router code "119" with an empty JSON object as its parameters.
        CommonJumpHelp.getTripartiteStoreHelper().jump(main, new NativeAdBean("119", "{}", 0));
        RankIngActivity ranking = next(RankIngActivity.class);
        TextView title = ranking.findViewById(R.id.tv_title);
        // The title is only filled once the ranking answer arrives, so callers read the screen's
        // views only after this wait.
        waitFor("ranking", () -> title.getText().length() > 0);
        return ranking;
    }

    /**
     * Casts the found view to TextView. An id that is missing or names another view type fails the
     * test with an exception, not an assertion.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void rankingShowsPodiumListAndMyRow() {
        for (int i = 1; i <= 3; i++) memberWithPet("1382600000" + i, 1);
        memberWithPet("13826000009", 1);
        RankIngActivity ranking = openRanking();
        // everyone has one pet and one login; the newest of equals ranks last, in the list under the podium
        RecyclerView list = ranking.findViewById(R.id.recycle_view);
        // The podium holds places 1 to 3 and my row is the last list row, so my place is 3 plus
        // the list length. With one row left under the podium, the title reads "第4名".
        int place = 3 + list.getAdapter().getItemCount();
        assertEquals("第" + place + "名", text(ranking, R.id.tv_title));
        // 55 is the wealth value the backend reports for a member with one pet and one login.
        assertEquals("55", text(ranking, R.id.tv_wealth_value));
        assertTrue(text(ranking, R.id.tv_pet_name_center).length() > 0);
        // another member, on the podium, opens the poster overlay with that pet
        String first = text(ranking, R.id.tv_pet_name_center);
        ranking.findViewById(R.id.ll_center_control).performClick();
        View poster = ranking.findViewById(R.id.poster_root);
        assertEquals(View.VISIBLE, poster.getVisibility());
        assertEquals(first, text(ranking, R.id.tv_pet_name));
        // saving it asks for storage first; the grant then saves this poster to the gallery
        waitFor("poster laid out", () -> poster.findViewById(R.id.rl_pop_control).getWidth() > 0);
        poster.findViewById(R.id.ll_download_control).performClick();
        // The grant is set on the shadow and the result callback is then called by hand, because
        // Robolectric shows no permission dialog that would deliver it.
        shadowOf(ranking.getApplication()).grantPermissions(BaseActivity.readAndWritePermission);
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // list() returns null while the pictures folder does not exist yet, and that case counts
        // as zero files.
        int saved = pictures.list() == null ? 0 : pictures.list().length;
        ranking.onRequestPermissionsResult(BaseActivity.OPEN_READ_EXTRNAL_SETTING_RC, BaseActivity.readAndWritePermission,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // Success means at least one more file than before the grant, so files left by earlier
        // saves do not matter.
        waitFor("poster written to the gallery folder", () -> pictures.list() != null && pictures.list().length > saved);
        assertEquals(View.GONE, poster.getVisibility());
        // Reopens the overlay to check that the close button also hides it.
        ranking.findViewById(R.id.ll_center_control).performClick();
        poster.findViewById(R.id.img_close).performClick();
        assertEquals(View.GONE, poster.getVisibility());
        // my own row, last in the list, opens the improve-rank screen with my place
        shownRow(list, list.getAdapter().getItemCount() - 1).performClick();
        // Only the intent is checked here, so it is read straight off the queue instead of
        // building the promote screen.
        Intent promote = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RankIngPromoteActivity.class.getName(), promote.getComponent().getClassName());
        assertEquals(String.valueOf(place), promote.getStringExtra("MEMBER_RANKING"));
        // the dog tab has no place for my cat
        ranking.findViewById(R.id.tv_next_tab).performClick();
        // My member has only a cat, so the dog tab's title changes to "未上榜".
        waitFor("dog ranking", () -> text(ranking, R.id.tv_title).equals("未上榜"));
        ranking.findViewById(R.id.tv_rule).performClick();
        assertTrue(next(WebViewActivity.class).getIntent().getStringExtra("WEBVIEW_URL").endsWith("/h5/rankListActivity/index.html"));
    }

    @Test
    public void improveMyRankSavesPosterAndOpensTasks() {
        memberWithPet("13827000001", 2);
        RankIngActivity ranking = openRanking();
        // Removes every non-digit from the title, so "第1名" becomes "1". That string is compared
        // with the first line shown on the promote screen.
        String place = text(ranking, R.id.tv_title).replaceAll("\\D", "");
        // the footer button carries my place, wealth and date to the improve screen (router 118)
        ranking.findViewById(R.id.tv_wealth_state).performClick();
        RankIngPromoteActivity promote = next(RankIngPromoteActivity.class);
        waitFor("my wealth", () -> text(promote, R.id.tv_ranking).length() > 0);
        // The ranking view shows three lines: my place, the label, then the wealth value.
        assertEquals(place + "\n财富值\n55", text(promote, R.id.tv_ranking));
        assertEquals("宠0001", text(promote, R.id.tv_pet_name));
        RecyclerView tasks = promote.findViewById(R.id.recycle_view);
        assertEquals(3, tasks.getAdapter().getItemCount());
        // The first task's image leads to the pet editor.
        shownRow(tasks, 0).findViewById(R.id.img_activity).performClick();
        next(AddOrEditPetInfActivity.class);
        // saving the poster asks for storage first, then writes it to the gallery
        shadowOf(promote.getApplication()).grantPermissions(BaseActivity.readAndWritePermission);
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        int saved = pictures.list() == null ? 0 : pictures.list().length;
        promote.findViewById(R.id.tv_save_phone).performClick();
        waitFor("poster written to the gallery folder", () -> pictures.list() != null && pictures.list().length > saved);
        promote.findViewById(R.id.tv_updata).performClick();
        // The default of 0 in getIntExtra makes the assertion fail if the extra is missing.
        assertEquals(4, next(CustomActivity.class).getIntent().getIntExtra("CUSTOM_WANT_TAG", 0));
        // how to rank: nothing in the app opens it, so it is started here as the system would
        RankIngExplainActivity explain = Robolectric.buildActivity(RankIngExplainActivity.class).setup().get();
        waitFor("how to rank", () -> text(explain, R.id.tv_wealth_value_rule).length() > 0);
        assertEquals("去添加", text(explain, R.id.bt_task1));
        explain.findViewById(R.id.bt_task1).performClick();
        next(AddOrEditPetInfActivity.class);
    }

    /** The free ids the lottery list shows, head row first. */
    private static String freeIds(RecyclerView list) {
        // Joins the free_id of every item in the adapter's itemList, head item included, with
        // single spaces, then trims the trailing space. Items 101 and 103 give "101 103". Any item
        // that is not a FreeOrderBean fails the cast.
        StringBuilder ids = new StringBuilder();
        for (Object o : ((ListBaseAdapter) list.getAdapter()).itemList) ids.append(((FreeOrderBean) o).getFree_id()).append(' ');
        return ids.toString().trim();
    }

    @Test
    public void freeOrderListsPerPetAndMyParticipationsNeedLogin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        drainStarted();
        // Router code "112" opens the lottery list. Nobody is logged in yet, which the
        // participation check below relies on.
        CommonJumpHelp.getTripartiteStoreHelper().jump(main, new NativeAdBean("112", "{}", 0));
        FreeOrderActivity free = next(FreeOrderActivity.class);
        RecyclerView list = free.findViewById(R.id.recycle_view);
        // cats by default: the first lottery is the head card, the rest are rows
        waitFor("cat lotteries", () -> freeIds(list).equals("101 103"));
        assertEquals(FreeOrderCommodityAdapterList.TYPE_FREE_ORDER_HEAD, list.getAdapter().getItemViewType(0));
        free.findViewById(R.id.ll_dog_control).performClick();
        waitFor("dog lotteries", () -> freeIds(list).equals("102 104"));
        // Row 1 of the dog list is lottery 104, whose detail reports that its draw has not
        // started.
        shownRow(list, 1).performClick();
        FreeOrderDetailsActivity later = next(FreeOrderDetailsActivity.class);
        waitFor("not started", () -> text(later, R.id.tv_lottery).equals("未开始抽签"));
        // my participations ask for a login first
        free.findViewById(R.id.tv_participation).performClick();
        assertEquals(LoginAuthActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        login("13828000001");
        // Clears what login started, so next() finds the participation screen.
        drainStarted();
        free.findViewById(R.id.tv_participation).performClick();
        FreeOrderParticipationActivity mine = next(FreeOrderParticipationActivity.class);
        waitFor("no participations yet", () -> mine.findViewById(R.id.ll_participation_empty).getVisibility() == View.VISIBLE);
    }

    /** Opens a lottery's detail as router 114 does (a message or an ad) and waits for it. */
    private static ActivityController<FreeOrderDetailsActivity> openFree(MainActivity main, String freeId) {
        // Router code "114" carries the lottery id as JSON in the form {"free_id":"101"}. The
        // started intent is checked for the id, then used to build the detail under a controller,
        // so tests can pause and resume it.
        CommonJumpHelp.getTripartiteStoreHelper().jump(main, new NativeAdBean("114", "{\"free_id\":\"" + freeId + "\"}", 0));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(freeId, intent.getStringExtra("FREE_ORDER_FREE_ID"));
        ActivityController<FreeOrderDetailsActivity> detail = Robolectric.buildActivity(FreeOrderDetailsActivity.class, intent).setup();
        // The commodity text is filled only after the lottery detail has loaded.
        waitFor("lottery " + freeId, () -> text(detail.get(), R.id.tv_commodity).length() > 0);
        return detail;
    }

    @Test
    public void copiedLinkEarnsDrawCodeAndDetailReloads() {
        // Logging in first makes the detail show this member's task state and draw codes.
        login("13829000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        drainStarted();
        waitFor("config", () -> !TextUtils.isEmpty(SharePersistent.getInstance().getPerference(main, "JINGDONG_HOME")));
        ActivityController<FreeOrderDetailsActivity> screen = openFree(main, "101");
        FreeOrderDetailsActivity detail = screen.get();
        // A fresh member on lottery 101 holds none of its two codes and is offered the copy-link
        // task.
        assertEquals("复制商品到宠饭获得抽签码", text(detail, R.id.tv_lottery));
        assertEquals("我的抽签码0/2", text(detail, R.id.tv_draw_code));
        // the task starts: the copy-link panel counts down and offers the platforms
        detail.findViewById(R.id.tv_lottery).performClick();
        View panel = detail.findViewById(R.id.fl_copy_link_control);
        waitFor("copy-link panel", () -> panel.getVisibility() == View.VISIBLE);
        // The countdown reads mm:ss with minutes 00 or 01 and seconds 00 to 59, for example
        // "01:59".
        assertTrue(text(detail, R.id.tv_count_down).matches("0[01]:[0-5]\\d"));
        detail.findViewById(R.id.ll_jindong).performClick();
        assertEquals(View.GONE, panel.getVisibility());
        // Each poll removes queued intents until one with ACTION_VIEW appears. Non-view intents
        // met on the way are discarded.
        waitFor("JD home opened", () -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return i != null && Intent.ACTION_VIEW.equals(i.getAction());
        });
        // back with a product link copied: the clipboard dialog finishes the task
        ClipboardManager cm = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard now holds a product link as if copied in the platform's app.
        cm.setPrimaryClip(ClipData.newPlainText("link", "https://item.jd.com/1003.html"));
        // Pausing and resuming imitates coming back to the app. The clipboard dialog only appears
        // after this return.
        screen.pause().resume();
        waitFor("clipboard dialog", () -> ShadowDialog.getLatestDialog() instanceof CustomDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.img_close).performClick();
        // The detail reloads after the dialog closes. It then offers the next task and counts one
        // code of two.
        waitFor("detail reloaded", () -> text(detail, R.id.tv_lottery).equals("点外卖获得抽签码"));
        assertEquals("我的抽签码1/2", text(detail, R.id.tv_draw_code));
        // Removing the " | 待揭晓" suffix leaves the bare code, which must be six characters long.
        String code = text(detail, R.id.text1).replace("  |  待揭晓", "");
        assertEquals(6, code.length());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rl_free_code_control).getVisibility());
        // drawn: the only code wins, the winning number shows one digit a box
        backend().drawFree("101");
        detail.findViewById(R.id.view_look).performClick();
        // view_look starts a new detail screen, which shows the drawn state. The original screen
        // is not reused.
        FreeOrderDetailsActivity drawn = next(FreeOrderDetailsActivity.class);
        waitFor("won", () -> text(drawn, R.id.tv_lottery).equals("恭喜您中签了,去兑换"));
        assertEquals(code + "  |  已中签", text(drawn, R.id.text1));
        drawn.findViewById(R.id.tv_publicity_code).performClick();
        View number = drawn.findViewById(R.id.free_order_winning_number_widget);
        assertEquals(View.VISIBLE, number.getVisibility());
        // text6 is the sixth box and must show the code's last digit: a code of "123456" shows
        // "6".
        assertEquals(code.substring(5, 6), ((TextView) number.findViewById(R.id.text6)).getText().toString());
    }

    @Test
    public void wonLotteryIsRedeemedToAChosenAddress() {
        login("13830000001");
        // this member did the copy-link task of lottery 103 earlier; the draw closes it now
        INetService net = NetManager.getNetManager().getNetService();
        // The two calls (step 1, then step 2) finish the copy-link task on the backend without any
        // screen. The second answer carries the issued code.
        net.requestFreeCode("103", 1, 1).blockingFirst();
        String code = net.requestFreeCode("103", 1, 2).blockingFirst().getData().getFree_code();
        // Drawing before the app opens means the detail loads already in the won state.
        backend().drawFree("103");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        drainStarted();
        FreeOrderDetailsActivity detail = openFree(main, "103").get();
        assertEquals("恭喜您中签了,去兑换", text(detail, R.id.tv_lottery));
        detail.findViewById(R.id.tv_lottery).performClick();
        FreeOrderExchangeActivity exchange = next(FreeOrderExchangeActivity.class);
        waitFor("prize", () -> text(exchange, R.id.tv_code).equals(code));
        // no address yet: redeeming is refused until one is added
        assertEquals(View.VISIBLE, exchange.findViewById(R.id.ll_add_address_control).getVisibility());
        // With no address on file, confirming only shows a toast and redeems nothing.
        exchange.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请先填写地址信息", ShadowToast.getTextOfLatestToast());
        exchange.findViewById(R.id.ll_add_address_control).performClick();
        // Read from the exchange screen's own for-result queue. That same intent is handed back
        // with the result below.
        Intent add = shadowOf(exchange).getNextStartedActivityForResult().intent;
        assertEquals(AddOrEditAddressActivity.class.getName(), add.getComponent().getClassName());
        net.addAddress("张三", "13830000001", "浙江省 杭州市 西湖区", "文一路1号", "1").blockingFirst();
        net.addAddress("李四", "13830000002", "浙江省 杭州市 滨江区", "江南大道2号", "0").blockingFirst();
        // An OK result with no data makes the screen load the member's addresses again and show
        // the default one.
        shadowOf(exchange).receiveResult(add, Activity.RESULT_OK, null);
        waitFor("default address", () -> text(exchange, R.id.tv_name).equals("张三"));
        // choose the other address from the address list
        exchange.findViewById(R.id.ll_address_administration).performClick();
        Intent pick = shadowOf(exchange).getNextStartedActivityForResult().intent;
        // Built from the intent the exchange screen started, so it runs with the extras that
        // screen passed.
        AddressAdministrationActivity addresses = Robolectric.buildActivity(AddressAdministrationActivity.class, pick).setup().get();
        RecyclerView list = addresses.findViewById(R.id.recycle_view);
        // Waits for at least the two addresses added above.
        waitFor("addresses", () -> list.getAdapter().getItemCount() >= 2);
        // Tapping row 1 picks the second address. Its result code and intent are then handed back
        // to the exchange screen.
        shownRow(list, 1).performClick();
        shadowOf(exchange).receiveResult(pick, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        assertEquals("李四", text(exchange, R.id.tv_name));
        exchange.findViewById(R.id.tv_confirm).performClick();
        // Successful redeeming finishes the exchange screen.
        waitFor("redeemed", exchange::isFinishing);
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        // The detail opened earlier reloads to the redeemed state after the exchange screen
        // closes.
        waitFor("detail reloaded", () -> text(detail, R.id.tv_lottery).equals("已兑换"));
        StandInBackend.Member member = backend().memberByPhone("13830000001");
        Map<String, Object> order = backend().orders(member.id).get(0);
        assertEquals("103", order.get("free_id"));
        // The stored order must reference the chosen address, the member's second stored address,
        // and not the default one.
        assertEquals(member.addresses.get(1).get("address_id"), order.get("address_id"));
    }

    @Test
    public void drawLeavesOneWinnerAndTheOtherLoses() {
        String[] phones = {"13832000001", "13832000002"};
        for (String phone : phones) {
            login(phone);
            drainStarted();
            INetService net = NetManager.getNetManager().getNetService();
            // Each member finishes both steps for lottery 102, so the draw has two codes and
            // exactly one of them wins.
            net.requestFreeCode("102", 1, 1).blockingFirst();
            net.requestFreeCode("102", 1, 2).blockingFirst();
        }
        backend().drawFree("102");
        // the draw tells each member; log in as the one it did not pick
        int won = 0;
        String loser = null;
        for (String phone : phones) {
            // The draw leaves a message for each member, and the first message's title marks the
            // winner. The other member is kept in loser.
            String title = (String) backend().memberByPhone(phone).messages.get(0).get("mmessage_title");
            if ("恭喜中奖".equals(title)) won++;
            else loser = phone;
        }
        assertEquals(1, won);
        login(loser);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Emptying the queue here is what lets the final assertNull prove that the click starts
        // nothing.
        drainStarted();
        FreeOrderDetailsActivity detail = openFree(main, "102").get();
        assertEquals("很遗憾，未中签", text(detail, R.id.tv_lottery));
        assertTrue(text(detail, R.id.text1).endsWith("  |  未中签"));
        detail.findViewById(R.id.tv_lottery).performClick();
        // On a lost lottery the action button opens no screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The page of the takeaway screen for a channel, once its answer has filled it. */
    private static View takeAwayPage(TakeAwayServiceActivity take, String rule) {
        // Several channel pages can exist as fragments at once. The wait succeeds only when the
        // page showing this rule text also has list items.
        waitFor(rule, () -> {
            for (Fragment f : take.getSupportFragmentManager().getFragments()) {
                if (f.getView() != null && text(f.getView(), R.id.tv_take_away_channel).equals(rule)
                        && ((RecyclerView) f.getView().findViewById(R.id.recycle_view)).getAdapter().getItemCount() > 0) return true;
            }
            return false;
        });
        // Returns that same page's view. The result is null if the page is gone between the wait
        // and this loop.
        for (Fragment f : take.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && text(f.getView(), R.id.tv_take_away_channel).equals(rule)) return f.getView();
        }
        return null;
    }

    /** The link the app handed to the platform (browser or platform app), if it opened one. */
    private static String opened() {
        // Removes exactly one intent from the queue. Intents without ACTION_VIEW are discarded and
        // give null.
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return i != null && Intent.ACTION_VIEW.equals(i.getAction()) ? i.getDataString() : null;
    }

    @Test
    public void takeawayRedPacketsOpenThroughConvertedLinks() {
        login("13831000001");
        drainStarted();
        // nothing in the app opens this screen: started with the page its extra names (Keys.TAKE_OUT_TYPE, 1 = Eleme)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TakeAwayServiceActivity.class).putExtra(Keys.TAKE_OUT_TYPE, 1);
        ActivityController<TakeAwayServiceActivity> controller = Robolectric.buildActivity(TakeAwayServiceActivity.class, intent).setup();
        TakeAwayServiceActivity take = controller.get();
        assertEquals("饿了么外卖红包", text(take, R.id.tv_toolbar_title));
        View elm = takeAwayPage(take, "《饿了么外卖补贴规则说明》");
        RecyclerView grid = elm.findViewById(R.id.recycle_view);
        // The Eleme grid holds four activity tiles.
        assertEquals(4, grid.getAdapter().getItemCount());
        // 领取补贴: the banner's activity is converted and handed on, with the jump notice shown
        elm.findViewById(R.id.tv_receive_packet).performClick();
        View notice = elm.findViewById(R.id.skip_take_out_widget);
        assertEquals(View.VISIBLE, notice.getVisibility());
        assertEquals("正在前往饿了么", text(notice, R.id.tv_skip_platform));
        // A one-element array lets the lambda store the link, because a local captured by a lambda
        // must be effectively final.
        String[] link = new String[1];
        waitFor("subsidy link", () -> (link[0] = opened()) != null);
        // The link handed on is a converted link under the backend's base URL at /s/, not the raw
        // activity address.
        assertTrue(link[0].startsWith(backend().baseUrl() + "/s/"));
        shownRow(grid, 0).findViewById(R.id.img_activity).performClick();
        // Only checks that a view intent was started for the first grid tile.
        waitFor("grid link", () -> opened() != null);
        elm.findViewById(R.id.tv_rule).performClick();
        assertTrue(next(WebViewActivity.class).getIntent().getStringExtra("WEBVIEW_URL").endsWith("/h5/HungryRule.html"));
        // the Meituan tab switches the page
        elm.findViewById(R.id.ll_mt_control).performClick();
        assertEquals("美团外卖红包", text(take, R.id.tv_toolbar_title));
        View mt = takeAwayPage(take, "《美团外卖补贴规则说明》");
        mt.findViewById(R.id.tv_rule).performClick();
        assertTrue(next(WebViewActivity.class).getIntent().getStringExtra("WEBVIEW_URL").endsWith("/h5/MeituanRule.html"));
        // a screen the system recreates (a rotation) keeps each page's channel
        controller.recreate();
        // recreate makes a new activity instance, so the page is looked up through
        // controller.get() instead of the old take reference.
        takeAwayPage(controller.get(), "《美团外卖补贴规则说明》").findViewById(R.id.tv_rule).performClick();
        assertTrue(next(WebViewActivity.class).getIntent().getStringExtra("WEBVIEW_URL").endsWith("/h5/MeituanRule.html"));
    }
}
