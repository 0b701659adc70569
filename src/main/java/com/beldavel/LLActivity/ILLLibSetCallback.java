/*
 * Callback handed across in four shapes: no value, a flag, a string, or a status with a string.
 */
package com.beldavel.LLActivity;

/** Unity's scripts hand it in as a proxy. */
public interface ILLLibSetCallback {
    void OnCallback();

    void OnCallback(boolean value);

    void OnCallback(String value);

    void OnCallback(int status, String value);
}
