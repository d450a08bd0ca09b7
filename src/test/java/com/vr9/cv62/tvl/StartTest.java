/*
 * Robolectric tests of the splash page. Every start must open the planning page and finish the
 * splash. The stored app version must be written as 1.0 only when none was stored before; an
 * existing value must be kept.
 */
package com.vr9.cv62.tvl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Shared by both tests: builds the splash page, then checks that the next started activity is
     * the planning page and that the splash is finishing.
     */
    private Activity launch() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(AddScheduleActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        return splash;
    }

    @Test
    public void firstStartStoresVersionAndOpensPlanning() {
        // Robolectric gives each test a fresh application with empty preferences, so the key
        // starts absent and the default comes back.
        assertEquals("", PreferenceUtil.getString("app_version", ""));
        launch();
        assertEquals("1.0", PreferenceUtil.getString("app_version", ""));
    }

    @Test
    public void laterStartKeepsStoredVersion() {
        // An older stored version must survive the start and not be replaced by the version
        // written on a first start.
        PreferenceUtil.put("app_version", "0.9");
        launch();
        assertEquals("0.9", PreferenceUtil.getString("app_version", ""));
    }
}
