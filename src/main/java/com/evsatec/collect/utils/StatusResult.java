package com.evsatec.collect.utils;

import java.util.HashMap;

/**
 * Map holding a status and a message, built by SdkUtils.newStatusResult.
 */
public final class StatusResult extends HashMap {

  public StatusResult(String status, String message) {
    put("status", status);
    put("message", message);
  }
}
