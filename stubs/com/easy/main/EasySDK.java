// Stand-in for the ad SDK: logs each call under the tag EasySDK; the privacy prompt is accepted at once.
package com.easy.main;

import android.app.Activity;
import android.util.Log;

import com.example.mylibrary.EnterCallback;

public class EasySDK {
    private static boolean videoReady;

    private static void log(String call) {
        Log.i("EasySDK", call);
    }

    public static void showPrivacy(Activity activity, EnterCallback callback) {
        log("showPrivacy");
        callback.enter();
    }

    public static void showMoreLess(Activity activity) {
        log("showMoreLess");
    }

    public static boolean isReadyVideo() {
        return videoReady;
    }

    public static void loadVideoAd(Activity activity) {
        log("loadVideoAd");
        videoReady = true;
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        log("onRequestPermissionsResult " + requestCode);
    }

    public static void onResume(Activity activity) {
        log("onResume");
    }

    public static void onPause(Activity activity) {
        log("onPause");
    }

    public static void onDestory(Activity activity) {
        log("onDestory");
    }

    public static void onExitGame(Activity activity) {
        log("onExitGame");
    }
}
