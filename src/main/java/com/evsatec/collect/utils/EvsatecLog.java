/*
 * Static logging to the Android log under one tag. Info output obeys the shared enabled flag,
 * while warnings and the hash error print regardless of it.
 */
package com.evsatec.collect.utils;

import android.util.Log;

public abstract class EvsatecLog {

  public static boolean enabled = true;

  public static void logInfo(String str, Object... objArr) {
    if (enabled) {
      // Formatting only when arguments are given lets a message containing a bare % print as-is
      // instead of throwing.
      if (objArr.length > 0) {
        Log.println(Log.INFO, "Evsatec", String.format(str, objArr));
      } else {
        Log.println(Log.INFO, "Evsatec", str);
      }
    }
  }

  public static void logHashError() {
    Log.e("Evsatec", "Cannot transform hashed identities.");
  }

  public static void logWarning(String str, Object... objArr) {
    if (objArr.length > 0) {
      Log.w("Evsatec", String.format(str, objArr));
    } else {
      Log.w("Evsatec", str);
    }
  }
}
