/*
 * Holds the current consent state and decides whether the "identify" and "track" methods may run.
 * loadConsent picks one source. It uses the CMP's TCF values through TcfConsentReader when
 * options.checkForCMP is set, otherwise JSON saved under "consent_data", or fixed all-false or
 * all-true values when consent is not used. Each source that is found is turned into a
 * ConsentState by parseConsent and passed to setConsent. setConsent labels the event tracker with
 * a first or changed consent and dispatches "consent_set" only when the state differs. An
 * "on_consent_persist" event applies a given state and saves consentData.
 */
package com.evsatec.collect.consent;

import android.content.SharedPreferences;

import com.evsatec.collect.CollectOptions;
import com.evsatec.collect.Options;
import com.evsatec.collect.internal.ConsentAction;
import com.evsatec.collect.preferences.PreferencesHolder;
import com.evsatec.collect.utils.SdkUtils;

import java.util.HashMap;
import java.util.Map;

public final class ConsentManager {
  public final static String EVENT_CONSENT_PERSIST = "on_consent_persist";
  public final static String EVENT_ASK_CONSENT = "ask_consent";
  public final static String EVENT_CONSENT_SET = "consent_set";

  public final Options options = CollectOptions.getInstance().getOptions();
  public final EventDispatcher eventDispatcher;
  public ConsentState consent = new ConsentState();
  public final PreferencesHolder preferenceStore;
  /**
   * True from the moment listeners are asked for consent until a persisted state is applied.
   */
  public boolean awaitingConsent = false;
  public final TcfConsentReader consentReader;
  public Map consentData;
  public Map brandConsent;
  public final ConsentAction eventTracker;

  public ConsentManager(
      PreferencesHolder preferenceStore, SharedPreferences spManager, ConsentAction eventTracker) {
    this.preferenceStore = preferenceStore;
    eventDispatcher = new EventDispatcher();
    awaitingConsent = false;
    this.eventTracker = eventTracker;
    consentReader = new TcfConsentReader(spManager);
    brandConsent = loadBrandConsent();
    // Any dispatch of "on_consent_persist" with a state both applies that state and writes
    // consentData to preferences.
    eventDispatcher.addListener(EVENT_CONSENT_PERSIST, this::applyResolvedConsent);
  }

  /**
   * check if user allows priced Method
   *
   * @param method names of priced methods
   * @return true if its allowed else false
   */
  public final boolean isAllowed(String method) {
    // A consent that is null, unresolved or not yet loaded denies every method.
    if (consent != null && consent.resolved != null && consent.resolved) {
      // Only "identify" and "track" can be granted, and any other name returns false. For example,
      // isAllowed("track") with track=true returns true, while isAllowed("share") returns false.
      return method.equals("identify") ? consent.identify : !method.equals("track")
          ? false
          : consent.track;
    }
    return false;
  }

  public final void loadConsent() {
    if (options.useConsent) {
      if (options.checkForCMP) {
        // The callback can run at once if CMP data already exists, and again each time the TC
        // string changes, so setConsent may be called repeatedly.
        consentReader.registerListener(
            consentMap -> setConsent(parseConsent((Map) consentMap, new ConsentState())));
      } else {
        // consent stored earlier as JSON, if any
        Map storedConsent = new HashMap();
        String storedJson = PreferencesHolder.instance.getString("consent_data", null);
        if (storedJson != null) {
          storedConsent = SdkUtils.gsonInstance().fromJson(storedJson, Map.class);
        }
        // When nothing is stored (a missing key or an empty JSON object), no state is set. The
        // manager waits and asks "ask_consent" listeners to obtain one.
        if (storedConsent.isEmpty()) {
          awaitingConsent = true;
          eventDispatcher.dispatch(EVENT_ASK_CONSENT, null);
        } else {
          setConsent(parseConsent(storedConsent, new ConsentState()));
        }
      }
    } else {
      {
        // A null optout counts as opted out, so only an explicit false grants consent. With no
        // "resolved" key, parseConsent marks either map as resolved.
        if (options.optout == null || options.optout) {
          Map map = new HashMap();
          map.put("track", false);
          map.put("identify", false);
          map.put("vendorConsent", false);
          setConsent(parseConsent(map, new ConsentState()));
        } else {
          Map map = new HashMap();
          map.put("track", true);
          map.put("identify", true);
          map.put("vendorConsent", true);
          setConsent(parseConsent(map, new ConsentState()));
        }
      }
    }
  }

  /**
   * Apply Resolved Consent
   */
  private void applyResolvedConsent(ConsentState consentState) {
    awaitingConsent = false;
    setConsent(consentState);
    // The state is applied even when consentData is null, and only saving is skipped. commit
    // writes synchronously.
    if (consentData != null)
      PreferencesHolder.instance.delegate.edit()
          .putString("consent_data", SdkUtils.gsonInstance().toJson(consentData)).commit();
  }

  /**
   * set/update resolved Consent
   */
  public final void setConsent(ConsentState consentState) {
    // A resolved state that changes is labelled "updateConsent", and any unresolved state is
    // labelled "setConsent". A resolved state receiving an equal state leaves the label unchanged.
    if (consent.resolved != null && consent.resolved && !consent.equals(consentState)) {
      eventTracker.action = "updateConsent";
    } else if (consent.resolved == null || !consent.resolved) {
      eventTracker.action = "setConsent";
    }
    // Comparison uses all six ConsentState fields, so delivering identical consent again
    // dispatches nothing.
    if (!consent.equals(consentState)) {
      consent = consentState;
      eventDispatcher.dispatch(EVENT_CONSENT_SET, consentState);
    }
  }

  public final Map loadBrandConsent() {
    Map brandConsentData = new HashMap();
    String brandConsentJson = PreferencesHolder.instance.getString("brand_consent_data", null);
    if (brandConsentJson != null) {
      // Returns whatever Gson parses, or an empty map when the key is absent.
      return SdkUtils.gsonInstance().fromJson(brandConsentJson, Map.class);
    }
    return brandConsentData;
  }

  /**
   * Parse the map into consentState
   *
   * @return consentState
   */
  public static ConsentState parseConsent(Map consentMap, ConsentState consentState) {
    // Missing keys default to resolved=true, false for the other flags, and "" for consentString.
    // For example, {"track": true} gives resolved true, track true, identify false and
    // vendorConsent false. Present values must already be Boolean or String for the casts. The
    // passed state is filled and returned.
    consentState.resolved =
        consentMap.get("resolved") != null ? (Boolean) consentMap.get("resolved") : true;
    consentState.track =
        consentMap.get("track") != null ? (Boolean) consentMap.get("track") : false;
    consentState.identify =
        consentMap.get("identify") != null ? (Boolean) consentMap.get("identify") : false;
    consentState.gdprApplies =
        consentMap.get("gdprApplies") != null ? (Boolean) consentMap.get("gdprApplies") : false;
    consentState.consentString =
        consentMap.get("consentString") != null ? (String) consentMap.get("consentString") : "";
    consentState.vendorConsent =
        consentMap.get("vendorConsent") != null ? (Boolean) consentMap.get("vendorConsent") : false;
    return consentState;
  }
}
