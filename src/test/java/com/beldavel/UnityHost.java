// The start: plays the game's Unity scripts. Run: mvn -q test -Dtest=UnityHost
package com.beldavel;

import android.view.KeyEvent;

import com.beldavel.LLActivity.*;
import com.beldavel.LLAppsFlyerManager.*;
import com.beldavel.LLNetworkReachability.*;

import java.lang.reflect.Proxy;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class UnityHost {
    /**
     * Every proxy adds to this one list and JobsTest reads it; nothing here clears it, so it keeps
     * growing across starts in one run.
     */
    static final List<String> heard = new ArrayList<>();

    /** As Unity makes it: a proxy; prints and notes each call. */
    static ILLLibSetCallback callback(String name) {
        return (ILLLibSetCallback) Proxy.newProxyInstance(UnityHost.class.getClassLoader(), new Class<?>[]{ILLLibSetCallback.class}, (p, m, args) -> {
            // A no-argument call has null args and is noted as name[]; OnCallback(1, "") is noted
            // as name[1, ].
            String call = name + (args == null ? List.of() : List.of(args));
            heard.add(call);
            System.out.println(call);
            return null;
        });
    }

    @Test
    public void start() {
        // Echoes Android logs, including the stub's EasySDK lines, to standard output.
        ShadowLog.stream = System.out;
        LLActivity.LLActivitySetCallbackChangeVisibleState(callback("visible"));
        var game = Robolectric.buildActivity(LLActivity.class).setup();
        // Moves the looper clock six seconds so work posted with delays up to then runs before the
        // back key.
        ShadowLooper.idleMainLooper(6, java.util.concurrent.TimeUnit.SECONDS);
        game.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // JobsTest expects this leg to yield visible[false] and then visible[true].
        game.pause().stop().restart();
        LLAppsFlyerManager.LLAppsFlyerInit("", "", false, callback("appsFlyerInit"), callback("appsFlyerUserId"));
        LLNetworkReachability.LLNetworkReachabilityInit(callback("networkInit"));
        // Printed only, never asserted.
        System.out.println("userID " + LLAppsFlyerManager.LLAppsFlyerGetUserID() + ", networkStatus " + LLNetworkReachability.LLNetworkReachabilityNetworkStatus());
    }
}
