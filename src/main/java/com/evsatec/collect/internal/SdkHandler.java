/*
 * Handler base bound to a given looper, which both event handlers extend.
 */
package com.evsatec.collect.internal;

import android.os.Handler;
import android.os.Looper;

public abstract class SdkHandler extends Handler {

    public SdkHandler(Looper lt) {
        super(lt);
    }
}
