/*
 * Robolectric tests that drive the address and pet screens through clicks, touch events and
 * activity results, then check both what the screens show and the member records kept by the test
 * backend. Each test logs in with its own phone number. The helpers act for the system and the
 * user: returnTo delivers results, tapWheel taps a WheelView and draws frames until its snap ends,
 * and touchIndex presses one IndexView word.
 */
package com.zenrinix.chongfan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrinix.chongfan.activity.AddOrEditAddressActivity;
import com.zenrinix.chongfan.activity.AddressAdministrationActivity;
import com.zenrinix.chongfan.activity.AddOrEditPetInfActivity;
import com.zenrinix.chongfan.activity.ClipPhotoActivity;
import com.zenrinix.chongfan.activity.MyPetActivity;
import com.zenrinix.chongfan.activity.PetKindActivity;
import com.zenrinix.chongfan.activity.SettingActivity;
import com.zenrinix.chongfan.adapter.PetKindAdapter;
import com.zenrinix.chongfan.bean.AddressBean;
import com.zenrinix.chongfan.widget.pickerview.WheelView;
import com.zenrinix.chongfan.widget.sidebar.IndexView;

import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Shipping addresses, pets. Real graphics: the picker wheels measure their rows from font metrics. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddressPetTest extends AppTest {

    /** Hands the finished screen's result back to the screen that launched it, as the system does. */
    private static void returnTo(Activity caller, Activity finished) {
        // A screen that has not called finish fails here, before any result is handed back.
        assertTrue(finished.isFinishing());
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // A holder exists only after the row is laid out, so this waits for it.
        waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position);
    }

    /**
     * Taps a picker wheel the given number of rows below (or above) its centre row, then draws the
     * picker frame by frame, as the screen would, until the wheel has settled.
     */
    private static void tapWheel(Dialog picker, int wheelId, int rows) {
        WheelView wheel = picker.findViewById(wheelId);
        waitFor("picker laid out", () -> wheel.getHeight() > 0);
        // The wheel measures seven rows, so height / 7 is one row when it has no vertical padding;
        // rows 2 puts the tap two rows below the centre, which WheelView rounds back to 2.
        float y = wheel.getHeight() / 2f + rows * wheel.getHeight() / 7f;
        // Down and up at one point with no move in between, so the wheel takes its tap path and
        // starts a snap.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, wheel.getWidth() / 2f, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, wheel.getWidth() / 2f, y, 0));
        View decor = picker.getWindow().getDecorView();
        Canvas frame = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        // 30 frames of 16 ms cover 480 ms, past the 200 ms snap; each draw runs computeScroll,
        // which moves the wheel and reports the settled row.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            decor.draw(frame);
        }
    }

    /** Fills the add screen: name, phone, the region (third province) from the picker, the detail. */
    private static void fillAddress(AddOrEditAddressActivity add, String name, String phone, String detail) {
        ((EditText) add.findViewById(R.id.et_name)).setText(name);
        ((EditText) add.findViewById(R.id.et_photo)).setText(phone);
        add.findViewById(R.id.et_location).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        // Two rows below the centre: the province wheel's third item when it starts at the first.
        tapWheel(picker, R.id.options1, 2);
        picker.findViewById(R.id.btnSubmit).performClick();
        ((EditText) add.findViewById(R.id.et_detail_location)).setText(detail);
    }

    /** Touches the index bar on one of its words ("热门", then A to Z). */
    private static void touchIndex(IndexView index, int word) {
        // Centre of the word's cell when the bar has no vertical padding: word 26 gives y at 26.5
        // / 27 of the height, which IndexView maps to index 26, Z.
        float y = index.getHeight() * (word + 0.5f) / 27;
        index.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, index.getWidth() / 2f, y, 0));
        index.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, index.getWidth() / 2f, y, 0));
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void addTwoAddressesMakeSecondDefaultDeleteOne() {
        String phone = "13923000001";
        login(phone);
        // The backend's own list for this member; later waits read it again and expect it to
        // change in place as the screens save.
        List<Map<String, Object>> stored = backend().memberByPhone(phone).addresses;
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.ll_address_control).performClick();
        AddressAdministrationActivity admin = next(AddressAdministrationActivity.class);
        RecyclerView list = admin.findViewById(R.id.recycle_view);

        admin.findViewById(R.id.tv_add_address).performClick();
        AddOrEditAddressActivity add = next(AddOrEditAddressActivity.class);
        fillAddress(add, "张三", "13923000011", "一号楼");
        assertEquals("河北省 石家庄市 长安区", ((TextView) add.findViewById(R.id.et_location)).getText().toString());
        add.findViewById(R.id.tv_save_inf).performClick();
        waitFor("first address saved", add::isFinishing);
        returnTo(admin, add);

        admin.findViewById(R.id.btn_add_address).performClick();
        add = next(AddOrEditAddressActivity.class);
        fillAddress(add, "李四", "13923000012", "二号楼");
        add.findViewById(R.id.tv_save_inf).performClick();
        waitFor("second address saved", add::isFinishing);
        returnTo(admin, add);
        // The adapter counts one more than the addresses: three for two here, two for one after
        // the delete.
        waitFor("two rows", () -> list.getAdapter().getItemCount() == 3);
        assertEquals(2, stored.size());
        // The first address saved became the default.
        assertEquals("1", stored.get(0).get("address_is_default"));

        View second = row(list, 1).itemView;
        // Tapping the circle marks this address as the default.
        second.findViewById(R.id.img_address).performClick();
        assertEquals(View.VISIBLE, second.findViewById(R.id.tv_default).getVisibility()); // shown as tapped, before the reload
        waitFor("second is default", () -> "1".equals(stored.get(1).get("address_is_default")));
        assertEquals("0", stored.get(0).get("address_is_default"));
        // Waits for the reload: only the second row shows the default tag.
        waitFor("list shows the new default", () -> row(list, 1).itemView.findViewById(R.id.tv_default).isShown()
                && !row(list, 0).itemView.findViewById(R.id.tv_default).isShown());

        row(list, 0).itemView.findViewById(R.id.tv_delete).performClick();
        waitFor("one row left", () -> stored.size() == 1 && list.getAdapter().getItemCount() == 2);
        assertEquals("李四", ((TextView) row(list, 0).itemView.findViewById(R.id.tv_name)).getText().toString());

        // picking a row hands it back for the checkout
        row(list, 0).itemView.performClick();
        assertTrue(admin.isFinishing());
        // The result carries the row's AddressBean under CONFIRM_ORDER_ADDRESS, matched to the
        // stored record by address_id.
        Intent picked = shadowOf(admin).getResultIntent();
        assertEquals(stored.get(0).get("address_id"),
                ((AddressBean) picked.getSerializableExtra("CONFIRM_ORDER_ADDRESS")).getAddress_id());
    }

    @Test
    public void addEditDeletePet() throws Exception {
        String phone = "13923000002";
        login(phone);
        List<Map<String, Object>> stored = backend().memberByPhone(phone).pets;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getBinding().llMine.performClick();
        main.findViewById(R.id.ll_pet_control).performClick();
        MyPetActivity pets = next(MyPetActivity.class);
        RecyclerView list = pets.findViewById(R.id.recycle_view);

        pets.findViewById(R.id.tv_add_pet).performClick();
        AddOrEditPetInfActivity add = next(AddOrEditPetInfActivity.class);
        EditText name = add.findViewById(R.id.et_pet_name);
        name.setText("咪咪\uD83D\uDC31"); // an emoji is refused with its whole input
        assertEquals("", name.getText().toString());
        name.setText("咪咪");
        add.findViewById(R.id.ll_cat).performClick();
        add.findViewById(R.id.tv_kind).performClick();
        PetKindActivity kinds = next(PetKindActivity.class);
        RecyclerView breeds = kinds.findViewById(R.id.recycle_view);
        waitFor("breeds shown", () -> breeds.getChildCount() > 0);
        // Adapter position of the Z header; the first breed under it follows at y + 1.
        int y = ((PetKindAdapter) breeds.getAdapter()).getFirstWordListPosition("Z");
        LinearLayoutManager shown = (LinearLayoutManager) breeds.getLayoutManager();
        // The list starts at the top, so a later first visible position above 0 proves the index
        // bar scrolled it.
        assertEquals(0, shown.findFirstCompletelyVisibleItemPosition());
        touchIndex(kinds.findViewById(R.id.index_list), 26); // Z
        waitFor("list scrolled to Z", () -> shown.findFirstCompletelyVisibleItemPosition() > 0);
        assertEquals("Z", ((TextView) row(breeds, y).itemView.findViewById(R.id.tv_initial)).getText().toString());
        // Picks the first breed listed under Z.
        row(breeds, y + 1).itemView.performClick();
        returnTo(add, kinds);
        assertEquals("中华田园猫", text(add, R.id.tv_kind));
        add.findViewById(R.id.img_boy).performClick();
        add.findViewById(R.id.img_dad).performClick();
        add.findViewById(R.id.tv_select_birthday).performClick();
        Dialog birthday = ShadowDialog.getLatestDialog();
        // One row above the centre on the year wheel picks the year before the starting one, which
        // the check below expects to give today one year ago.
        tapWheel(birthday, R.id.year, -1);
        birthday.findViewById(R.id.btnSubmit).performClick();
        Calendar yearAgo = Calendar.getInstance();
        yearAgo.add(Calendar.YEAR, -1);
        // Expected text is today's date one year back, in the picker's display format.
        String born = new SimpleDateFormat("yyyy年MM月dd日").format(yearAgo.getTime());
        assertEquals(born, text(add, R.id.tv_select_birthday));

        // the avatar from the camera, cropped, compressed and uploaded
        shadowOf(add.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        add.findViewById(R.id.img_pet_avatar).performClick();
        add.findViewById(R.id.tv_camera).performClick();
        Intent capture = shadowOf(add).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Bitmap photo = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        // Writes a 400 × 300 JPEG to the path the screen gave for the captured photo.
        try (FileOutputStream out = new FileOutputStream(add.mTempClipPath)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Reports the capture as done with no data intent; the photo is already at mTempClipPath.
        shadowOf(add).receiveResult(capture, Activity.RESULT_OK, null);
        ClipPhotoActivity clip = next(ClipPhotoActivity.class);
        clip.findViewById(R.id.tv_confirm).performClick();
        returnTo(add, clip);
        TextView finish = add.findViewById(R.id.tv_finish);
        // The finish button turns to the white text colour once the upload is done, which is what
        // the test waits on.
        waitFor("avatar uploaded", () -> finish.getCurrentTextColor() == add.getColor(R.color.text_white));
        finish.performClick();
        waitFor("pet added", add::isFinishing);
        assertEquals(1, stored.size());
        Map<String, Object> pet = stored.get(0);
        assertEquals("咪咪", pet.get("pet_name"));
        assertEquals("中华田园猫", pet.get("pet_breed"));
        assertEquals(born, pet.get("pet_birthday"));
        // The saved avatar is a URL on the test backend.
        assertTrue(((String) pet.get("pet_avatar")).startsWith(backend().baseUrl()));
        // The pet screens announce the change by broadcast.
        assertTrue(shadowOf(add.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "ADD_EDIT_DELETE_PET_SUCCEED".equals(i.getAction())));
        returnTo(pets, add);
        waitFor("pet listed", () -> list.getAdapter().getItemCount() == 1);

        // edit: rename it
        row(list, 0).itemView.findViewById(R.id.img_edit).performClick();
        AddOrEditPetInfActivity edit = next(AddOrEditPetInfActivity.class);
        // Waits until the edit screen has filled in the stored name.
        waitFor("pet loaded", () -> "咪咪".equals(text(edit, R.id.et_pet_name)));
        ((EditText) edit.findViewById(R.id.et_pet_name)).setText("大咪");
        edit.findViewById(R.id.tv_save).performClick();
        waitFor("pet saved", edit::isFinishing);
        // The same stored map is updated in place by the save.
        assertEquals("大咪", pet.get("pet_name"));
        returnTo(pets, edit);
        waitFor("new name listed", () -> "大咪".equals(((TextView) row(list, 0).itemView.findViewById(R.id.tv_pet_name)).getText().toString()));

        // delete it
        row(list, 0).itemView.findViewById(R.id.img_edit).performClick();
        AddOrEditPetInfActivity del = next(AddOrEditPetInfActivity.class);
        waitFor("pet loaded", () -> "大咪".equals(text(del, R.id.et_pet_name)));
        // Deleting is done from the edit screen.
        del.findViewById(R.id.tv_delete).performClick();
        waitFor("pet deleted", del::isFinishing);
        assertTrue(stored.isEmpty());
        returnTo(pets, del);
        waitFor("empty list", () -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void addressWithoutNameIsRefused() {
        String phone = "13923000003";
        login(phone);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddOrEditAddressActivity.class)
                .putExtra("ADD_OR_EDIT_ADDRESS", "新建收货地址");
        AddOrEditAddressActivity add = Robolectric.buildActivity(AddOrEditAddressActivity.class, intent).setup().get();
        // A name of only spaces must be refused like an empty one.
        fillAddress(add, "  ", "13923000013", "三号楼");
        add.findViewById(R.id.tv_save_inf).performClick();
        // Lets the main looper run so the toast is posted before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("收货人不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        // Nothing reached the backend.
        assertTrue(backend().memberByPhone(phone).addresses.isEmpty());
    }
}
