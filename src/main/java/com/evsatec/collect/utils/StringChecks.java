package com.evsatec.collect.utils;

/**
 * Null-safe blank tests in which whitespace-only strings count as blank. The two methods always
 * return opposite results.
 */
public abstract class StringChecks {

  public static boolean isNotBlank(String str) {
    return (str != null) && !str.trim().isEmpty();
  }

  public static boolean isBlank(String str) {
    return (str == null) || str.trim().isEmpty();
  }

}
