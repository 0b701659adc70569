/*
 * Drives UnityHost and LLActivity under Robolectric, then checks, in order, the callbacks the
 * proxies heard and the calls the EasySDK stub logged. Delayed work runs only when a test idles
 * the main looper, so each wait decides which calls have happened by the next assert.
 */
package com.beldavel;

import static com.beldavel.UnityHost.heard;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.view.KeyEvent;

import com.beldavel.LLActivity.LLActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    /**
     * Keeps only EasySDK-tagged messages, oldest first, so clearing ShadowLog restarts the list.
     */
    private static List<String> sdkCalls() {
        return ShadowLog.getLogsForTag("EasySDK").stream().map(item -> item.msg).toList();
    }

    @Test
    public void unityScriptsDriveEveryJob() {
        new UnityHost().start();
        // A call with one empty-string argument prints as [], the same as a call with no
        // arguments.
        assertEquals(List.of("visible[false]", "visible[true]", "appsFlyerInit[1, ]", "appsFlyerUserId[]", "networkInit[]"), heard);
        assertEquals(List.of("showPrivacy", "onResume", "showMoreLess", "loadVideoAd", "onExitGame", "onPause"), sdkCalls());
        ShadowLog.clear(); // a second start finds the video ready
        Robolectric.buildActivity(LLActivity.class).setup();
        // Five seconds in, nothing past onResume is expected; showMoreLess lands within the next
        // second, and loadVideoAd never follows because the stub's static videoReady is still
        // true.
        idleMainLooper(5, SECONDS);
        assertEquals(List.of("showPrivacy", "onResume"), sdkCalls());
        idleMainLooper(1, SECONDS);
        assertEquals(List.of("showPrivacy", "onResume", "showMoreLess"), sdkCalls());
    }

    @Test
    public void activityHandsTheSdkEverything() {
        var game = Robolectric.buildActivity(LLActivity.class).setup();
        LLActivity activity = game.get();
        // Null arrays do here because the stub logs only the request code.
        activity.onRequestPermissionsResult(7, null, null);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing()); // the back key went on to Android
        game.pause().stop().destroy();
        idleMainLooper(6, SECONDS); // no ads after destroy
        assertEquals(List.of("showPrivacy", "onResume", "onRequestPermissionsResult 7", "onExitGame", "onPause", "onDestory"), sdkCalls());
    }

    @Test
    public void noVisibilityCallbackNoCall() {
        // No assertion: the test passes as long as pause, stop and restart run without a
        // visibility callback.
        LLActivity.LLActivitySetCallbackChangeVisibleState(null);
        Robolectric.buildActivity(LLActivity.class).setup().pause().stop().restart();
    }
}
