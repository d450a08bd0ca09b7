/*
 * Robolectric tests for what happens when the schedule page goes to the background and comes back:
 * keep-alive service commands, the splash ad on return, and the KeepAliveService notification
 * itself. setUp turns ads on through BFYMethod before building the page, and tearDown turns them
 * off, because the ad rules read that shared switch. nextCommand pops the next started service
 * intent and returns its action.
 */
package com.vr9.cv62.tvl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.application.App;
import com.vr9.cv62.tvl.service.KeepAliveService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<? extends Activity> page;

    @Before
    public void setUp() {
        BFYMethod.setShowAdState(true);
        page = Robolectric.buildActivity(AddScheduleActivity.class).setup();
    }

    @After
    public void tearDown() {
        BFYMethod.setShowAdState(false);
    }

    private String nextCommand() {
        Intent intent = shadowOf(app).getNextStartedService();
        return intent == null ? null : intent.getAction();
    }

    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Comes back after the given time away (App reads the wall clock); true when the splash-ad page opens 100 ms later. */
    private boolean comeBackOpensAd(long awayMillis) {
        page.pause().stop();
        // Moving the last check time back mimics being away that long without waiting on the
        // clock. The loop below then drains activities that were already started.
        App.getInstance().lastCheckTime -= awayMillis;
        while (shadowOf(app).getNextStartedActivity() != null) ;
        page.restart().resume();
        idle(99);
        // Nothing has started at 99 ms, and the ad page appears at 100 ms, which pins the delay
        // exactly.
        assertNull(shadowOf(app).getNextStartedActivity());
        idle(1);
        Intent next = shadowOf(app).getNextStartedActivity();
        return next != null && next.getComponent().getClassName().equals(SplashAdActivity.class.getName());
    }

    @Test
    public void backgroundStartsKeepAliveAndReturnSendsIntoApp() {
        TestSupport events = TestSupport.listen();
        page.pause().stop();
        assertEquals("start", nextCommand());
        page.restart().resume();
        assertEquals("intoApp", nextCommand());
        // The listener recorded code 3 on leaving and code 2 on returning.
        assertEquals("[3, 2]", events.codes.toString());

        // With banService set, leaving sends no command and the flag is reset to false, so it
        // skips only one trip.
        PreferenceUtil.put("banService", true);
        page.pause().stop();
        assertNull(nextCommand());
        // The default of true means this passes only if the key was actually written as false.
        assertFalse(PreferenceUtil.getBoolean("banService", true));
    }

    @Test
    public void returnOpensSplashAdOnlyWhenEveryRuleAllows() {
        // 800 ms away opens the ad but 0 ms does not, so a minimum time away is required.
        assertTrue(comeBackOpensAd(800));
        assertFalse(comeBackOpensAd(0));

        // banAd blocks one return and is then reset to false, as the next line checks.
        PreferenceUtil.put("banAd", true);
        assertFalse(comeBackOpensAd(800));
        assertFalse(PreferenceUtil.getBoolean("banAd", true));

        // A pending ad page blocks another; the count is reset so the later case is not affected.
        App.pendingAdCount = 1;
        assertFalse(comeBackOpensAd(800));
        App.pendingAdCount = 0;

        BFYMethod.setShowAdState(false);
        assertFalse(comeBackOpensAd(800));
    }

    @Test
    public void splashPageComingBackOpensNoAd() {
        page.pause().stop();
        App.getInstance().lastCheckTime -= 800;
        // Coming back through SplashActivity must start only AddScheduleActivity, never the ad
        // page.
        Robolectric.buildActivity(SplashActivity.class).setup();
        idle(100);
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            assertEquals(AddScheduleActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void splashAdPageIsCountedWhileOpen() {
        ActivityController<SplashAdActivity> ad = Robolectric.buildActivity(SplashAdActivity.class).create();
        // create alone runs onCreate, which raises the count; the page is already finishing by the
        // next check.
        assertEquals(1, App.pendingAdCount);
        assertTrue(ad.get().isFinishing());
        ad.destroy();
        assertEquals(0, App.pendingAdCount);
    }

    @Test
    public void keepAliveServiceShowsAndRemovesNotification() {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        ServiceController<KeepAliveService> service = Robolectric.buildService(KeepAliveService.class,
                new Intent(app, KeepAliveService.class).setAction("start")).create().startCommand(0, 1);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(App.getInstance().keepAliveTitle, shadowOf(notification).getContentTitle());
        assertEquals(App.getInstance().keepAliveContent, shadowOf(notification).getContentText());
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);

        // Any other action, here intoApp, cancels the notification and stops the service itself.
        service.withIntent(new Intent(app, KeepAliveService.class).setAction("intoApp")).startCommand(0, 2);
        assertEquals(0, shadowOf(manager).size());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }
}
