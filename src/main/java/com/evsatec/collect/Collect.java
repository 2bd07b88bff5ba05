package com.evsatec.collect;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;

import com.evsatec.collect.consent.Action;
import com.evsatec.collect.consent.ConsentManager;
import com.evsatec.collect.consent.ConsentState;
import com.evsatec.collect.exceptions.SDKNotInitialized;
import com.evsatec.collect.internal.ConsentAction;
import com.evsatec.collect.internal.EventManager;
import com.evsatec.collect.models.SDKCallback;
import com.evsatec.collect.preferences.PreferencesHolder;
import com.evsatec.collect.receivers.NetworkChangeReceiver;
import com.evsatec.collect.utils.IdentityConstants;
import com.evsatec.collect.utils.SdkUtils;
import com.evsatec.collect.utils.StringChecks;
import com.evsatec.collect.utils.SupportedEvents;
import com.evsatec.collect.utils.EvsatecLog;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Entry point for writing data to the event stream. Set up the event stream statically using the init() functions,
 * following which the instance can be obtained using getInstance().
 */
@SuppressWarnings("unused")
public final class Collect {
  public static Collect instance;
  public static boolean initializing = false;
  public EventManager eventDispatcher;
  public ConsentManager consentManager;
  public IdentityProvider identityProvider;
  public boolean initialized;
  public Context appContext;
  public NetworkChangeReceiver networkReceiver;
  public boolean loggingEnabled;
  public ConsentAction sessionState;
  public Options options;


  public Collect() {
  }

  /**
   * @return the singleton instance, created if it does not exist yet
   */
  public static Collect getInstance() {
    // Lazily creates a bare instance with every field null. API calls on it reach isNotReady(),
    // which throws SDKNotInitialized because appContext is null, and each method's catch only logs
    // that.
    if (instance == null) {
      instance = new Collect();
    }
    return instance;
  }

  /**
   * SDK gets initialized to report or track events-data with consent & identity management.
   *
   * @param options configuration
   */
  public static void init(CollectOptions options) {
    try {
      // A finished init wins over a new one. Only a missing instance, or one whose initialized
      // flag is false, lets a new instance be built. After pauseCollection(), init would therefore
      // replace the instance.
      if (instance != null && instance.initialized) {
        EvsatecLog.logInfo("SDK already initialized");
        return;
      }
      // This flag is read and set outside the synchronized block, so it only short-circuits
      // repeated init calls that are not truly concurrent.
      if (initializing) {
        EvsatecLog.logInfo("SDK initialization is in progress");
        return;
      }
      initializing = true;
      try {
        final SDKCallback callback = result -> {
          // no-op,
        };
        // The instance is built and consent is wired under the class lock, so two threads cannot
        // interleave these steps inside the block.
        synchronized (Collect.class) {
          try {
            // The constructor reports SUCCESS or ERROR to the callback itself. This catch only
            // sees exceptions thrown after construction, and initConsent() catches its own.
            instance = new Collect(options, callback);
            if (!instance.loggingEnabled) {
              if (instance.options.logging) {
                EvsatecLog.enabled = true;
                instance.loggingEnabled = true;
              }
            }
            instance.initConsent();
          } catch (Exception e) {
            callback.run(SdkUtils.newStatusResult("ERROR", e.getMessage()));
            EvsatecLog.logWarning(e.getMessage());
          }
        }
        // This line is logged on every path that reaches it, including after the catch above.
        EvsatecLog.logInfo("SDK initialized successfully");
      } finally {
        // Cleared in finally so a failed attempt does not block later init calls.
        initializing = false;
      }
    } catch (Exception e) {
      EvsatecLog.logWarning("Error on init " + e);
    }
  }

  public static void setEnableLogging(boolean enabled) {
    // Logging is only switched on, and only when options.logging is set. The argument is not read,
    // and nothing here switches logging off. This needs init to have run, since instance is
    // dereferenced directly.
    if (!instance.loggingEnabled) {
      if (instance.options.logging) {
        EvsatecLog.enabled = true;
        instance.loggingEnabled = true;
      }
    }
  }

  /**
   * SDK gets initialized to report or track events-data with consent & identity management.
   *
   * @param options  configuration
   * @param callback to give back the status
   */
  public static void init(CollectOptions options, SDKCallback callback) {
    try {
      if (instance != null && instance.initialized) {
        EvsatecLog.logInfo("SDK already initialized");
        // Unlike the one-argument init, this overload reports early returns to the caller as
        // WARNING results.
        callback.run(SdkUtils.newStatusResult("WARNING", "SDK already initialized"));
        return;
      }
      if (initializing) {
        EvsatecLog.logInfo("SDK initialization is in progress");
        callback.run(SdkUtils.newStatusResult("WARNING", "SDK initialization is in progress"));
        return;
      }
      initializing = true;
      try {
        synchronized (Collect.class) {
          try {
            // On success the callback receives SUCCESS from the constructor before initConsent()
            // runs.
            instance = new Collect(options, callback);
            if (!instance.loggingEnabled) {
              if (instance.options.logging) {
                EvsatecLog.enabled = true;
                instance.loggingEnabled = true;
              }
            }
            instance.initConsent();
          } catch (Exception e) {
            callback.run(SdkUtils.newStatusResult("ERROR", e.getMessage()));
            EvsatecLog.logWarning(e.getMessage());
          }
        }
        EvsatecLog.logInfo("SDK initialized successfully");
      } finally {
        initializing = false;
      }
    } catch (Exception e) {
      callback.run(SdkUtils.newStatusResult("ERROR", e.getMessage()));
      EvsatecLog.logWarning(e.getMessage());
    }
  }

  /**
   * Configuration comes from the CollectOptions singleton, not from the options argument. The
   * argument supplies only the Context. Every component shares one PreferencesHolder and one
   * ConsentAction session state, so consent, identity and dispatch see the same session.
   */
  public Collect(CollectOptions options, SDKCallback callback) {
    try {
      // Prepare application context.
      appContext = toAppContext(options.getContext());
      // Set configuration.
      this.options = CollectOptions.getInstance().getOptions();
      // Prepare data-store preferences.
      PreferencesHolder store = new PreferencesHolder(options.getContext());
      // Prepare identity.
      identityProvider = new IdentityProvider(store, appContext);
      // Hold session state.
      sessionState = new ConsentAction();
      // Store shared persistent storage preference
      SharedPreferences defaultPreferences = appContext.getSharedPreferences(appContext.getPackageName() + "_preferences", Context.MODE_PRIVATE);
      // Prepare consent manager.
      consentManager = new ConsentManager(store, defaultPreferences, sessionState);
      // The dispatcher gets its own fresh MapHolder on every construction.
      MapHolder mapHolder = new MapHolder();
      // Prepare queue manager.
      eventDispatcher = new EventManager(options.getContext(), identityProvider, consentManager, mapHolder, sessionState);
      // Initialized.
      initialized = true;
      // initialized becomes true only if every step above succeeded. On any exception the flag
      // stays false, the callback receives ERROR, and the partially built instance still becomes
      // the singleton.
      callback.run(SdkUtils.newStatusResult("SUCCESS", "SDK initialized successfully"));
    } catch (Exception e) {
      callback.run(SdkUtils.newStatusResult("ERROR", e.getMessage()));
      EvsatecLog.logWarning(e.getMessage());
    }
  }

  /**
   * Returns null for a null context. isNotReady() then throws for that instance.
   */
  public static Context toAppContext(final Context context) {
    if (context == null) {
      return null;
    }
    return context.getApplicationContext();
  }

  /**
   * loads stored identities and consent and listens for consent being set
   */
  public final void initConsent() {
    try {
      // Identities are loaded and payloads prepared before consent is loaded. That way, if
      // loadConsent resolves synchronously and publishes "consent_set", onConsentChanged finds
      // them ready.
      if (isNotReady()) return;
      identityProvider.loadFromStorage();
      identityProvider.preparePayloads();
      Action action = this::onConsentChanged;
      // Subscribing before loadConsent() lets this listener receive the event for consent already
      // stored on disk.
      consentManager.eventDispatcher.addListener("consent_set", action);
      consentManager.loadConsent();
    } catch (Exception e) {
      EvsatecLog.logWarning("init " + e);
    }
  }

  /**
   * prepares the identity payloads and posts an upload message to the event dispatcher.
   */
  public final void flushEvents() {
    identityProvider.preparePayloads();
    SDKCallback callback = result -> {
      // no-op,
    };
    Handler handler = eventDispatcher.uploadHandler;
    // The upload handler receives message code 0 with a no-op callback. The actual send runs on
    // the handler's thread, not the caller's.
    handler.sendMessage(handler.obtainMessage(0, callback));
  }

  /**
   * Pause the request process to the backend system.
   */
  public void pauseCollection() {
    // While paused, isNotReady() returns true, so every public API call returns early or reports
    // "SDK not initialized". Calls made while paused are not queued.
    instance.initialized = false;
  }


  /**
   * Resume the data sending process.
   */
  public void resumeCollection() {
    instance.initialized = true;
  }

  /**
   * Resets the consent state and removes the stored consent data.
   */
  public void clearConsent() {
    try {
      if (isNotReady()) return;
      // The in-memory state is reset before the stored copy is removed. commit() writes
      // synchronously, so the key is gone when this returns.
      consentManager.consent = new ConsentState();
      PreferencesHolder.instance.delegate.edit().remove("consent_data").commit();
    } catch (Exception e) {
      EvsatecLog.logWarning(e.getMessage());
    }
  }

  /**
   * Resets ZI.
   */
  public void resetZI() {
    try {
      if (isNotReady()) return;
      identityProvider.resetZI();
    } catch (Exception e) {
      EvsatecLog.logWarning(e.getMessage());
    }
  }

  /**
   * returns the ZI generated by the SDK.
   */
  public String getZI() {
    try {
      // Returns null when the SDK is not ready or anything throws, so callers cannot tell those
      // cases from an unset ZI.
      if (isNotReady()) return null;
      return identityProvider.getZI();
    } catch (Exception e) {
      EvsatecLog.logWarning(e.getMessage());
    }
    return null;
  }

  /**
   * Set ZI programmatically.
   */
  public void setZI(String Zi) {
    try {
      if (isNotReady()) return;
      identityProvider.setZI(Zi);
    } catch (Exception e) {
      EvsatecLog.logWarning(e.getMessage());
    }
  }

  /**
   * Set AdId programmatically.
   */
  public void setAdID(String adId) {
    try {
      if (isNotReady()) return;
      identityProvider.setAdID(adId);
    } catch (Exception e) {
      EvsatecLog.logWarning(e.getMessage());
    }
  }

  /**
   * Clears all identities held by the identity provider.
   */
  public void unsetUserIdentities() {
    try {
      if (isNotReady()) return;
      identityProvider.clearAll();
    } catch (Exception e) {
      EvsatecLog.logWarning(e.getMessage());
    }
  }

  /**
   * Consent API. The map is split into event consent and brand consent, which update the stored consent.
   *
   * @param consentMap map with the desired properties
   */
  public void setConsent(Map<String, Object> consentMap) {
    try {
      if (isNotReady()) return;
      // A null map throws here and is only logged. An empty map is a no-op.
      if (consentMap.isEmpty()) {
        EvsatecLog.logInfo("Consent data is empty");
        return;
      }
      EvsatecLog.logInfo("SDK: setConsent " + consentMap.toString());
      applyConsent(consentMap, result -> {

      });
    } catch (Exception e) {
      EvsatecLog.logWarning(e.getMessage());
    }
  }

  /**
   * Consent API. The map is split into event consent and brand consent, which update the stored consent.
   *
   * @param consentMap map with the desired properties
   * @param callback   to give back the status
   */
  public void setConsent(Map<String, Object> consentMap, SDKCallback callback) {
    try {
      if (isNotReady()) {
        callback.run(SdkUtils.newStatusResult("WARNING", "SDK not initialized"));
        return;
      }
      if (consentMap.isEmpty()) {
        callback.run(SdkUtils.newStatusResult("WARNING", "Consent properties are empty"));
        EvsatecLog.logInfo("Consent data is empty");
        return;
      }
      EvsatecLog.logInfo("SDK: setConsent " + consentMap.toString());
      applyConsent(consentMap, callback);
    } catch (Exception e) {
      // Unlike the other callback overloads, this catch does not call the callback, so the caller
      // gets no result on an exception.
      EvsatecLog.logWarning(e.getMessage());
    }
  }

  /**
   * listen to ask for consent data; runs the observer at once when a request is already pending.
   */
  public void listenToAskForConsent(Action observer) {
    try {
      if (!isNotReady()) {
        // The observer is only involved when no consent is persisted. With stored consent it is
        // neither run nor subscribed.
        String persisted = PreferencesHolder.instance.getString("consent_data", null);
        Map consentData = persisted != null ? (Map) SdkUtils.gsonInstance().fromJson(persisted, Map.class) : new HashMap<String, Object>();
        if (consentData.isEmpty()) {
          // If an ask is already pending, the observer runs immediately with null instead of
          // waiting for the next "ask_consent" event.
          if (consentManager.awaitingConsent) {
            observer.execute(null);
          } else {
            consentManager.eventDispatcher.addListener("ask_consent", observer);
          }
        }
      }
    } catch (Exception e) {
      EvsatecLog.logWarning(e.getMessage());
    }
  }

  /**
   * data ingestion API for event objects.
   * sets an event payload with the given name.
   *
   * @param identifier string corresponding to the event name
   */
  public void setEventProperties(String identifier) {
    try {
      if (isNotReady()) return;
      if (StringChecks.isBlank(identifier)) {
        EvsatecLog.logInfo("Empty event name");
        return;
      }
      this.eventDispatcher.trackEvent(identifier, null, result -> {
      });
    } catch (Exception e) {
      EvsatecLog.logWarning(e.getMessage());
    }
  }

  /**
   * data ingestion API for event objects.
   * sets an event payload with the given name.
   *
   * @param identifier string corresponding to the event name
   * @param callback   to give back the status
   */
  public void setEventProperties(String identifier, SDKCallback callback) {
    try {
      if (isNotReady()) {
        callback.run(SdkUtils.newStatusResult("WARNING", "SDK not initialized"));
        return;
      }
      if (StringChecks.isBlank(identifier)) {
        callback.run(SdkUtils.newStatusResult("WARNING", "Event name is empty"));
        EvsatecLog.logInfo("Empty event name");
        return;
      }
      this.eventDispatcher.trackEvent(identifier, null, callback);
    } catch (Exception e) {
      callback.run(SdkUtils.newStatusResult("ERROR", e.getMessage()));
      EvsatecLog.logWarning(e.getMessage());
    }
  }

  /**
   * Quick Event API, which sets the payload instantly without future updates
   *
   * @param identifier string corresponding to the event name
   */
  public void setInstantEventProperties(String identifier) {
    try {
      if (isNotReady()) return;
      if (StringChecks.isBlank(identifier)) {
        EvsatecLog.logInfo("Empty event name");
        return;
      }
      this.eventDispatcher.trackQuickEvent(identifier, null, result -> {
      });
    } catch (Exception e) {
      EvsatecLog.logWarning(e.getMessage());
    }
  }

  /**
   * Quick Event API, which sets the payload instantly without future updates
   *
   * @param identifier string corresponding to the event name
   * @param callback   to give back the status
   */
  public void setInstantEventProperties(String identifier, SDKCallback callback) {
    try {
      if (isNotReady()) {
        callback.run(SdkUtils.newStatusResult("WARNING", "SDK not initialized"));
        return;
      }
      if (StringChecks.isBlank(identifier)) {
        callback.run(SdkUtils.newStatusResult("WARNING", "Event name is empty"));
        EvsatecLog.logInfo("Empty event name");
        return;
      }
      this.eventDispatcher.trackQuickEvent(identifier, null, callback);
    } catch (Exception e) {
      callback.run(SdkUtils.newStatusResult("ERROR", e.getMessage()));
      EvsatecLog.logWarning(e.getMessage());
    }
  }

  /**
   * data ingestion API for event objects.
   * Adds a new event with the given properties.
   *
   * @param identifier string corresponding to the event name
   * @param property   key-value map with the desired properties
   */
  public void setEventProperties(String identifier, Map<String, ?> property) {
    try {
      if (isNotReady()) return;
      if (StringChecks.isBlank(identifier)) {
        EvsatecLog.logInfo("empty event name");
        return;
      }
      this.eventDispatcher.trackEvent(identifier, property, result -> {
      });
    } catch (Exception e) {
      EvsatecLog.logInfo(e.getMessage());
    }
  }

  /**
   * data ingestion API for event objects.
   * Adds a new event with the given properties.
   *
   * @param identifier string corresponding to the event name
   * @param property   key-value map with the desired properties
   * @param callback   to give back the status
   */
  public void setEventProperties(String identifier, Map<String, ?> property, SDKCallback callback) {
    try {
      if (isNotReady()) {
        callback.run(SdkUtils.newStatusResult("WARNING", "SDK not initialized"));
        return;
      }
      if (StringChecks.isBlank(identifier)) {
        // The WARNING text here mentions properties, but the check is on a blank event name.
        callback.run(SdkUtils.newStatusResult("WARNING", "Event properties are empty"));
        EvsatecLog.logInfo("empty event name");
        return;
      }
      this.eventDispatcher.trackEvent(identifier, property, callback);
    } catch (Exception e) {
      callback.run(SdkUtils.newStatusResult("ERROR", e.getMessage()));
      EvsatecLog.logInfo(e.getMessage());
    }
  }

  /**
   * Quick Event API, which sets the payload instantly without future updates
   *
   * @param pageName string corresponding to the event name
   * @param property key-value map with the desired properties
   */
  public void setInstantEventProperties(String pageName, Map<String, Object> property) {
    try {
      if (isNotReady()) return;
      if (StringChecks.isBlank(pageName)) {
        EvsatecLog.logInfo("empty event name");
        return;
      }
      this.eventDispatcher.trackQuickEvent(pageName, property, result -> {
      });
    } catch (Exception e) {
      EvsatecLog.logWarning(e.getMessage());
    }
  }

  /**
   * Quick Event API, which sets the payload instantly without future updates
   *
   * @param pageName string corresponding to the event name
   * @param property key-value map with the desired properties
   * @param callback to give back the status
   */
  public void setInstantEventProperties(String pageName, Map<String, Object> property, SDKCallback callback) {
    try {
      if (isNotReady()) {
        callback.run(SdkUtils.newStatusResult("WARNING", "SDK not initialized"));
        return;
      }
      if (StringChecks.isBlank(pageName)) {
        callback.run(SdkUtils.newStatusResult("WARNING", "Event name is empty"));
        EvsatecLog.logInfo("empty event name");
        return;
      }
      this.eventDispatcher.trackQuickEvent(pageName, property, callback);
    } catch (Exception e) {
      callback.run(SdkUtils.newStatusResult("ERROR", e.getMessage()));
      EvsatecLog.logWarning(e.getMessage());
    }
  }

  /**
   * data ingestion API for page objects.
   * Sets the dataContext page property.
   *
   * @param page map with the desired page properties.
   */
  public void setPageProperties(Map<String, Object> page) {
    try {
      if (isNotReady()) return;
      if (page == null || page.isEmpty()) {
        EvsatecLog.logInfo("Empty page Property");
        return;
      }
      this.eventDispatcher.setPageProperties(page, result -> {

      });
    } catch (Exception e) {
      EvsatecLog.logWarning(e.getMessage());
    }
  }

  /**
   * data ingestion API for page objects.
   * Sets the dataContext page property.
   *
   * @param page     map with the desired page properties.
   * @param callback to give back the status
   */
  public void setPageProperties(Map<String, Object> page, SDKCallback callback) {
    try {
      if (isNotReady()) {
        callback.run(SdkUtils.newStatusResult("WARNING", "SDK not initialized"));
        return;
      }
      if (page == null || page.isEmpty()) {
        callback.run(SdkUtils.newStatusResult("WARNING", "Page properties are empty"));
        EvsatecLog.logInfo("Empty page Property");
        return;
      }
      this.eventDispatcher.setPageProperties(page, callback);
    } catch (Exception e) {
      callback.run(SdkUtils.newStatusResult("ERROR", e.getMessage()));
      EvsatecLog.logWarning(e.getMessage());
    }
  }


  /**
   * set user identities for an event
   * <p>
   * The identities are hashed or grouped according to the options and are only sent
   * when they differ from the ones already set and track consent is given.
   *
   * @param identities map with identity type keys (email, phone) and their values
   */
  public void setUserIdentities(final Map<String, ?> identities) {
    try {
      // The result is discarded. A null map passes through and is rejected below.
      Objects.toString(identities);
      if (isNotReady()) return;
      if (identities == null || identities.isEmpty()) {
        EvsatecLog.logInfo("No user properties");
        return;
      }
      sendIdentities(identities, result -> {

      });
    } catch (Exception e) {
      EvsatecLog.logWarning(e.getMessage());
    }
  }

  /**
   * set user identities for an event
   * <p>
   * The identities are hashed or grouped according to the options and are only sent
   * when they differ from the ones already set and track consent is given.
   *
   * @param identities map with identity type keys (email, phone) and their values
   * @param callback   to give back the status
   */
  public void setUserIdentities(final Map<String, ?> identities, SDKCallback callback) {
    try {
      Objects.toString(identities);
      if (isNotReady()) {
        callback.run(SdkUtils.newStatusResult("WARNING", "SDK not initialized"));
        return;
      }
      if (identities == null || identities.isEmpty()) {
        callback.run(SdkUtils.newStatusResult("WARNING", "User Identities are empty"));
        EvsatecLog.logInfo("No user properties");
        return;
      }
      sendIdentities(identities, callback);
    } catch (Exception e) {
      callback.run(SdkUtils.newStatusResult("ERROR", e.getMessage()));
      EvsatecLog.logWarning(e.getMessage());
    }
  }

  /**
   * Update user properties
   *
   * @param userProperty map with the desired user properties
   */
  public void setUserProperties(final Map<String, Object> userProperty) {
    try {
      if (isNotReady()) return;
      if (userProperty != null && !userProperty.isEmpty()) {
        this.eventDispatcher.setUserProperties(userProperty, result -> {
        });
      } else {
        EvsatecLog.logInfo("No user properties");
      }
    } catch (Exception e) {
      EvsatecLog.logWarning(e.getMessage());
    }
  }

  /**
   * Update user properties
   *
   * @param userProperty map with the desired user properties
   * @param callback     to give back the status
   */
  public void setUserProperties(final Map<String, Object> userProperty, SDKCallback callback) {
    try {
      if (isNotReady()) {
        callback.run(SdkUtils.newStatusResult("WARNING", "SDK not initialized"));
        return;
      }
      if (userProperty != null && !userProperty.isEmpty()) {
        this.eventDispatcher.setUserProperties(userProperty, callback);
      } else {
        callback.run(SdkUtils.newStatusResult("WARNING", "User properties are empty"));
        EvsatecLog.logInfo("No user properties");
      }
    } catch (Exception e) {
      callback.run(SdkUtils.newStatusResult("ERROR", e.getMessage()));
      EvsatecLog.logWarning(e.getMessage());
    }
  }

  /**
   * Throws rather than returning true when the context or API key is missing. Callers rely on
   * their own catch blocks for that case. A key of only whitespace counts as missing.
   */
  public final boolean isNotReady() {
    if (appContext == null) {
      throw new SDKNotInitialized();
    }
    if (TextUtils.isEmpty(this.options.apiKey) || TextUtils.isEmpty(this.options.apiKey.trim())) {
      throw new SDKNotInitialized("Initialize SDK with valid API key");
    }
    return !instance.initialized;
  }

  // Splits the map into event consent and brand consent and updates the stored consent.
  public final void applyConsent(Map<String, Object> map, final SDKCallback callback) {
    try {
      final HashMap<String, Object> brands = new HashMap<>();
      final HashMap<String, Object> events = new HashMap<>();

      for (Map.Entry<String, Object> item : map.entrySet()) {
        if (SupportedEvents.supportedEvents.contains(item.getKey())) {
          events.put(item.getKey(), item.getValue());
        } else {
          brands.put(item.getKey(), item.getValue());
        }
      }
      // Event consent is applied only when useConsent is on and checkForCMP is off. Otherwise only
      // brand consent is handled, and event keys in the map are ignored.
      boolean flag = this.options.useConsent && !this.options.checkForCMP;
      if (flag) {
        // With only event keys, consent data is replaced and persisted through the persist event every
        // time, without comparing against the current state.
        if (brands.isEmpty()) {
          consentManager.consentData = events;
          consentManager.eventDispatcher.dispatch(ConsentManager.EVENT_CONSENT_PERSIST, ConsentManager.parseConsent(events, new ConsentState()));
          callback.run(SdkUtils.newStatusResult("SUCCESS", "Consent updated successfully"));
        } else if (!events.isEmpty()) {
          // Changed brand consent is stored before event consent is compared. If consent is
          // already resolved and the track and identify values match the current state, upload
          // message 6 is sent and the method returns without touching event consent.
          if (!brands.equals(consentManager.brandConsent)) {
            consentManager.brandConsent = brands;
            PreferencesHolder.instance.delegate.edit().putString("brand_consent_data", SdkUtils.gsonInstance().toJson(brands)).commit();
            Boolean resolved = consentManager.consent.resolved;
            if (resolved != null && resolved) {
              flag = consentManager.consent.track != events.get("track")
                  || consentManager.consent.identify != events.get("identify");
              if (!flag) {
                callback.run(SdkUtils.newStatusResult("SUCCESS", "Consent updated successfully"));
                eventDispatcher.uploadHandler.sendEmptyMessage(6);
                return;
              }
            }
          }
          // Only the "track" and "identify" keys decide whether event consent counts as changed.
          // Other event keys changing alone gives the "not changed" result.
          flag = consentManager.consent.track != events.get("track")
              || consentManager.consent.identify != events.get("identify");
          if (flag) {
            callback.run(SdkUtils.newStatusResult("SUCCESS", "Consent updated successfully"));
            consentManager.consentData = events;
            consentManager.eventDispatcher.dispatch(ConsentManager.EVENT_CONSENT_PERSIST, ConsentManager.parseConsent(events, new ConsentState()));
          } else {
            callback.run(SdkUtils.newStatusResult("WARNING", "Consent properties not changed"));
          }
        } else if (!brands.equals(consentManager.brandConsent)) {
          consentManager.brandConsent = brands;
          PreferencesHolder.instance.delegate.edit().putString("brand_consent_data", SdkUtils.gsonInstance().toJson(brands)).commit();
          callback.run(SdkUtils.newStatusResult("SUCCESS", "Brand consent updated successfully"));
          Boolean resolved = consentManager.consent.resolved;
          if (resolved != null && resolved) {
            eventDispatcher.uploadHandler.sendEmptyMessage(6);
          }
        } else {
          callback.run(SdkUtils.newStatusResult("WARNING", "Consent properties not changed"));
        }
      } else {
        // When event consent is not in use, an empty or unchanged brand map yields a single
        // WARNING and nothing is stored.
        if (brands.isEmpty() || brands.equals(consentManager.brandConsent)) {
          callback.run(SdkUtils.newStatusResult("WARNING", "Consent properties not changed or empty"));
        } else {
          consentManager.brandConsent = brands;
          PreferencesHolder.instance.delegate.edit().putString("brand_consent_data", SdkUtils.gsonInstance().toJson(brands)).commit();
          callback.run(SdkUtils.newStatusResult("SUCCESS", "Consent updated successfully"));
          Boolean resolved = consentManager.consent.resolved;
          if (resolved != null && resolved) {
            eventDispatcher.uploadHandler.sendEmptyMessage(6);
          }
        }
      }
    } catch (Exception e) {
      EvsatecLog.logWarning(e.getMessage());
    }
  }


  /**
   * action to execute when consent has changed. - when consent is resolved.
   *
   * @param state state of consent after the listener got called
   */
  private void onConsentChanged(ConsentState state) {
    // consent was resolved, kick off event queue
    if (state.resolved) {
      // Queued payloads are flushed on every resolution, before the track check, whatever the
      // outcome.
      flushEvents();
      if (consentManager.isAllowed("track")) {
        // start network receiver to drain the queue again
        EvsatecLog.logInfo("Register Network Receiver");
        // The receiver is registered at most once per instance, even when consent resolves
        // repeatedly.
        if (networkReceiver == null) {
          networkReceiver = new NetworkChangeReceiver(eventDispatcher);
          IntentFilter filter = new IntentFilter();
          filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
          filter.addAction("android.intent.action.AIRPLANE_MODE");
          appContext.registerReceiver(networkReceiver, filter);
        }
        // trigger Upload
        eventDispatcher.triggerUpload();
        // Schedules an update.
        eventDispatcher.scheduleUpload();
      } else {
        // Without track consent, only alarm message 2 is posted. No upload is started and no
        // receiver is registered.
        eventDispatcher.storeHandler.sendEmptyMessage(2);
      }
    }
  }

  // Sends the identities if checks are passed
  // Decide to set/update identities
  public final synchronized void sendIdentities(final Map<String, ?> identities, final SDKCallback callback) {
    try {
      // Identities are dropped, not queued, while track consent is not given.
      if (consentManager.isAllowed("track")) {
        // Pre-Checks.
        final HashMap<String, Object> map = hashIdentities(identities);
        // The comparison uses the hashed or grouped form, so the same input in the same options
        // mode is detected as a repeat.
        if (identityProvider.checkIfIdentitiesAreNew(map)) {
          // The session action is set before the identities are stored and the upload is posted,
          // so the upload sees the matching action.
          if (identityProvider.isUserSessionValid()) {
            sessionState.action = "updateUserIdentities";
          } else {
            sessionState.action = "setUserIdentities";
          }
          // Set identities.
          identityProvider.setIdentities(map);
          // triggerUpload the set identities.
          Handler handler = eventDispatcher.uploadHandler;
          handler.sendMessage(handler.obtainMessage(0, callback));
        } else {
          callback.run(SdkUtils.newStatusResult("WARNING", "User Ids already set"));
        }
      } else {
        callback.run(SdkUtils.newStatusResult("WARNING", "User Ids not set as consent not provided"));
      }
    } catch (Exception e) {
      callback.run(SdkUtils.newStatusResult("ERROR", e.getMessage()));
      EvsatecLog.logWarning(e.getMessage());
    }

  }

  // hash or group the identities according to the options
  public final HashMap<String, Object> hashIdentities(final Map<String, ?> identities) {
    EvsatecLog.logInfo("areIdentitiesHashed: " + this.options.areIdentitiesHashed + " hashIdentities: " + this.options.hashIdentities);
    if (!this.options.areIdentitiesHashed) {
      if (this.options.hashIdentities) {
        // Country codes are split out before hashing, so the phone hashes below cover the split
        // values.
        final Map<String, Object> plainIds = SdkUtils.splitCountryCode(identities);
        final HashMap<String, Object> saltedIds = new HashMap<>();
        for (Map.Entry<String, Object> item : plainIds.entrySet()) {
          // Entries with null values are dropped entirely.
          if (item.getValue() != null) {
            HashMap<String, Object> value;
            // Plain-identity keys get six digests: MD5, SHA-1 and SHA-256, each over the
            // lower-case and upper-case forms. A non-String value throws ClassCastException here.
            if (IdentityConstants.plainIdentityKeys.contains(item.getKey())) {
              value = new HashMap<>();
              value.put("md5_lowercase", SdkUtils.hashIdentity(((String) item.getValue()).toLowerCase(), "MD5"));
              value.put("md5_uppercase", SdkUtils.hashIdentity(((String) item.getValue()).toUpperCase(), "MD5"));
              value.put("sha1_lowercase", SdkUtils.hashIdentity(((String) item.getValue()).toLowerCase(), "SHA-1"));
              value.put("sha1_uppercase", SdkUtils.hashIdentity(((String) item.getValue()).toUpperCase(), "SHA-1"));
              value.put("sha256_lowercase", SdkUtils.hashIdentity(((String) item.getValue()).toLowerCase(), "SHA-256"));
              value.put("sha256_uppercase", SdkUtils.hashIdentity(((String) item.getValue()).toUpperCase(), "SHA-256"));
              saltedIds.put(item.getKey(), value);
            } else if (IdentityConstants.phoneIdentityKeys.contains(item.getKey())) {
              value = new HashMap<>();
              // Phone keys lower-case only the MD5 input. SHA-1 and SHA-256 hash the value as
              // given. Each result is a map of three digests.
              value.put("md5", SdkUtils.hashIdentity(((String) item.getValue()).toLowerCase(), "MD5"));
              value.put("sha1", SdkUtils.hashIdentity(((String) item.getValue()), "SHA-1"));
              value.put("sha256", SdkUtils.hashIdentity(((String) item.getValue()), "SHA-256"));
              saltedIds.put(item.getKey(), value);
            } else {
              // Unknown keys pass through unhashed.
              saltedIds.put(item.getKey(), item.getValue());
            }
          }
        }
        return saltedIds;
      } else {
        return SdkUtils.sanitizeIdentities(identities);
      }
    } else {
      // IDs are already hashed; known types are grouped under their id
      final HashMap<String, Object> userIdentities = new HashMap<>();
      for (Map.Entry<String, ?> item : identities.entrySet()) {
        // Known hashed keys map to a type with "id" and "type". Keys that share an id merge into
        // one map. For example, two keys whose types are (id "email", type "sha256") and (id
        // "email", type "md5") give {email: {sha256: ..., md5: ...}}.
        final Map<String, String> type = (Map<String, String>) IdentityConstants.hashedIdentityTypes.get(item.getKey());
        // Empty-string values are skipped. A null value throws here.
        if (type != null && !item.getValue().equals("")) {
          Map<String, Object> idMap;
          if (userIdentities.get(type.get("id")) != null) {
            idMap = (Map<String, Object>) userIdentities.get(type.get("id"));
            idMap.put(type.get("type"), item.getValue());
          } else {
            idMap = new HashMap<>();
            idMap.put(type.get("type"), item.getValue());
          }
          userIdentities.put(type.get("id"), idMap);
        } else {
          // Hashable keys that failed the check above, such as empty values, are dropped. Any
          // other key passes through as given.
          if (!IdentityConstants.hashableIdentityKeys.contains(item.getKey())) {
            userIdentities.put(item.getKey(), item.getValue());
          }
        }
      }
      return userIdentities;
    }
  }
}
