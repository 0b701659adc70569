// Stand-in for the ad SDK's privacy callback.
package com.example.mylibrary;

public interface EnterCallback {
    void enter();
}
