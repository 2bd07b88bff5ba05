/*
 * Runnable that holds its Window through a weak reference and, when run, calls onWindow only if
 * that window is still reachable. The reference starts empty, so running it before windowRef is
 * assigned does nothing.
 */
package com.solraren.android.internal.features.sessionreplay.viewtreeobserver;

import android.view.Window;

import java.lang.ref.WeakReference;

public abstract class WindowRunnable implements Runnable {

    public WeakReference<Window> windowRef = new WeakReference<Window>(null);

    public abstract void onWindow(Window window);

    @Override
    public final void run() {
        Window window = this.windowRef.get();
        if (window != null) {
            this.onWindow(window);
        }
    }
}
