/*
 * Extends Unity's player activity to pass lifecycle, permission and back-key events to EasySDK,
 * and reports visibility changes to a statically registered callback. After the privacy flow's
 * enter callback fires, a main-thread handler waits 6000 ms, then calls EasySDK.showMoreLess and
 * loads a video ad if none is ready. onDestroy clears pending handler messages before EasySDK
 * teardown, so the delayed message cannot fire after the activity is gone.
 */
package com.beldavel.LLActivity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.easy.main.EasySDK;
import com.example.mylibrary.EnterCallback;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class LLActivity extends UnityPlayerActivity {

    /**
     * Static, so one callback is shared by every instance and survives activity recreation; while
     * it is null, no visibility reports are sent.
     */
    private static ILLLibSetCallback mILLLibSetCallback;
    /**
     * Bound to the main looper, so handleMessage runs on the UI thread even if the enter callback
     * is invoked from another thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Only message code 0, the one sent from the privacy enter callback, does anything;
            // other codes are ignored.
            if (msg.what==0){
                EasySDK.showMoreLess(UnityPlayer.currentActivity);
                // A video ad load is requested only when EasySDK reports none ready, so a ready ad
                // is not loaded again.
                if(!EasySDK.isReadyVideo()){
                    EasySDK.loadVideoAd(UnityPlayer.currentActivity);
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        super.onCreate(savedInstanceState);
        EasySDK.showPrivacy(LLActivity.this, new EnterCallback() {
            @Override
            public void enter() {
                if(mHandler!=null){
                    // Waits 6000 ms after the privacy step completes; if the activity is destroyed
                    // first, onDestroy removes this pending message.
                    mHandler.sendEmptyMessageDelayed(0,6000);
                }
            }
        });
    }

    public static void LLActivitySetCallbackChangeVisibleState(ILLLibSetCallback onCallback)
    {
        mILLLibSetCallback = onCallback;
    }

    @Override
    public void onStop() {
        // Reports false on stop and true on restart, before the superclass handles each event, so
        // the callback can track whether the app is in the foreground.
        if(mILLLibSetCallback != null)
        {
            mILLLibSetCallback.OnCallback(false);
        }
        super.onStop();
    }

    @Override
    public void onRestart() {
        if(mILLLibSetCallback != null)
        {
            mILLLibSetCallback.OnCallback(true);
        }
        super.onRestart();
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasySDK.onRequestPermissionsResult(this,requestCode,permissions,grantResults);
    }
    @Override
    protected void onResume() {
        super.onResume();
        EasySDK.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EasySDK.onPause(this);
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        EasySDK.onDestory(this);
        super.onDestroy();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key notifies EasySDK but is not consumed, so the event still reaches the
        // default handling below.
        if(keyCode== KeyEvent.KEYCODE_BACK){
            EasySDK.onExitGame(this);
        }

        return super.onKeyDown(keyCode, event);
    }
}
