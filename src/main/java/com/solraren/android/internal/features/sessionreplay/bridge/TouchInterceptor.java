/*
 * Callback that takes a MotionEvent together with an activity's decor ViewGroup.
 */
package com.solraren.android.internal.features.sessionreplay.bridge;

import android.view.MotionEvent;
import android.view.ViewGroup;

public interface TouchInterceptor {
    void intercept(MotionEvent event, ViewGroup activityDecorView);
}
