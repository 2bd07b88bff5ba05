package com.evsatec.collect.consent;

import java.util.Arrays;
import java.util.List;

/**
 * IAB TCF v2 defaults used when the options name no purposes: tracking needs every purpose of
 * either set, identifying every purpose of its set; the vendor bits are 1-based vendor ids.
 */
public interface Consent {
  /**
   * Each inner list is one alternative set: consent to every purpose of any one set allows
   * tracking.
   */
  List<List<Integer>> DEFAULT_TRACKING_PURPOSES = Arrays.asList(Arrays.asList(1, 7, 9, 10), Arrays.asList(1, 8, 9, 10));
  List<Integer> DEFAULT_IDENTIFYING_PURPOSES = Arrays.asList(1, 3, 4);
  int GDPR_VENDOR_ID = 412;
  int GDPR_EVSATEC_NEW_VENDOR_ID = 1124;
}
