/*
 * Derives track, identify and vendor consent from the IAB TCF values a CMP stores in
 * SharedPreferences and hands them as a map to an SDKCallback. registerListener resolves at once
 * when a policy version and a non-empty TC string exist. It then installs a TcfPreferenceListener,
 * so later TC string changes resolve again on a background thread. resolveConsent reports all
 * false unless GDPR applies; otherwise it checks vendor positions and the configured or default
 * purpose positions.
 */
package com.evsatec.collect.consent;

import android.content.SharedPreferences;

import com.evsatec.collect.CollectOptions;
import com.evsatec.collect.Options;
import com.evsatec.collect.models.SDKCallback;
import com.evsatec.collect.utils.EvsatecLog;

import java.util.HashMap;
import java.util.List;

public final class TcfConsentReader {
  public final SharedPreferences preferences;
  /**
   * The most recently registered listener, which resolveConsent unregisters when GDPR does not
   * apply.
   */
  public TcfPreferenceListener listener;
  public final Options options;

  public TcfConsentReader(SharedPreferences spManager) {
    preferences = spManager;
    options = CollectOptions.getInstance().getOptions();
  }

  /**
   * Register the consent listener to shared preference and resolve the consent
   */
  public final void registerListener(SDKCallback callback) {
    Boolean cmpAvailable =
        this.preferences.getInt("IABTCF_PolicyVersion", 0) != 0 ? true : false;
    if (cmpAvailable == true) {
      Boolean containsKey =
          !this.preferences.getString("IABTCF_TCString", "").isEmpty() ? true : false;
      if (containsKey == true) {
        // The callback may run synchronously here, before the listener below is installed.
        resolveConsent(callback);
      }
    }
    EvsatecLog.logInfo("registerConsentListener - Consent Listener to sharedPreference");
    this.listener = new TcfPreferenceListener(this, callback);
    this.preferences.registerOnSharedPreferenceChangeListener(this.listener);
  }

  /**
   * Resolve the consent by read it into map - call back to the SDK
   */
  public final void resolveConsent(SDKCallback callback) {
    Boolean cmpAvailable =
        this.preferences.getInt("IABTCF_PolicyVersion", 0) != 0 ? true : false;
    if (cmpAvailable == true) {
      String gdprApplies = String.valueOf(this.preferences.getInt("IABTCF_gdprApplies", 0));
    }

    // GDPR applies only when a policy version exists and IABTCF_gdprApplies equals 1. A value of
    // 0, an absent key or any other number counts as not applying.
    Boolean isGDPRApplicable =
        this.preferences.getInt("IABTCF_PolicyVersion", 0) != 0
            ? this.preferences.getInt("IABTCF_gdprApplies", 0) == 1
            : false;
    if (isGDPRApplicable == false) {
      // Listening stops, and the callback gets all-false flags without a consentString, which
      // parseConsent then fills with "".
      preferences.unregisterOnSharedPreferenceChangeListener(listener);
      HashMap noConsentMap = new HashMap();
      noConsentMap.put("track", false);
      noConsentMap.put("identify", false);
      noConsentMap.put("vendorConsent", false);
      noConsentMap.put("gdprApplies", false);
      callback.run(noConsentMap);
      return;
    } else {
      String IABTCFTCString = this.preferences.getString("IABTCF_TCString", "");
      String IABTCFVendorConsents = this.preferences.getString("IABTCF_VendorConsents", "");
      String IABTCFPurposeConsents = this.preferences.getString("IABTCF_PurposeConsents", "");
      HashMap responseMap = new HashMap();
      responseMap.put("gdprApplies", true);
      responseMap.put("consentString", IABTCFTCString);

      Boolean vendorGDPRConsent = getVendorGDPRConsent(IABTCFVendorConsents);
      List<Integer> purposesForTracking = options.purposesForTracking;
      List<Integer> purposesForIdentifying = options.purposesForIdentifying;

      HashMap finalResponseMap = new HashMap();
      // When options.checkEvsatecVendorConsent is set and the vendor has not consented, track is
      // false whatever the purposes say. Otherwise the purposes decide.
      Boolean trackConsent =
          options.checkEvsatecVendorConsent
              && !vendorGDPRConsent
              ? Boolean.valueOf(false)
              : getTrackingConsent(
              purposesForTracking, IABTCFPurposeConsents);
      finalResponseMap.put("track", trackConsent);
      Boolean identifyConsent =
          options.checkEvsatecVendorConsent
              && !vendorGDPRConsent
              ? Boolean.valueOf(false)
          : getIdentifyingConsent(purposesForIdentifying, IABTCFPurposeConsents);
      finalResponseMap.put("identify", identifyConsent);
      finalResponseMap.put("vendorConsent", vendorGDPRConsent);
      // The map has no "resolved" key, so parseConsent treats it as resolved.
      responseMap.putAll(finalResponseMap);
      callback.run(responseMap);
      return;
    }
  }

  /**
   * True if every listed purpose (1-based position) is present and not '0' in the consent string
   */
  public static Boolean allPurposesConsented(
      List<Integer> purposes, String purposeConsent) {
    // Positions are 1-based, so purpose 3 checks charAt(2), and a purpose beyond the string's
    // length fails. For "1101", [1,2,4] gives true, while [3] and [5] give false. An empty list
    // gives true.
    int length = purposeConsent.length();
    for (Integer purpose : purposes) {
      if (length >= purpose && purposeConsent.charAt(purpose - 1) != '0') {
        continue;
      }
      return false;
    }
    return true;
  }

  /**
   * Returns tracking consent
   *
   * @return consent
   */
  protected final Boolean getTrackingConsent(
      List<Integer> purposesForTracking, String IABTCFPurposeConsents) {
    // An empty purpose string denies tracking. With no configured purposes, either of the two
    // default purpose lists being fully consented is enough.
    if (IABTCFPurposeConsents == null || IABTCFPurposeConsents.length() == 0) return false;
    if (purposesForTracking.isEmpty()) {
      if (allPurposesConsented(
              Consent.DEFAULT_TRACKING_PURPOSES.get(0), IABTCFPurposeConsents)
          || allPurposesConsented(
              Consent.DEFAULT_TRACKING_PURPOSES.get(1), IABTCFPurposeConsents)) {
        return true;
      }
    } else {
      if (allPurposesConsented(purposesForTracking, IABTCFPurposeConsents)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns identifying consent
   *
   * @return consent
   */
  protected final Boolean getIdentifyingConsent(
      List<Integer> purposesForIdentifying, String IABTCFPurposeConsents) {
    // Works like tracking, but with a single default list used when none is configured.
    if (IABTCFPurposeConsents == null || IABTCFPurposeConsents.length() == 0) return false;
    if (purposesForIdentifying.isEmpty()) {
      if (allPurposesConsented(
          Consent.DEFAULT_IDENTIFYING_PURPOSES, IABTCFPurposeConsents)) return true;
    } else {
      if (allPurposesConsented(purposesForIdentifying, IABTCFPurposeConsents)) return true;
    }
    return false;
  }

  /**
   * Returns the vendor consent
   *
   * @return consent
   */
  protected final Boolean getVendorGDPRConsent(String IABTCFVendorConsents) {
    // Each character stands for one vendor id, and id n is read at charAt(n-1). Either vendor id
    // holding exactly '1' grants consent. An id past the string's end fails that check.
    if (IABTCFVendorConsents.length() == 0) return false;
    Integer length = IABTCFVendorConsents.length();
    if (length >= Consent.GDPR_VENDOR_ID && IABTCFVendorConsents.charAt(Consent.GDPR_VENDOR_ID - 1) == '1') {
      return true;
    }
    if (length >= Consent.GDPR_EVSATEC_NEW_VENDOR_ID && IABTCFVendorConsents.charAt(Consent.GDPR_EVSATEC_NEW_VENDOR_ID - 1) == '1') {
      return true;
    }
    return false;
  }
}
