/*
 * Exercises the home feed and its paging, search with suggestions and channels, goods detail pages
 * and their script bridge, goods links read from the clipboard, the router for push messages and
 * ads, and WeChat share answers, all against the test backend. Most tests log a fresh phone in,
 * build the shell or a screen directly, and wait on the main looper for network answers. Bridge
 * calls run on a separate thread, as a page's script makes them. WeChat answers are built through
 * the SDK's own message channel. Dialogs, toasts, started intents and logs are read back from
 * Robolectric's shadows.
 */
package com.zenrinix.chongfan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chuanglan.shanyan_sdk.LoginAuthActivity;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenrinix.chongfan.activity.MessageActivity;
import com.zenrinix.chongfan.activity.RankIngActivity;
import com.zenrinix.chongfan.activity.SearchActivity;
import com.zenrinix.chongfan.activity.SeckillDetailsActivity;
import com.zenrinix.chongfan.activity.WebViewActivity;
import com.zenrinix.chongfan.adapter.ListBaseAdapter;
import com.zenrinix.chongfan.bean.CommodityBean;
import com.zenrinix.chongfan.bean.NativeAdBean;
import com.zenrinix.chongfan.fragment.HomeFragment;
import com.zenrinix.chongfan.repository.SearchHistoryRepository;
import com.zenrinix.chongfan.sdk.WeChatHelper;
import com.zenrinix.chongfan.utils.CommonJumpHelp;
import com.zenrinix.chongfan.utils.JavascriptInterfaceClass;
import com.zenrinix.chongfan.widget.AuthorizationDialog;
import com.zenrinix.chongfan.widget.CustomDialog;
import com.zenrinix.chongfan.widget.WithoutSubsidyDialog;
import com.zenrinix.chongfan.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.smtt.sdk.WebView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Home feed, search, product detail, clipboard links, the router, WeChat share. */
public class HomeSearchTest extends AppTest {

    private static HomeFragment home(MainActivity main) {
        // The home tab is taken as the first fragment the shell holds; the cast fails if that
        // order changes.
        return (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
    }

    /** The goods ids of the feed's second page of ten. */
    private static String secondPage(ListBaseAdapter adapter) {
        StringBuilder ids = new StringBuilder();
        // Indexes 10 to 19 form the second page when pages hold ten. The list must hold at least
        // twenty items, or subList throws.
        for (Object o : adapter.itemList.subList(10, 20)) ids.append(((CommodityBean) o).getGoods_id()).append(' ');
        return ids.toString();
    }

    /** Scrolls the feed from its top to its end, which asks for the next page. */
    private static void scrollToEnd(RecyclerView goods) {
        // Returning to the top and idling first means the smooth scroll below actually moves the
        // list toward its end, which is what asks for more.
        goods.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        goods.smoothScrollToPosition(goods.getAdapter().getItemCount() - 1);
    }

    @Test
    public void homeLoadsPagesAndRefreshes() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView goods = home(main).getView().findViewById(R.id.commodity_recycle_view);
        ListBaseAdapter adapter = (ListBaseAdapter) goods.getAdapter();
        // The first page holds ten goods.
        waitFor("first page", () -> adapter.itemList.size() == 10);
        assertEquals(View.VISIBLE, home(main).getView().findViewById(R.id.xbanner_action_button).getVisibility());
        assertEquals(View.VISIBLE, home(main).getView().findViewById(R.id.ll_vip_ads).getVisibility());
        goods.smoothScrollToPosition(adapter.getItemCount() - 1);
        waitFor("second page", () -> adapter.itemList.size() == 20);
        String second = secondPage(adapter);
        ((SmartRefreshLayout) home(main).getView().findViewById(R.id.refreshlayout)).autoRefresh();
        waitFor("first page again", () -> adapter.itemList.size() == 10);
        // a second page that fails to load is the one the next load-more asks for
        int port = TestApp.port();
        backend().stop();
        scrollToEnd(goods);
        // With the backend down, the load-more fails and the app shows its IOException message as
        // a toast.
        waitFor("load-more failed", () -> ShadowToast.showedToast(main.getString(R.string.IOExceptionPoint)));
        backend().start(port);
        scrollToEnd(goods);
        waitFor("second page after the failure", () -> adapter.itemList.size() == 20);
        // The retried second page has the same ids as before the failure, so the failed page was
        // asked for again rather than skipped.
        assertEquals(second, secondPage(adapter));
        // "全部" in the category grid opens the right sidebar with the categories
        RecyclerView grid = home(main).getView().findViewById(R.id.classify_recycle_view);
        // Child 0 of the category grid is the 全部 entry.
        grid.getChildAt(0).performClick();
        assertEquals(View.VISIBLE, main.getBinding().homeSidebarWidget.getVisibility());
        RecyclerView sidebar = main.getBinding().homeSidebarWidget.findViewById(R.id.recycle_view);
        // The sidebar loads its categories after it opens, so both the adapter and a non-zero
        // count are waited for.
        waitFor("sidebar categories", () -> sidebar.getAdapter() != null && sidebar.getAdapter().getItemCount() > 0);
    }

    @Test
    public void loggedInCatDogToggleIsSavedAndBellOpensMessages() {
        login("13800000701");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView goods = home(main).getView().findViewById(R.id.commodity_recycle_view);
        ListBaseAdapter adapter = (ListBaseAdapter) goods.getAdapter();
        waitFor("cat goods", () -> adapter.itemList.size() == 10);
        // The pet toggle swaps the feed from cat goods to dog goods; the wait ends when the first
        // name no longer contains 猫.
        home(main).getView().findViewById(R.id.img_select_pet).performClick();
        waitFor("dog goods", () -> adapter.itemList.size() == 10 && !((CommodityBean) adapter.itemList.get(0)).getGoods_name().contains("猫"));
        // The choice is saved on the member, as homeAnimal 2.
        assertEquals(2, backend().memberByPhone("13800000701").homeAnimal);
        home(main).getView().findViewById(R.id.rl_message).performClick();
        assertEquals(MessageActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void searchFromHomeBarWithResultsAndWithNone() {
        login("13800000702");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The search bar gets its click listener once the hot words have loaded, which marks the
        // home tab as ready.
        waitFor("hot words", () -> home(main).getView().findViewById(R.id.tv_search).hasOnClickListeners());
        home(main).getView().findViewById(R.id.tv_search).performClick();
        SearchActivity search = next(SearchActivity.class);
        EditText field = search.findViewById(R.id.et_search);
        RecyclerView list = search.findViewById(R.id.search_widget).findViewById(R.id.recycle_view);
        // an empty field is never sent: the hot word shown as the hint is searched instead
        String hint = search.getIntent().getStringExtra("SEARCH_CONTENT_HINT");
        search.findViewById(R.id.tv_search).performClick();
        assertEquals(hint, field.getText().toString());
        waitFor("hint results", () -> list.getAdapter() != null && ((ListBaseAdapter) list.getAdapter()).itemList.size() > 0);
        // fl_search_control is clicked before each new word, as a user returns to the input.
        search.findViewById(R.id.fl_search_control).performClick();
        field.setText("猫");
        // The keyboard's search action starts the same search as the button.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("results", () -> list.getAdapter() != null && ((ListBaseAdapter) list.getAdapter()).itemList.size() == 10);
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        // Scrolling to the end loads page two, and each of the twenty results must contain the
        // searched word.
        waitFor("next page", () -> ((ListBaseAdapter) list.getAdapter()).itemList.size() == 20);
        for (Object o : ((ListBaseAdapter) list.getAdapter()).itemList) assertTrue(((CommodityBean) o).getGoods_name().contains("猫"));
        search.findViewById(R.id.fl_search_control).performClick();
        field.setText("鱼缸");
        search.findViewById(R.id.tv_search).performClick();
        // A word with no results shows the empty view and leaves the list empty, yet it still
        // becomes the newest entry in the search history.
        waitFor("empty view", () -> search.findViewById(R.id.ll_search_empty).getVisibility() == View.VISIBLE);
        assertEquals(0, ((ListBaseAdapter) list.getAdapter()).itemList.size());
        assertEquals("鱼缸", SearchHistoryRepository.getInstance().getHistories().get(0));
        // the Taobao channel needs the member's Taobao authorization first (status -3)
        ViewGroup tabs = search.findViewById(R.id.ll_store_tab);
        // The tab is found by its label, not its position, so a reordered channel list still
        // reaches 淘宝.
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if ("淘宝".equals(((TextView) tabs.getChildAt(i).findViewById(R.id.tv_store_channel)).getText().toString()))
                tabs.getChildAt(i).findViewById(R.id.rl_store_control).performClick();
        }
        waitFor("authorization dialog", () -> ShadowDialog.getLatestDialog() instanceof AuthorizationDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void typedWordSuggestsGoodsThatATapSearches() {
        login("13800000707");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText field = search.findViewById(R.id.et_search);
        // Typing alone, without pressing search, asks for suggestions.
        field.setText("猫");
        RecyclerView suggestions = search.findViewById(R.id.search_associational).findViewById(R.id.recycle_view);
        waitFor("suggestions", () -> suggestions.getChildCount() > 0);
        String word = ((TextView) suggestions.getChildAt(0).findViewById(R.id.tv_title)).getText().toString();
        assertTrue(word, word.contains("猫"));
        // Tapping a suggestion copies it into the field and searches for it, and the first
        // result's name equals the word.
        suggestions.getChildAt(0).performClick();
        assertEquals(word, field.getText().toString());
        RecyclerView list = search.findViewById(R.id.search_widget).findViewById(R.id.recycle_view);
        waitFor("results", () -> list.getAdapter() != null && ((ListBaseAdapter) list.getAdapter()).itemList.size() > 0);
        assertEquals(word, ((CommodityBean) ((ListBaseAdapter) list.getAdapter()).itemList.get(0)).getGoods_name());
    }

    @Test
    public void categorySearchWhenLoggedOutAsksForLogin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = home(main).getView().findViewById(R.id.classify_recycle_view);
        waitFor("category grid", () -> grid.getChildCount() > 1);
        // Child 1 is the first real category, since child 0 opens the sidebar. Its name, 猫粮, is
        // passed to the search screen.
        grid.getChildAt(1).performClick();
        SearchActivity search = next(SearchActivity.class);
        assertEquals("猫粮", search.getIntent().getStringExtra("SEARCH_CONTENT"));
        // Logged out, the search screen starts the one-tap login activity. peek leaves that intent
        // in place for other checks.
        waitFor("login asked", () -> {
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return started != null && started.getComponent().getClassName().equals(LoginAuthActivity.class.getName());
        });
    }

    /** Runs a call the way the detail page makes it: on the web view's JavaBridge thread, not the main one. */
    private static void fromPage(Runnable call) {
        // A new thread is used for each call. quitSafely lets the posted call run before the
        // looper stops, and join waits up to five seconds for it.
        HandlerThread bridge = new HandlerThread("JavaBridge");
        bridge.start();
        new Handler(bridge.getLooper()).post(call);
        bridge.quitSafely();
        try {
            bridge.join(5000);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // Idling then runs whatever the call posted back to the main thread, so the assertions see
        // its effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void goodsCardOpensDetailPageAndItsBridgeCallsWork() {
        login("13800000703");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView goods = home(main).getView().findViewById(R.id.commodity_recycle_view);
        waitFor("goods", () -> goods.getChildCount() > 0);
        CommodityBean first = (CommodityBean) ((ListBaseAdapter) goods.getAdapter()).itemList.get(0);
        goods.getChildAt(0).performClick();
        WebViewActivity detail = next(WebViewActivity.class);
        // The detail screen loads the H5 goods page from the backend, with the tapped goods passed
        // as JSON in WEBVIEW_COMMODITY_BEAN.
        assertEquals(backend().baseUrl() + "/h5/goodsDetail/index.html", detail.getIntent().getStringExtra("WEBVIEW_URL"));
        assertEquals(first.getGoods_id(), new Gson().fromJson(detail.getIntent().getStringExtra("WEBVIEW_COMMODITY_BEAN"), CommodityBean.class).getGoods_id());
        WebView web = detail.findViewById(R.id.tx_webView);
        // The bridge is the object the page registered under the name android.
        JavascriptInterfaceClass page = (JavascriptInterfaceClass) shadowOf((android.webkit.WebView) web.getView()).getJavascriptInterface("android");

        // onSearch opens the search screen with the keyword from its JSON argument.
        fromPage(() -> page.onSearch("{\"keyword\":\"猫砂\",\"mall_id\":0,\"position_id\":2}"));
        assertEquals("猫砂", next(SearchActivity.class).getIntent().getStringExtra("SEARCH_CONTENT"));
        // shareWeChat opens the share panel rather than sending at once.
        fromPage(() -> page.shareWeChat("{\"url\":\"https://example.com/g\",\"title\":\"t\",\"content\":\"c\",\"image\":\"\"}"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.share_widget).getVisibility());
        fromPage(page::collectCommodity);
        // collectCommodity announces the change with a COLLECT_TAG broadcast.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream().anyMatch(b -> "COLLECT_TAG".equals(b.getAction())));
        // Message type 119 routes to the ranking screen.
        fromPage(() -> page.openAppPage("{\"messagePlatform\":0,\"messageType\":\"119\",\"messageValue\":\"{}\"}"));
        assertEquals(RankIngActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        fromPage(page::showLogin);
        assertEquals(LoginAuthActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // goBack finishes the detail screen.
        fromPage(page::goBack);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void cardWithoutSubsidyShowsDialogThatOpensTheShop() {
        login("13800000704");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("SEARCH_CONTENT", "比瑞吉 猫粮");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        RecyclerView list = search.findViewById(R.id.search_widget).findViewById(R.id.recycle_view);
        waitFor("results", () -> list.getChildCount() > 0);
        ListBaseAdapter adapter = (ListBaseAdapter) list.getAdapter();
        // Finds the last goods without a VIP rebate. If the results held none, plain would stay -1
        // and the get below would throw.
        int plain = -1;
        for (int i = 0; i < adapter.itemList.size(); i++) {
            if (Double.parseDouble(((CommodityBean) adapter.itemList.get(i)).getGoods_rebate_vip()) == 0) plain = i;
        }
        CommodityBean goods = (CommodityBean) adapter.itemList.get(plain);
        // shownRow scrolls until that row is laid out, then the click lands on it.
        shownRow(list, plain).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof WithoutSubsidyDialog);
        // The dialog's button opens the goods' own URL with ACTION_VIEW.
        dialog.findViewById(R.id.tv_go_store).performClick();
        Intent shop = shadowOf(search).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, shop.getAction());
        assertEquals(goods.getGoods_url(), shop.getDataString());
    }

    @Test
    public void copiedJdLinkOpensGoodsDialogAndDigitsAreIgnored() {
        login("13800000705");
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // A copied JD item link is read from the clipboard when the shell starts.
        clipboard.setPrimaryClip(ClipData.newPlainText("", "https://item.jd.com/1003.html"));
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor("goods dialog", () -> ShadowDialog.getLatestDialog() instanceof CustomDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog names the channel from the link.
        assertEquals("京东 |", ((TextView) dialog.findViewById(R.id.tv_channel)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(R.id.tv_commodity_inf)).getText().length() > 0);
        // After reading, the clip is removed or emptied, so the same link is not offered again.
        assertTrue(!clipboard.hasPrimaryClip() || clipboard.getPrimaryClip().getItemAt(0).getText().length() == 0);
        dialog.findViewById(R.id.tv_buy).performClick();
        WebViewActivity detail = next(WebViewActivity.class);
        // Buying opens the detail page for goods id 1003, the number in the link's path.
        assertEquals("1003", new Gson().fromJson(detail.getIntent().getStringExtra("WEBVIEW_COMMODITY_BEAN"), CommodityBean.class).getGoods_id());
        // plain digits are not looked up: the clip stays and no dialog opens
        clipboard.setPrimaryClip(ClipData.newPlainText("", "1003"));
        // Counting the dialogs shown so far lets the check below look only at dialogs opened by
        // the second start.
        int dialogs = ShadowDialog.getShownDialogs().size();
        Robolectric.buildActivity(MainActivity.class).setup();
        // With no event to wait on, a full second of looper time passes before the test checks
        // that no new goods dialog opened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (Dialog d : ShadowDialog.getShownDialogs().subList(dialogs, ShadowDialog.getShownDialogs().size()))
            assertFalse(d instanceof CustomDialog);
        assertEquals("1003", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void routerOpensFlashSaleFromPushAndSearchFromAdWithTheirExtras() {
        login("13800000706");
        // The push extra holds JSON whose messageValue is itself JSON text, hence the doubled
        // escaping. Type 113 opens a flash sale with groupbuy_id 1.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("PUSH_COLD_BOOT_MESSAGE",
                "{\"extra\":{\"messagePlatform\":0,\"messageType\":\"113\",\"messageValue\":\"{\\\"groupbuy_id\\\":\\\"1\\\"}\"}}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, push).setup().get();
        SeckillDetailsActivity seckill = next(SeckillDetailsActivity.class);
        // The group-buy id reaches the flash-sale screen as SECKILL_ID.
        assertEquals("1", seckill.getIntent().getStringExtra("SECKILL_ID"));
        TextView seckillName = seckill.findViewById(R.id.tv_commodity_inf);
        waitFor("flash sale shown", () -> seckillName.getText().length() > 0);

        // An ad of type 103 routes to search, its value carrying the keyword and a position id.
        CommonJumpHelp.getTripartiteStoreHelper().jump(main, new NativeAdBean("103", "{\"keyword\":\"猫砂\",\"position_id\":3}", 0));
        SearchActivity search = next(SearchActivity.class);
        assertEquals("猫砂", search.getIntent().getStringExtra("SEARCH_CONTENT"));
        // position_id 3 arrives as SEARCH_POSITION_ID; 0 is only the default used when the extra
        // is absent.
        assertEquals(3, search.getIntent().getIntExtra("SEARCH_POSITION_ID", 0));
        RecyclerView list = search.findViewById(R.id.search_widget).findViewById(R.id.recycle_view);
        waitFor("search results", () -> list.getAdapter() != null && ((ListBaseAdapter) list.getAdapter()).itemList.size() > 0);
    }

    /**
     * Delivers a share answer the way WeChat does: the SDK's message channel builds the signed intent from
     * WeChat's package, and WeChat marks it with its token.
     */
    private static WXEntryActivity answerFromWeChat(int errCode) {
        // A context reporting WeChat's package name makes the SDK build the intent as if WeChat
        // sent it.
        Context weChat = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        };
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = errCode;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.bundle = new Bundle();
        // The response writes its fields, errCode among them, into the bundle the channel sends.
        resp.toBundle(args.bundle);
        assertTrue(MMessageActV2.send(weChat, args));
        // The intent the channel started is taken from the application's started activities.
        Intent delivered = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        delivered.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        // Building the entry activity with that intent makes it handle the answer and show its
        // toast.
        return Robolectric.buildActivity(WXEntryActivity.class, delivered).setup().get();
    }

    @Test
    public void shareToWeChatWithoutTheAppAndItsAnswers() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("WEBVIEW_URL", backend().baseUrl() + "/h5/invite/index.html");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.tx_webView);
        JavascriptInterfaceClass bridge = (JavascriptInterfaceClass) shadowOf((android.webkit.WebView) web.getView()).getJavascriptInterface("android");
        fromPage(() -> bridge.shareWeChat("{\"url\":\"" + backend().baseUrl() + "/h5/invite/index.html\",\"title\":\"邀请\",\"content\":\"领补贴\",\"image\":\""
                + backend().baseUrl() + "/img/share_invite.png\"}"));
        View panel = page.findViewById(R.id.share_widget);
        assertEquals(View.VISIBLE, panel.getVisibility());
        // Tapping the Moments entry hides the panel before the share request is made.
        panel.findViewById(R.id.ll_wx_circle_control).performClick();
        assertEquals(View.GONE, panel.getVisibility());
        // no WeChat here: the served SDK refuses the request, and no screen opens
        assertFalse(WeChatHelper.getWXAPI(page, "WX_APP_ID_PLACEHOLDER").isWXAppInstalled());
        // Without WeChat installed, the SDK refuses the request, and that shows only as its log
        // line.
        waitFor("share request refused", () -> ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(l -> l.msg.startsWith("sendReq failed")));
        // Nothing was started for the refused share.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        // Each error code has its own toast: ERR_OK gives 分享成功, user cancel gives 取消分享, and auth
        // denied gives 分享失败.
        answerFromWeChat(BaseResp.ErrCode.ERR_OK);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        answerFromWeChat(BaseResp.ErrCode.ERR_USER_CANCEL);
        assertEquals("取消分享", ShadowToast.getTextOfLatestToast());
        WXEntryActivity denied = answerFromWeChat(BaseResp.ErrCode.ERR_AUTH_DENIED);
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
        // The entry screen finishes after handling the answer.
        assertTrue(denied.isFinishing());
    }
}
