/*
 * Fixed-size list naming three event types: track, identify, cookieSync.
 */
package com.evsatec.collect.utils;

import java.util.Arrays;
import java.util.List;

public interface SupportedEvents {

  public static final List supportedEvents = Arrays.asList("track", "identify", "cookieSync");
}
