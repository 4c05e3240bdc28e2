/*
 * Drives the rebate shop hand-off end to end under Robolectric from three starting points: a goods
 * detail page reached through search, the buy-again button on the order list, and a banner ad with
 * no link. Each success path ends in awaitShopOpened. It drains the started-activity queue until
 * it finds an ACTION_VIEW, checks that the URL sits under the backend's /s/ short-link path, and
 * follows one redirect by hand to confirm the shop page names the expected goods id. detailOf must
 * run before goShopFromPage, because the bridge call reads the goods JSON from the detail page's
 * intent.
 */
package com.zenrinix.chongfan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zenrinix.chongfan.activity.OrderActivity;
import com.zenrinix.chongfan.activity.SearchActivity;
import com.zenrinix.chongfan.activity.WebViewActivity;
import com.zenrinix.chongfan.adapter.ListBaseAdapter;
import com.zenrinix.chongfan.bean.CommodityBean;
import com.zenrinix.chongfan.bean.NativeAdBean;
import com.zenrinix.chongfan.bean.OrderListBean;
import com.zenrinix.chongfan.fragment.OrderFragment;
import com.zenrinix.chongfan.utils.CommonJumpHelp;
import com.zenrinix.chongfan.utils.JavascriptInterfaceClass;
import com.tencent.smtt.sdk.WebView;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Open a shop with rebate tracking: the app converts the link on the server and opens the answer. */
public class ShopLinkTest extends AppTest {

    /**
     * The shop hand-off the app makes with the converted link: an ACTION_VIEW of the stand-in's short link, which
     * leads to the shop's page of the goods the app was given.
     */
    private static Intent awaitShopOpened(Activity from, String goodsId) throws IOException {
        // A one-slot array lets the polling lambda hand the intent it found back out, since a
        // lambda can only capture effectively final locals.
        Intent[] opened = new Intent[1];
        waitFor("shop opened", () -> {
            Intent next = shadowOf(from).getNextStartedActivity();
            while (next != null && !Intent.ACTION_VIEW.equals(next.getAction())) next = shadowOf(from).getNextStartedActivity();
            opened[0] = next;
            return next != null;
        });
        // The assertion message is the URL itself, so a failure shows what was actually opened.
        assertTrue(opened[0].getDataString(), opened[0].getDataString().startsWith(backend().baseUrl() + "/s/"));
        HttpURLConnection link = (HttpURLConnection) new URL(opened[0].getDataString()).openConnection();
        // Redirects are turned off so that the 302 and its Location header can be read; following
        // them would fetch the shop page instead.
        link.setInstanceFollowRedirects(false);
        assertEquals(302, link.getResponseCode());
        String shop = link.getHeaderField("Location");
        assertTrue(shop, shop.contains(goodsId));
        return opened[0];
    }

    /** Opens the first subsidised goods the search for mall finds, in the detail page as its card does. */
    private static WebViewActivity detailOf(String mall) {
        Intent search = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("SEARCH_CONTENT", mall);
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, search).setup().get();
        RecyclerView list = activity.findViewById(R.id.search_widget).findViewById(R.id.recycle_view);
        waitFor("results", () -> list.getChildCount() > 0);
        ListBaseAdapter adapter = (ListBaseAdapter) list.getAdapter();
        int i = 0;
        while (Double.parseDouble(((CommodityBean) adapter.itemList.get(i)).getGoods_rebate_vip()) == 0) i++;
        // Clicks the laid-out row view, so the card's own click handler builds the WebViewActivity
        // intent that next then picks up.
        shownRow(list, i).performClick();
        return next(WebViewActivity.class);
    }

    /** The page's goShop call, made on the web view's JavaBridge thread with the goods JSON the page was given. */
    private static void goShopFromPage(WebViewActivity detail) {
        WebView web = detail.findViewById(R.id.tx_webView);
        // The app's WebView class wraps a platform WebView; that view's Robolectric shadow holds
        // the object registered under the name the page uses, android.
        JavascriptInterfaceClass page = (JavascriptInterfaceClass) shadowOf((android.webkit.WebView) web.getView()).getJavascriptInterface("android");
        String goods = detail.getIntent().getStringExtra("WEBVIEW_COMMODITY_BEAN");
        HandlerThread bridge = new HandlerThread("JavaBridge");
        bridge.start();
        // goShop runs on a separate looper thread named JavaBridge, as a call from the page would,
        // and not on the main looper.
        new Handler(bridge.getLooper()).post(() -> page.goShop(goods));
        // quitSafely lets the already posted goShop call finish before the thread's looper stops.
        bridge.quitSafely();
    }

    @Test
    public void productDetailOpensJdAndPddShops() throws IOException {
        login("13800000901");
        WebViewActivity jd = detailOf("京东");
        CommodityBean jdGoods = new Gson().fromJson(jd.getIntent().getStringExtra("WEBVIEW_COMMODITY_BEAN"), CommodityBean.class);
        // The first mall's goods carry source 1 and the second mall's carry source 2. Buy-again
        // relies on the same numbering to pick the expected goods id.
        assertEquals(1, jdGoods.getGoods_source());
        goShopFromPage(jd);
        awaitShopOpened(jd, jdGoods.getGoods_id());
        WebViewActivity pdd = detailOf("拼多多");
        CommodityBean pddGoods = new Gson().fromJson(pdd.getIntent().getStringExtra("WEBVIEW_COMMODITY_BEAN"), CommodityBean.class);
        assertEquals(2, pddGoods.getGoods_source());
        goShopFromPage(pdd);
        awaitShopOpened(pdd, pddGoods.getGoods_id());
    }

    @Test
    public void orderBuyAgainOpensJdAndPddShops() throws IOException {
        login("13800000902");
        String member = backend().memberByPhone("13800000902").id;
        backend().platformOrder(member, "1003"); // JD goods
        backend().platformOrder(member, "1004"); // PDD goods
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class).setup().get();
        OrderFragment all = (OrderFragment) orders.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = all.getView().findViewById(R.id.recycle_view);
        // Waits until the adapter is attached and lists both seeded orders, because the list loads
        // asynchronously.
        waitFor("orders", () -> list.getAdapter() != null && ((ListBaseAdapter) list.getAdapter()).itemList.size() == 2);
        int sources = 0;
        for (int i = 0; i < 2; i++) {
            OrderListBean order = (OrderListBean) ((ListBaseAdapter) list.getAdapter()).itemList.get(i);
            // Sets one bit per source, so the final check proves both sources appeared rather than
            // one twice. Source 1 gives 2, source 2 gives 4, and together they make 6.
            sources |= 1 << order.getOrder_source();
            View buyAgain = shownRow(list, i).findViewById(R.id.tv_red);
            assertEquals("再次购买", ((TextView) buyAgain).getText().toString());
            buyAgain.performClick();
            awaitShopOpened(orders, order.getOrder_source() == 1 ? "1003" : "1004");
        }
        assertEquals((1 << 1) | (1 << 2), sources); // one JD order, one PDD order
    }

    @Test
    public void jdBannerWithoutLinkIsRefused() {
        login("13800000903");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clears the starts made by MainActivity's own setup, so the loop below only sees what the
        // jump produced.
        shadowOf(main).clearNextStartedActivities();
        // The ad is built with empty strings and type 1, so it carries no goods link.
        CommonJumpHelp.getTripartiteStoreHelper().jump(main, new NativeAdBean("", "", 1));
        waitFor("refusal shown", () -> "缺少商品链接".equals(ShadowToast.getTextOfLatestToast()));
        // Drains every remaining start and fails on any ACTION_VIEW, which proves no shop was
        // opened alongside the toast.
        Intent next;
        while ((next = shadowOf(main).getNextStartedActivity()) != null) assertFalse(Intent.ACTION_VIEW.equals(next.getAction()));
    }
}
