/*
 * Reports reachability without checking anything: init invokes the callback immediately, and the
 * status is always 2.
 */
package com.beldavel.LLNetworkReachability;

import com.beldavel.LLActivity.ILLLibSetCallback;

public class LLNetworkReachability
{
    public static void LLNetworkReachabilityInit(ILLLibSetCallback onCallback)
    {
        onCallback.OnCallback();
    }

    public static int LLNetworkReachabilityNetworkStatus()
    {
        return 2;
    }
}
