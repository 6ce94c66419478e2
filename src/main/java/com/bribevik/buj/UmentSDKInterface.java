/*
 * Declares the lifecycle contract: initialize with a Context, then resume and pause.
 */
package com.bribevik.buj;

import android.content.Context;

public interface UmentSDKInterface {

    void init(Context context);

    void onResume();

    void onPause();
}
