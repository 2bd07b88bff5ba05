/*
 * Debounces with a 100 ms delay. Each call cancels everything queued on the handler and
 * reschedules, so only the last runnable of a burst runs.
 */
package com.evsatec.collect.utils;

import android.os.Handler;

public final class Debouncer2 {

  public final Handler handler;
  public Runnable pendingRunnable;

  public Debouncer2(Handler handler) {
    this.handler = handler;
  }

  public final void postDebounced(Runnable runnable) {
    pendingRunnable = runnable;
    handler.removeCallbacksAndMessages(null);
    handler.postDelayed(
            () -> {
              if (pendingRunnable != null) {
                runnable.run();
                pendingRunnable = null;
              }
            },
            100L);
  }
}
