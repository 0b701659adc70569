/*
 * Answers AppsFlyer-style calls locally: initialization reports success at once and the user ID is
 * a fixed string, so keys, consent and the debug flag go unused.
 */
package com.beldavel.LLAppsFlyerManager;

import com.beldavel.LLActivity.ILLLibSetCallback;

public class LLAppsFlyerManager
{
    public static void LLAppsFlyerInit(String allKeys, String afDevKey, boolean isDebug, ILLLibSetCallback onCallback, ILLLibSetCallback onUserIdCallback)
    {
        // Success.ordinal() is 1 and is passed with an empty message; the user-ID callback gets an
        // empty string, not the value LLAppsFlyerGetUserID returns.
        onCallback.OnCallback(AppsFlyerInitializationStatus.Success.ordinal(), "");
        onUserIdCallback.OnCallback("");
    }

    public static void LLAppsFlyerSetUserConsent(boolean userConsent)
    {

    }

    public static String LLAppsFlyerGetUserID()
    {
        return "1681800783301-5174710393831505064";
    }

    private enum AppsFlyerInitializationStatus
    {
        None,
        Success,
        Failed,
        Warning
    }
}
