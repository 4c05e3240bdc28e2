/*
 * Drives the order list, flash-sale detail, checkout and payment screens under Robolectric against
 * the backend that backend() reaches, then checks both what the screens show and what that backend
 * stores. The helpers chain into one purchase path: flashSale opens a detail page,
 * checkoutWithNewAddress reaches the checkout and adds an address, grabAndGoPay or goPay bring up
 * the payment screen, and backFromPaymentApp replays the check made on resume. Any step that
 * depends on a network answer waits for a visible result through waitFor before acting on it. The
 * order states the assertions pair with each tab are 10 for unpaid, 20 after payment, 40 on the
 * done tab and 0 once cancelled or released.
 */
package com.zenrinix.chongfan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zenrinix.chongfan.activity.AddOrEditAddressActivity;
import com.zenrinix.chongfan.activity.AddressAdministrationActivity;
import com.zenrinix.chongfan.activity.OrderActivity;
import com.zenrinix.chongfan.activity.OrderAffirmActivity;
import com.zenrinix.chongfan.activity.OrderSearchActivity;
import com.zenrinix.chongfan.activity.PaymentActivity;
import com.zenrinix.chongfan.activity.PaymentResultActivity;
import com.zenrinix.chongfan.activity.SeckillDetailsActivity;
import com.zenrinix.chongfan.activity.WebViewActivity;
import com.zenrinix.chongfan.adapter.ListBaseAdapter;
import com.zenrinix.chongfan.bean.OrderListBean;
import com.zenrinix.chongfan.fragment.OrderFragment;
import com.zenrinix.chongfan.net.NetConfig;
import com.zenrinix.chongfan.net.NetInterceptor;
import com.zenrinix.chongfan.wxapi.WXPayEntryActivity;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import okhttp3.Dispatcher;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.StandInBackend.Member;

/** My orders, flash-sale detail, flash-sale checkout, paying an order. */
public class OrderPayTest extends AppTest {

    /** A flash sale's detail page as an H5 page's goDiscount opens it. */
    private static SeckillDetailsActivity flashSale(String groupbuyId) {
        // The detail page is opened through the H5 page's goDiscount call, so it gets the intent
        // that path builds; the started SeckillDetailsActivity is then taken with next.
        h5(backend().baseUrl() + "/h5/activity/index.html").goDiscount(groupbuyId);
        SeckillDetailsActivity detail = next(SeckillDetailsActivity.class);
        TextView state = detail.findViewById(R.id.tv_state);
        // The state button's text stays empty until the sale's data arrives, so callers can read
        // the button's label as soon as this returns.
        waitFor("flash sale loaded", () -> state.getText().length() > 0);
        return detail;
    }

    /** The order list of the activity's page at position. */
    private static List<Object> page(OrderActivity orders, int position) {
        // Reads the adapter's data rather than the drawn rows, so a page counts as loaded before
        // any row is laid out; the cast assumes each page uses a ListBaseAdapter.
        return ((ListBaseAdapter) list(orders, position).getAdapter()).itemList;
    }

    private static RecyclerView list(OrderActivity orders, int position) {
        // Pages are found by the tag "f" followed by the position, so the done tab at position 3
        // is "f3"; a page that has not been created yet gives null here, which is why each tab is
        // clicked before its page is read.
        OrderFragment f = (OrderFragment) orders.getSupportFragmentManager().findFragmentByTag("f" + position);
        return f.getView().findViewById(R.id.recycle_view);
    }

    private static int state(Object order) {
        return ((OrderListBean) order).getOrder_state();
    }

    @Test
    public void ordersPerTabRebuyCancelDeleteAndGoHome() {
        login("13900001901");
        MainActivity main = becomeVip("13900001901");
        String memberId = backend().memberByPhone("13900001901").id;
        payOnVipPage(); // a second membership order, left unpaid
        main.findViewById(R.id.ll_order_control).performClick();
        OrderActivity orders = next(OrderActivity.class);
        // Two orders are expected: the membership order that makes the member a VIP and the unpaid
        // one just placed.
        waitFor("all orders", () -> page(orders, 0).size() == 2);
        assertEquals(View.VISIBLE, orders.getBinding().imgOrderExplain.getVisibility()); // the order rules banner
        // Both orders are membership orders, so the mall filter empties page 0 and the all filter
        // brings both back on the same page.
        orders.getBinding().llMall.performClick();
        waitFor("no mall orders", () -> page(orders, 0).isEmpty());
        orders.getBinding().llAll.performClick();
        waitFor("all orders again", () -> page(orders, 0).size() == 2);

        // unpaid: the red button continues a membership order on the VIP page
        orders.getBinding().tvPayment.performClick();
        // Waits for a drawn row as well as the data, because the next steps click getChildAt(0),
        // which is null until a row is laid out.
        waitFor("unpaid tab", () -> page(orders, 1).size() == 1 && list(orders, 1).getChildCount() > 0);
        assertEquals(10, state(page(orders, 1).get(0)));
        list(orders, 1).getChildAt(0).findViewById(R.id.tv_red).performClick();
        // peekNextStartedActivity leaves the started intent queued, so the WebViewActivity can
        // still be taken from it afterwards.
        waitFor("VIP page opened", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(NetConfig.OPEN_VIP, next(WebViewActivity.class).getIntent().getStringExtra("WEBVIEW_URL"));
        // its white button cancels it, and it moves to the lapsed tab
        list(orders, 1).getChildAt(0).findViewById(R.id.tv_white).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The cancel only takes effect once the confirmation dialog's positive button is clicked;
        // the unpaid page then reloads without the order.
        waitFor("cancelled", () -> page(orders, 1).isEmpty());
        orders.getBinding().tvLoseEfficacy.performClick();
        waitFor("lapsed tab", () -> page(orders, 4).size() == 1);
        // The cancelled order keeps its row on the lapsed tab, with state 0.
        assertEquals(0, state(page(orders, 4).get(0)));

        // done: delete the paid one
        orders.getBinding().tvFinish.performClick();
        waitFor("done tab", () -> page(orders, 3).size() == 1 && list(orders, 3).getChildCount() > 0);
        // State 40 marks the paid membership order, the only one on the done tab.
        assertEquals(40, state(page(orders, 3).get(0)));
        list(orders, 3).getChildAt(0).findViewById(R.id.tv_white).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The done page is fetched directly because its empty view, not the list size, shows that
        // the deletion finished.
        OrderFragment done = (OrderFragment) orders.getSupportFragmentManager().findFragmentByTag("f3");
        View empty = done.getView().findViewById(R.id.ll_order_empty_control);
        waitFor("deleted", () -> empty.getVisibility() == View.VISIBLE);
        // The backend keeps only the cancelled order, so the deletion removed the paid one there
        // as well as from the list.
        assertEquals(1, backend().orders(memberId).size());
        assertEquals(0, backend().orders(memberId).get(0).get("order_state"));

        // the empty page's "go home" closes the orders and selects the home tab
        assertEquals("啊哦，好像还没有订单呢…", ((TextView) done.getView().findViewById(R.id.tv_empty)).getText().toString());
        // The go-home button finishes the orders screen at once; selecting the home tab on the
        // main screen follows asynchronously, so it is awaited.
        done.getView().findViewById(R.id.tv_go_home).performClick();
        assertTrue(orders.isFinishing());
        waitFor("home tab selected", () -> main.getBinding().llHome.isSelected());
    }

    @Test
    public void unpaidFlashSaleOrderIsDeletedAsItsButtonSays() {
        login("13900001903");
        becomeVip("13900001903");
        String memberId = backend().memberByPhone("13900001903").id;
        grabAndGoPay(checkoutWithNewAddress()); // left unpaid
        // The order list is built directly, without going through the main screen.
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class).setup().get();
        orders.getBinding().tvPayment.performClick();
        waitFor("unpaid tab", () -> page(orders, 1).size() == 1 && list(orders, 1).getChildCount() > 0);
        TextView white = list(orders, 1).getChildAt(0).findViewById(R.id.tv_white);
        // For a flash-sale order the white button deletes the order, while on a membership order
        // the same button cancels it.
        assertEquals("删除订单", white.getText().toString());
        white.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("deleted", () -> page(orders, 1).isEmpty());
        assertEquals(1, backend().orders(memberId).size()); // the card order alone is left
    }

    /** The pay countdown "mm:ss" that the order list's row at position shows. */
    private static String countdown(RecyclerView list, int position) {
        // The minute and second views are joined, so "04" and "57" give "04:57"; both fields have
        // the same width, so comparing these strings orders them by the time left.
        View row = shownRow(list, position);
        return ((TextView) row.findViewById(R.id.tv_minute)).getText() + ":" + ((TextView) row.findViewById(R.id.tv_second)).getText();
    }

    @Test
    public void flashSalePayCountdownGoesOnWhenItsRowIsRedrawnAndStopsWithTheScreen() {
        login("13900001904");
        becomeVip("13900001904");
        grabAndGoPay(checkoutWithNewAddress()); // left unpaid
        ActivityController<OrderActivity> controller = Robolectric.buildActivity(OrderActivity.class).setup();
        OrderActivity orders = controller.get();
        orders.getBinding().tvPayment.performClick();
        // A minute field of 04 shows that the pay countdown is running on the row.
        waitFor("unpaid tab", () -> page(orders, 1).size() == 1 && countdown(list(orders, 1), 0).startsWith("04:"));
        RecyclerView list = list(orders, 1);
        // Advancing the main looper by three seconds lets the countdown tick before the first
        // reading.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        String before = countdown(list, 0);
        // Rebinding row 0 redraws it; if that restarted the countdown the reading would grow,
        // while after <= before, as "04:54" against "04:57", shows it went on.
        list.getAdapter().notifyItemChanged(0);
        shadowOf(Looper.getMainLooper()).idle();
        String after = countdown(list, 0);
        assertTrue(after + " after " + before, after.compareTo(before) <= 0);

        // leaving the screen stops it
        TextView seconds = shownRow(list, 0).findViewById(R.id.tv_second);
        controller.pause().stop().destroy();
        String left = seconds.getText().toString();
        // Three more seconds on the looper leave the text as it was, showing the timer stopped
        // with the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(left, seconds.getText().toString());
    }

    @Test
    public void keywordSearchFromOrdersSearchesThatKeyword() {
        login("13900001902");
        // Two membership orders for a member who never became a VIP, so the orders screen shows
        // the VIP ad.
        payOnVipPage();
        payOnVipPage();
        String sn = (String) backend().orders(backend().memberByPhone("13900001902").id).get(0).get("order_sn");
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class).setup().get();
        waitFor("VIP ad for a non-member", () -> orders.getBinding().imgAds.getVisibility() == View.VISIBLE);
        EditText keyword = orders.findViewById(R.id.et_search);
        keyword.setText(sn);
        // Sends the keyboard's search action to the keyword field, as pressing the search key
        // would.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        OrderSearchActivity search = next(OrderSearchActivity.class);
        // The search screen's results are in its first fragment, which lists orders like the tabs
        // of the orders screen.
        OrderFragment found = (OrderFragment) search.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = found.getView().findViewById(R.id.recycle_view);
        waitFor("search answered", () -> ((ListBaseAdapter) list.getAdapter()).itemList.size() == 1);
        // Exactly one order matches the searched order number.
        assertEquals(sn, ((OrderListBean) ((ListBaseAdapter) list.getAdapter()).itemList.get(0)).getOrder_sn());

        ((EditText) search.findViewById(R.id.et_search)).setText("没有这个订单");
        // A keyword that matches nothing brings up the empty view with the search wording, and
        // without the go-home button the orders screen shows.
        search.findViewById(R.id.tv_search).performClick();
        waitFor("nothing found", () -> found.getView().findViewById(R.id.ll_order_empty_control).getVisibility() == View.VISIBLE);
        assertEquals("抱歉，没有搜索到相应订单", ((TextView) found.getView().findViewById(R.id.tv_empty)).getText().toString());
        assertEquals(View.GONE, found.getView().findViewById(R.id.tv_go_home).getVisibility());
    }

    @Test
    public void reserveFlashSaleMembersOnly() {
        login("13900002001");
        // sale 2 opens in two hours: bookable, counting down to the start by the server's time
        SeckillDetailsActivity detail = flashSale("2");
        TextView state = detail.findViewById(R.id.tv_state);
        assertEquals("我要预约", state.getText().toString());
        // Any time under two hours shows as 01 in the hours field, so "01" shows the countdown
        // runs toward the start time the server reports.
        waitFor("countdown", () -> "01".equals(((TextView) detail.findViewById(R.id.tv_hours)).getText().toString()));
        state.performClick();
        // A non-member who taps reserve is shown the membership widget instead of a reservation.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.dredge_member_widget).getVisibility());

        becomeVip("13900002001");
        // The detail page is opened again after the member becomes a VIP, so the page knows the
        // new membership.
        SeckillDetailsActivity again = flashSale("2");
        TextView button = again.findViewById(R.id.tv_state);
        button.performClick();
        waitFor("reserved", () -> again.findViewById(R.id.subscribe_succeed_widget).getVisibility() == View.VISIBLE);
        assertEquals("已预约", button.getText().toString());
        // A freshly opened detail page also reads as reserved, so the reservation is kept by the
        // server and not only on the page that made it.
        assertEquals("已预约", ((TextView) flashSale("2").findViewById(R.id.tv_state)).getText().toString());
    }

    /** Fills the address form (the region as its picker writes it) and saves it; returns the form's intent. */
    private static Intent saveAddress(String name) {
        AddOrEditAddressActivity form = next(AddOrEditAddressActivity.class);
        ((EditText) form.findViewById(R.id.et_name)).setText(name);
        ((EditText) form.findViewById(R.id.et_photo)).setText("13812345678");
        ((TextView) form.findViewById(R.id.et_location)).setText("广东省 深圳市 南山区");
        ((EditText) form.findViewById(R.id.et_detail_location)).setText("科技园1号");
        form.findViewById(R.id.tv_save_inf).performClick();
        // The form finishes itself once the save is answered.
        waitFor("address saved", form::isFinishing);
        // Callers pass this intent to receiveResult as the request intent, so Robolectric matches
        // it to the request code of the start that opened the form.
        return form.getIntent();
    }

    /** Opens the checkout of sale 1 (running) from its detail page and adds the first address there. */
    private static OrderAffirmActivity checkoutWithNewAddress() {
        SeckillDetailsActivity detail = flashSale("1");
        String goods = ((TextView) detail.findViewById(R.id.tv_commodity_inf)).getText().toString();
        detail.findViewById(R.id.tv_state).performClick();
        OrderAffirmActivity affirm = next(OrderAffirmActivity.class);
        // The checkout must show the same goods text as the detail page it came from.
        assertEquals(goods, ((TextView) affirm.findViewById(R.id.tv_commodity_inf)).getText().toString());
        View add = affirm.findViewById(R.id.fl_location_empty);
        // With no saved address the checkout shows its empty-address view, which opens the address
        // form.
        waitFor("no address yet", () -> add.getVisibility() == View.VISIBLE);
        add.performClick();
        // No result data is passed, so the checkout shows the new address only by loading the
        // addresses again; the wait below covers that answer.
        shadowOf(affirm).receiveResult(saveAddress("张三"), Activity.RESULT_OK, null);
        TextView name = affirm.findViewById(R.id.tv_name);
        waitFor("added address shown", () -> "张三".equals(name.getText().toString()));
        return affirm;
    }

    /** Grabs the item (step 2) and goes on to pay. */
    private static ActivityController<PaymentActivity> grabAndGoPay(OrderAffirmActivity affirm) {
        affirm.findViewById(R.id.tv_buy).performClick();
        // The countdown view is only found once the grab has succeeded, so its presence marks the
        // grabbed step.
        waitFor("grabbed", () -> affirm.findViewById(R.id.tv_count_down) != null);
        return goPay(affirm);
    }

    /** Goes on from the grabbed item to pay (step 3) and brings up the payment screen. */
    private static ActivityController<PaymentActivity> goPay(OrderAffirmActivity affirm) {
        affirm.findViewById(R.id.tv_buy_state).performClick();
        // The payment screen is started asynchronously; peek waits for the intent without taking
        // it.
        waitFor("payment opened", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // getNextStartedActivity takes the intent off the queue, and building the activity from it
        // keeps the order's extras.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(PaymentActivity.class, intent).setup();
    }

    @Test
    public void checkoutWithSwitchedAddressToPaymentThenAbandon() {
        login("13900002101");
        becomeVip("13900002101");
        Member member = backend().memberByPhone("13900002101");
        OrderAffirmActivity affirm = checkoutWithNewAddress();
        // Switching the address goes through the address list screen.
        affirm.findViewById(R.id.tv_update).performClick();
        AddressAdministrationActivity addresses = next(AddressAdministrationActivity.class);
        addresses.findViewById(R.id.tv_add_address).performClick();
        // As on the checkout, no data is passed, so the list shows the second address only after
        // reloading.
        shadowOf(addresses).receiveResult(saveAddress("李四"), Activity.RESULT_OK, null);
        RecyclerView list = addresses.findViewById(R.id.recycle_view);
        waitFor("both addresses listed", () -> ((ListBaseAdapter) list.getAdapter()).itemList.size() == 2);
        // Clicking the second row sets the address list's result, which is then handed to the
        // checkout as the answer to its request.
        shownRow(list, 1).performClick();
        shadowOf(affirm).receiveResult(addresses.getIntent(), shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        assertEquals("李四", ((TextView) affirm.findViewById(R.id.tv_name)).getText().toString());

        PaymentActivity payment = grabAndGoPay(affirm).get();
        Map<String, Object> order = backend().orders(member.id).get(0);
        // The order is placed with the second saved address, the one chosen on the address list.
        assertEquals(member.addresses.get(1).get("address_id"), order.get("address_id"));
        // The price is the order amount after a "￥" sign.
        assertEquals("￥" + order.get("order_amount"), ((TextView) payment.findViewById(R.id.tv_price)).getText().toString());

        // leaving while the countdown runs asks first; abandoning releases the held item
        payment.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The negative button abandons payment: the screen finishes and the backend sets the held
        // order back to state 0.
        waitFor("order released", () -> payment.isFinishing() && Integer.valueOf(0).equals(backend().orders(member.id).get(0).get("order_state")));
    }

    /**
     * Brings the payment screen back to the front, as on return from the payment app, and lets it handle the
     * answer of the check it makes on resume. The check is handed to OkHttp before resume returns (subscribed
     * at once instead of on the IO scheduler), and OkHttp posts an answer before it counts the call finished.
     */
    private static void backFromPaymentApp(ActivityController<PaymentActivity> payment) {
        // The trampoline scheduler runs the subscription on the calling thread, so the request
        // starts inside resume.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.trampoline());
        try {
            payment.pause().resume();
        } finally {
            // The default IO scheduler is restored even if resume throws, so later code does not
            // run its requests inline.
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        Dispatcher requests = NetInterceptor.getNetInterceptor().getClientWithCache().dispatcher();
        // No running or queued calls means the check's answer is already posted to the main
        // looper; idling then lets the screen handle it.
        waitFor("check answered", () -> requests.runningCallsCount() + requests.queuedCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void unpaidStaysFailedShowsFailureMarkedPaidShowsSuccess() {
        login("13900002201");
        becomeVip("13900002201");
        Member member = backend().memberByPhone("13900002201");
        OrderAffirmActivity affirm = checkoutWithNewAddress();
        ActivityController<PaymentActivity> controller = grabAndGoPay(affirm);
        PaymentActivity payment = controller.get();
        LinearLayout channels = payment.findViewById(R.id.ll_pay_contain);
        // The payment screen offers two channels, first at index 0 and WeChat Pay at index 1.
        assertEquals(2, channels.getChildCount());

        // WeChat Pay needs the WeChat app, which this device lacks
        channels.getChildAt(1).findViewById(R.id.ll_pay_channel).performClick();
        // The buy button pays with whichever channel was picked last.
        payment.findViewById(R.id.tv_buy).performClick();
        waitFor("WeChat Pay refused", () -> "请先安装微信APP".equals(ShadowToast.getTextOfLatestToast()));

        // Alipay (the billing stand-in) leaves it unpaid: back on the screen, the check keeps it there
        channels.getChildAt(0).findViewById(R.id.ll_pay_channel).performClick();
        payment.findViewById(R.id.tv_buy).performClick();
        waitFor("Alipay answered", () -> "支付未成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the unpaid answer the resume check leaves the screen open and the order at state
        // 10.
        backFromPaymentApp(controller);
        assertFalse(payment.isFinishing());
        // The pay_sn is read so the backend can later mark that payment failed or paid.
        String paySn = (String) backend().orders(member.id).get(0).get("pay_sn");
        assertEquals(10, backend().orders(member.id).get(0).get("order_state"));

        // the payment platform reports a failure: the next check shows the failure result
        backend().markFailed(paySn);
        // The check after the failure finishes the payment screen and opens the result screen on
        // its failed view.
        backFromPaymentApp(controller);
        assertTrue(payment.isFinishing());
        assertEquals(View.VISIBLE, next(PaymentResultActivity.class).findViewById(R.id.ll_failed_control).getVisibility());

        // paid on a second try from the checkout, which stayed open: the next check shows success
        ActivityController<PaymentActivity> again = goPay(affirm);
        backend().markPaid(paySn);
        backFromPaymentApp(again);
        assertTrue(again.get().isFinishing());
        PaymentResultActivity result = next(PaymentResultActivity.class);
        assertEquals(View.VISIBLE, result.findViewById(R.id.ll_succeed_control).getVisibility());
        assertEquals(View.GONE, result.findViewById(R.id.ll_failed_control).getVisibility());
        // The backend moves the paid order to state 20.
        assertEquals(20, backend().orders(member.id).get(0).get("order_state"));
    }

    @Test
    public void cancelledWeChatPaymentIsShownAsCancelled() {
        // the answer as WeChat delivers it: the response's bundle plus the message envelope the SDK checks
        PayResp resp = new PayResp();
        // The user-cancel code is the answer the entry activity must report.
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        Bundle answer = new Bundle();
        // toBundle writes the response's fields into the bundle that becomes the intent's extras.
        resp.toBundle(answer);
        String content = "weixin://sendresp?appid=wxstandin", wechat = "com.tencent.mm";
        // Besides the response, the intent carries the token, SDK version, sending package,
        // content and a checksum built from those three values, which the SDK checks before
        // handing the response on.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class).putExtras(answer)
                .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
                .putExtra(ConstantsAPI.SDK_VERSION, Build.SDK_INT)
                .putExtra(ConstantsAPI.APP_PACKAGE, wechat)
                .putExtra(ConstantsAPI.CONTENT, content)
                .putExtra(ConstantsAPI.CHECK_SUM, com.tencent.mm.opensdk.channel.a.b.a(content, Build.SDK_INT, wechat)); // the SDK's own checksum
        // setup runs onCreate, where the entry activity handles the intent, so the toast and
        // finish can be checked at once.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup().get();
        assertEquals("用户取消支付", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());
    }
}
