/*
 * Callback that receives an Android Window to act on.
 */
package com.solraren.android.internal.features.sessionreplay.viewtreeobserver;

import android.view.Window;

public interface WindowListener {
    public void onWindow(Window window);
}
