/*
 * Drives the dealer screens end to end against the test backend. Each test logs a distinct phone
 * in, has the backend mark the member as a dealer with a paid card order, and opens the centre
 * from Mine. From there it reaches the income orders, the invite page, the personal account form
 * and withdrawals. Every next screen is built from the intent the previous one started, so the
 * clicks must come in the order a user makes them. Results are checked both on screen and in the
 * backend's member record.
 */
package com.zenrinix.chongfan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrinix.chongfan.activity.ClipPhotoV2Activity;
import com.zenrinix.chongfan.activity.DealerActivity;
import com.zenrinix.chongfan.activity.DealerInviteActivity;
import com.zenrinix.chongfan.activity.DealerOrderActivity;
import com.zenrinix.chongfan.activity.DealerPerfectPersonageInfActivity;
import com.zenrinix.chongfan.activity.DealerPerfectSettingActivity;
import com.zenrinix.chongfan.activity.WithdrawDepositActivity;
import com.zenrinix.chongfan.activity.WithdrawDepositInfoActivity;
import com.zenrinix.chongfan.activity.WithdrawDepositResultActivity;
import com.zenrinix.chongfan.base.BaseActivity;
import com.zenrinix.chongfan.bean.ShareBean;
import com.zenrinix.chongfan.net.NetManager;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import backend.StandInBackend;

/** Dealer centre, income orders, account info, withdrawal. */
public class DealerTest extends AppTest {

    /** Logs the phone in, makes it a dealer with a paid year card (its rebate) and balance, and opens Mine's dealer entry. */
    private static DealerActivity dealerCentre(String phone, double balance) {
        login(phone);
        StandInBackend.Member mem = backend().memberByPhone(phone);
        backend().makeDealer(mem.id);
        // This asks the app's network service directly for the pay info of vip id 3 and blocks on
        // the test thread. The order therefore exists before its pay_sn is marked paid.
        String paySn = NetManager.getNetManager().getNetService().requestVipPayInfo(3).blockingFirst().getData().getPay_info().getPay_sn();
        backend().markPaid(paySn);
        // The balance is written straight into the backend's member record, which the centre's
        // request reads back.
        mem.balance = balance;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drops the activities started while the shell was set up, so next() below finds the
        // dealer centre rather than an earlier screen.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        main.getBinding().llMine.performClick();
        View entry = main.findViewById(R.id.ll_dealer_control);
        // Waiting until the entry is visible lets Mine's answer arrive before the click.
        waitFor("dealer entry", () -> entry.getVisibility() == View.VISIBLE);
        entry.performClick();
        return next(DealerActivity.class);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Counts adapter items, not laid-out children, so rows that are off screen are included.
     */
    private static int rows(Activity a) {
        RecyclerView list = a.findViewById(R.id.recycle_view);
        return list.getAdapter().getItemCount();
    }

    @Test
    public void dealerCentreShowsBalancesAndRecentOrders() {
        DealerActivity dealer = dealerCentre("13900000321", 25.5);
        // The withdrawable text stays empty until the dealer info answers, so a non-empty text
        // marks the screen as loaded; 25.5 then shows as 25.50.
        waitFor("dealer info", () -> text(dealer, R.id.tv_withdraw_deposit).length() > 0);
        assertEquals("25.50", text(dealer, R.id.tv_withdraw_deposit));
        assertEquals("0.00", text(dealer, R.id.tv_withdraw_deposited));
        assertEquals("8.80", text(dealer, R.id.tv_balanced_account)); // the card order's settled rebate
        assertEquals("0.00", text(dealer, R.id.tv_unbalanced_account));
        assertEquals("会员人数：1", text(dealer, R.id.tv_member_num));
        // The recent-orders list holds the single paid card order.
        assertEquals(1, rows(dealer));

        dealer.findViewById(R.id.tv_invite).performClick();
        DealerInviteActivity invite = next(DealerInviteActivity.class);
        ImageView qr = invite.findViewById(R.id.img_qr_code);
        waitFor("QR code", () -> qr.getDrawable() instanceof BitmapDrawable);
        invite.findViewById(R.id.tv_save).performClick();
        // Saving first asks for the screen's permissions. The test checks that exactly that array
        // was requested, then grants it and replays the system's callback by hand.
        assertArrayEquals(invite.permission, shadowOf(invite).getLastRequestedPermission().requestedPermissions);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(invite.permission);
        invite.onRequestPermissionsResult(DealerInviteActivity.PERMISSION_WRITE_EXTERNAL_STORAGE, invite.permission,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals("图片已保存至本地相册", ShadowToast.getTextOfLatestToast());
        // After the save the public Pictures directory holds one file, the written QR image.
        assertEquals(1, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles().length);
        invite.findViewById(R.id.tv_copylink).performClick();
        // mShareInfo stays null until the share answer arrives; the link copied must be the URL
        // that share info carries.
        waitFor("share link", () -> ReflectionHelpers.getField(invite, "mShareInfo") != null);
        assertEquals(ReflectionHelpers.getField(invite, "mDealerLink"), ((ShareBean) ReflectionHelpers.getField(invite, "mShareInfo")).getUrl());
    }

    @Test
    public void incomeOrdersOfTheMonth() {
        DealerActivity dealer = dealerCentre("13900000322", 0);
        waitFor("dealer info", () -> text(dealer, R.id.tv_withdraw_deposit).length() > 0);
        // Clicking the settled-account box opens this month's income orders.
        dealer.findViewById(R.id.ll_balanced_account).performClick();
        DealerOrderActivity orders = next(DealerOrderActivity.class);
        waitFor("month's orders", () -> text(orders, R.id.tv_income).length() > 0);
        // 8.80 is the same settled rebate the centre showed, coming from the single card order.
        assertEquals("预计收入  ￥8.80", text(orders, R.id.tv_income));
        assertEquals(1, rows(orders));
        orders.findViewById(R.id.tv_brokerage_order).performClick();
        // Switching to brokerage orders reloads the total. This dealer has none, so it reads 0.00,
        // and switching back to member orders restores 8.80.
        waitFor("brokerage orders", () -> text(orders, R.id.tv_income).equals("预计收入  ￥0.00"));
        orders.findViewById(R.id.tv_member_order).performClick();
        waitFor("member orders", () -> text(orders, R.id.tv_income).equals("预计收入  ￥8.80"));
        RecyclerView list = orders.findViewById(R.id.recycle_view);
        // Children rather than adapter items are counted, so the row is laid out before its views
        // are read.
        waitFor("row shown", () -> list.getChildCount() == 1);
        assertEquals("会员订单", ((TextView) list.getChildAt(0).findViewById(R.id.tv_order_type)).getText().toString());
        assertEquals("￥8.80", ((TextView) list.getChildAt(0).findViewById(R.id.tv_money)).getText().toString());
        // the picker offers the months dealer_date listed; confirming it reloads that month
        String month = new SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(new Date());
        assertEquals(month, text(orders, R.id.tv_time));
        orders.findViewById(R.id.tv_time).performClick();
        ((TextView) orders.findViewById(R.id.tv_income)).setText("");
        // Confirms the picker at its initial selection, the current month, which reloads that
        // month's orders.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        waitFor("picked month", () -> text(orders, R.id.tv_income).length() > 0);
        assertEquals(month, text(orders, R.id.tv_time));
        assertEquals("预计收入  ￥8.80", text(orders, R.id.tv_income));
    }

    @Test
    public void personalInfoSavedAndReadBack() throws Exception {
        DealerActivity dealer = dealerCentre("13900000325", 0);
        // The withdrawal screen is opened before any account is on file, so it is also the screen
        // that must react to the save later.
        dealer.findViewById(R.id.img_withdraw_deposit).performClick();
        WithdrawDepositActivity withdraw = next(WithdrawDepositActivity.class);
        // The withdrawable amount fills in once the screen's request answers.
        waitFor("no account yet", () -> text(withdraw, R.id.tv_withdraw_deposit_money).length() > 0);
        withdraw.findViewById(R.id.ll_add_number_inf).performClick();
        // The settings screen reached from the add-account row leads to the personal-info form.
        next(DealerPerfectSettingActivity.class).findViewById(R.id.tv_personage).performClick();
        DealerPerfectPersonageInfActivity info = next(DealerPerfectPersonageInfActivity.class);
        // The industry list loads into mStoreclass_list; the form is used only once that has
        // arrived.
        waitFor("industries", () -> ReflectionHelpers.getField(info, "mStoreclass_list") != null);
        info.findViewById(R.id.tv_confirm).performClick();
        // Confirming an empty form is refused at the first missing field, the store name, with a
        // toast.
        assertEquals("请输入店铺名称", ShadowToast.getTextOfLatestToast());

        ((EditText) info.findViewById(R.id.et_stop_name)).setText("旺财宠物店");
        info.findViewById(R.id.tv_industry).performClick();
        RecyclerView industries = info.findViewById(R.id.pet_industry_widget).findViewById(R.id.recycle_view);
        waitFor("industry list", () -> industries.getChildCount() > 0);
        // Picks the first industry in the list, which the backend gives as 宠物食品.
        industries.getChildAt(0).performClick();
        assertEquals("宠物食品", text(info, R.id.tv_industry));
        ((EditText) info.findViewById(R.id.et_linkman)).setText("王五");
        ((EditText) info.findViewById(R.id.et_linkman_phone)).setText("13900000325");
        ((EditText) info.findViewById(R.id.et_id_number)).setText("110101199001011234");
        // Granted up front, so choosing the album does not stop on a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(BaseActivity.readAndWritePermission);
        // Each ID side runs the same chain: open the chooser, pick from the album, answer the
        // picker with a file, answer the crop screen with its path, then wait for the upload to
        // fill that side's field.
        for (int side : new int[]{R.id.img_id_front, R.id.img_id_reverse}) {
            info.findViewById(side).performClick();
            info.findViewById(R.id.tv_phone_album).performClick();
            File photo = File.createTempFile("idcard", ".jpg");
            // Three bytes are enough, because only the file's path travels through the picker and
            // crop results.
            Files.write(photo.toPath(), new byte[]{1, 2, 3});
            Intent pick = shadowOf(info).getNextStartedActivity();
            // Answering the album pick with the file's URI makes the form start the crop screen,
            // which is checked next.
            shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
            Intent crop = shadowOf(info).getNextStartedActivity();
            assertEquals(ClipPhotoV2Activity.class.getName(), crop.getComponent().getClassName());
            // The crop screen's answer carries the path under PIC_PATH; here it is the same
            // temporary file.
            shadowOf(info).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("PIC_PATH", photo.getPath()));
            String field = side == R.id.img_id_front ? "dealer_auth_idcard_image1" : "dealer_auth_idcard_image2";
            // Each side fills its own field, so the loop waits on the one it just uploaded.
            waitFor("photo uploaded", () -> ReflectionHelpers.getField(info, field) != null);
        }
        ((EditText) info.findViewById(R.id.et_alipay_name)).setText("王五");
        ((EditText) info.findViewById(R.id.et_alipay_number)).setText("wangwu@example.com");
        info.findViewById(R.id.tv_confirm).performClick();
        // The confirm button is hidden after a successful save, which marks the request as done.
        waitFor("saved", () -> info.findViewById(R.id.tv_confirm).getVisibility() == View.GONE);
        // The backend stored the shop name under store_name.
        assertEquals("旺财宠物店", backend().memberByPhone("13900000325").extendInfo.get("store_name"));
        // the withdrawal screen reloads on the broadcast and now shows the Alipay account
        waitFor("account shown", () -> text(withdraw, R.id.tv_account_id).equals("wangwu@example.com"));

        // A fresh form loads the saved details from the backend; the wait ends when the shop name
        // is filled in.
        DealerPerfectPersonageInfActivity again = Robolectric.buildActivity(DealerPerfectPersonageInfActivity.class).setup().get();
        waitFor("read back", () -> text(again, R.id.et_stop_name).length() > 0);
        assertEquals("旺财宠物店", text(again, R.id.et_stop_name));
        assertEquals("宠物食品", text(again, R.id.tv_industry));
        assertEquals("wangwu@example.com", text(again, R.id.et_alipay_number));
        // Fields loaded from a saved record start locked.
        assertFalse(again.findViewById(R.id.et_stop_name).isEnabled());
        // "edit" unlocks the fields; saving again keeps the ID photos on file
        again.findViewById(R.id.tv_edit_basics).performClick();
        assertTrue(again.findViewById(R.id.et_stop_name).isEnabled());
        ((EditText) again.findViewById(R.id.et_stop_name)).setText("旺财宠物生活馆");
        again.findViewById(R.id.tv_confirm).performClick();
        waitFor("saved again", () -> again.findViewById(R.id.tv_confirm).getVisibility() == View.GONE);
        // Only the shop name changed and no photos were picked again, yet the backend took the new
        // name.
        assertEquals("旺财宠物生活馆", backend().memberByPhone("13900000325").extendInfo.get("store_name"));
    }

    /** A dealer with that balance and Alipay account on file, on the withdrawal screen opened from the centre. */
    private static WithdrawDepositActivity withdrawScreen(String phone, double balance, String name, String account) {
        DealerActivity dealer = dealerCentre(phone, balance);
        StandInBackend.Member mem = backend().memberByPhone(phone);
        // The account details are written into the backend before the screen opens, so its first
        // load shows them.
        mem.alipayName = name;
        mem.alipayAccount = account;
        dealer.findViewById(R.id.img_withdraw_deposit).performClick();
        WithdrawDepositActivity withdraw = next(WithdrawDepositActivity.class);
        // The balance text fills in once the withdrawal screen's request answers.
        waitFor("balance", () -> text(withdraw, R.id.tv_withdraw_deposit_money).length() > 0);
        return withdraw;
    }

    @Test
    public void withdrawalLowersBalanceAndAppearsInHistory() {
        WithdrawDepositActivity withdraw = withdrawScreen("13900000323", 30, "张三", "zhangsan@example.com");
        StandInBackend.Member mem = backend().memberByPhone("13900000323");
        assertEquals("zhangsan@example.com", text(withdraw, R.id.tv_account_id));
        ((EditText) withdraw.findViewById(R.id.et_withdraw_deposit)).setText("12");
        // The withdraw button checks the amount and shows the confirmation; tv_know_button then
        // confirms, and the screen finishes after the backend answers.
        withdraw.findViewById(R.id.tv_withdraw_deposit_button).performClick();
        withdraw.findViewById(R.id.tv_know_button).performClick();
        waitFor("withdrawal", withdraw::isFinishing);
        // A withdrawal of 12 from a balance of 30 leaves 18 in the backend.
        assertEquals(18.0, mem.balance, 0.001);
        WithdrawDepositResultActivity result = next(WithdrawDepositResultActivity.class);
        assertEquals("￥12.00", text(result, R.id.tv_money));
        // The history screen, opened directly, lists the single withdrawal with its amount to two
        // decimals.
        WithdrawDepositInfoActivity history = Robolectric.buildActivity(WithdrawDepositInfoActivity.class).setup().get();
        waitFor("history", () -> text(history, R.id.tv_money).length() > 0);
        assertEquals("12.00", text(history, R.id.tv_money));
        assertEquals(1, rows(history));
    }

    @Test
    public void amountAboveBalanceIsRefused() {
        WithdrawDepositActivity withdraw = withdrawScreen("13900000324", 5, "李四", "lisi@example.com");
        StandInBackend.Member mem = backend().memberByPhone("13900000324");
        ((EditText) withdraw.findViewById(R.id.et_withdraw_deposit)).setText("6");
        // An amount of 6 exceeds the balance of 5, so the screen refuses it with a toast.
        withdraw.findViewById(R.id.tv_withdraw_deposit_button).performClick();
        assertEquals("提现金额不能大于可提现金额", ShadowToast.getTextOfLatestToast());
        // The confirmation widget stays hidden, so no request is made.
        assertEquals(View.GONE, withdraw.findViewById(R.id.withdraw_deposit_widget).getVisibility());
        // the amount is in whole yuan; a fraction is refused with a message
        ((EditText) withdraw.findViewById(R.id.et_withdraw_deposit)).setText("2.5");
        withdraw.findViewById(R.id.tv_withdraw_deposit_button).performClick();
        assertEquals("请输入正确的提现金额", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, withdraw.findViewById(R.id.withdraw_deposit_widget).getVisibility());
        // Neither attempt reached the backend, so the balance is still 5.
        assertEquals(5.0, mem.balance, 0.001);
    }
}
