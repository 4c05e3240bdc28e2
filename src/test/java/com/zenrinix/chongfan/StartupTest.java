/*
 * Checks the start-up flow in three tests: privacy consent on first run leading to MainActivity on
 * the home tab, the splash-ad path when consent is already stored, and switching tabs. shown takes
 * the first fragment that is not hidden as the current tab, so the tab checks only hold while
 * inactive tabs stay hidden rather than removed.
 */
package com.zenrinix.chongfan;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.zenrinix.chongfan.activity.PrivacyPolicyActivity;
import com.zenrinix.chongfan.activity.SplashActivity;
import com.zenrinix.chongfan.bean.SplashAdBean;
import com.zenrinix.chongfan.fragment.HomeFragment;
import com.zenrinix.chongfan.fragment.MineFragment;
import com.zenrinix.chongfan.utils.SharePersistent;

import org.junit.Test;
import org.robolectric.Robolectric;

/** First run and consent, splash ad, the main shell and its tabs. */
public class StartupTest extends AppTest {

    private static Fragment shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) return f;
        }
        // Returns null when every fragment is hidden, which makes the instanceof checks fail.
        return null;
    }

    @Test
    public void firstRunAgreeLeadsToHomeTab() {
        // With no stored consent, SplashActivity leads to PrivacyPolicyActivity, which next picks
        // up from the started-activity queue.
        Robolectric.buildActivity(SplashActivity.class).setup();
        PrivacyPolicyActivity privacy = next(PrivacyPolicyActivity.class);
        privacy.findViewById(R.id.tv_agree).performClick();
        assertTrue(SharePersistent.getInstance().getBoolean(privacy, "IS_SHOW_PRIVACY_POLICY"));
        MainActivity main = next(MainActivity.class);
        assertTrue(shown(main) instanceof HomeFragment);
        assertTrue(main.getBinding().llHome.isSelected());
        // the start-up requests fill what the other screens read
        waitFor("config and splash ad stored", () -> !TextUtils.isEmpty(SharePersistent.getInstance().getPerference(main, "COMMODITY_DETAILS_URL"))
                && !TextUtils.isEmpty(SharePersistent.getInstance().getPerference(main, "SPLASH_AD_V2")));
    }

    @Test
    public void storedConsentShowsCachedSplashAdThenMain() {
        // A first MainActivity run fetches and stores the splash ad, which the later
        // SplashActivity needs in order to show it.
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("splash ad stored", () -> !TextUtils.isEmpty(SharePersistent.getInstance().getPerference(first, "SPLASH_AD_V2")));
        // Stored consent lets SplashActivity skip the privacy screen.
        SharePersistent.getInstance().saveBoolean(first, "IS_SHOW_PRIVACY_POLICY", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        String adsId = new Gson().fromJson(SharePersistent.getInstance().getPerference(first, "SPLASH_AD_V2"), SplashAdBean.class).getAds_id();
        // Waits until the backend has logged this ad id once under log type 1, which happens only
        // after the splash has used the cached ad.
        waitFor("ad shown", () -> backend().adLogCount(adsId, 1) == 1);
        waitFor("splash finished", splash::isFinishing);
        next(MainActivity.class);
    }

    @Test
    public void tabTapSwitchesShownFragment() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The checks follow without any wait, so the tab switch must complete within the click
        // itself.
        main.getBinding().llMine.performClick();
        assertTrue(shown(main) instanceof MineFragment);
        assertTrue(main.getBinding().llMine.isSelected());
        assertFalse(main.getBinding().llHome.isSelected());
    }
}
