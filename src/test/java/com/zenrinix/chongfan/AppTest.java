package com.zenrinix.chongfan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.zenrinix.chongfan.activity.LocalLoginActivity;
import com.zenrinix.chongfan.utils.SharePersistent;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.StandInBackend;

/** Base of the job tests: the app (TestApp) against the stand-in backend, screens driven as a user does. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static StandInBackend backend() {
        return TestApp.backend;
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
        // the stored token, not Common.isLogin: an earlier member may still be logged in
        waitFor("login", () -> backend().memberByPhone(phone) != null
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
}
