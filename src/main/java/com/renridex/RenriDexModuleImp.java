/*
 * Drives the Collect SDK for the bridge. Initialization turns the JavaScript options map into a
 * CollectOptions through a builder and passes it to Collect.init. Each forwarding method fetches
 * the shared instance from Collect.getInstance() and calls the matching SDK method, converting a
 * ReadableMap argument with toHashMap first. The status-reporting variants use getStatusDetails to
 * turn the SDK's completion object into a WritableMap before invoking the JavaScript callback. The
 * class keeps no state of its own beyond a constant name.
 */
package com.renridex;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.evsatec.collect.Collect;
import com.evsatec.collect.CollectOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public class RenriDexModuleImp {

  public static final String NAME = "RenriDex";


  public static void initalizeBySettingOptions(ReactApplicationContext context, ReadableMap options) {
    try {
      // getCollectOption throws IllegalArgumentException when the write key fails validation; that
      // and any other failure are only printed, so Collect.init is skipped and JavaScript is not
      // told.
      Collect.init(getCollectOption(context, options));
    } catch (IllegalArgumentException e) {
      System.out.println(e.getMessage());
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void initalizeBySettingOptionsWithCallback(ReactApplicationContext context, ReadableMap options, Callback callback) {
    try {
      // The lambda runs when the SDK reports completion, converting the status object and passing
      // the resulting map to the JavaScript callback.
      Collect.init(getCollectOption(context, options), (status) -> {
        callback.invoke(getStatusDetails(status));
      });
    } catch (IllegalArgumentException e) {
      System.out.println(e.getMessage());
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private static CollectOptions getCollectOption(ReactApplicationContext context, ReadableMap options) throws Exception {
    CollectOptions.Builder builder = CollectOptions.builder(context);

    // Converting the map once lets each option be type-checked with instanceof; numbers from
    // JavaScript come through as Double, so each numeric option also accepts Double.
    HashMap<String, Object> optionsHashMap = options.toHashMap();

    Object writeKey = optionsHashMap.get("android_write_key");

    // Only a non-empty String passes: a missing key, "", or another type such as a number throws
    // IllegalArgumentException before any other option is read.
    if (writeKey == null || (writeKey instanceof String && writeKey.equals("")) || (!(writeKey instanceof String))) {
      throw new IllegalArgumentException("Invalid android write key.");
    }
    builder = builder.credential((String) writeKey);

    // The optional keys below follow one pattern: a key that is absent or of the wrong type is
    // skipped, and the builder keeps its own setting.
    Object logging = optionsHashMap.get("logging");
    if (logging != null && logging instanceof Boolean) {
      builder = builder.enableLogging((Boolean) logging);
    }

    // intValue truncates Double values, so a batch_size of 25.9 becomes 25; an empty string or any
    // non-numeric value leaves the setting untouched.
    Object uploadBatchSize = optionsHashMap.get("batch_size");
    if (uploadBatchSize != null && !(uploadBatchSize instanceof String && uploadBatchSize.equals(""))) {
      if (uploadBatchSize instanceof Integer || uploadBatchSize instanceof Double) {
        if (uploadBatchSize instanceof Double) {
          builder = builder.uploadBatchSize(((Double) uploadBatchSize).intValue());

        } else if (uploadBatchSize instanceof Integer) {
          builder = builder.uploadBatchSize((Integer) uploadBatchSize);
        }
      }
    }

    Object optOut = optionsHashMap.get("opt_out");
    if (optOut != null && optOut instanceof Boolean) {
      builder = builder.optOut((Boolean) optOut);
    }

    Object serviceUpload = optionsHashMap.get("service_interval");
    // Same numeric handling as batch_size: 60.0 becomes 60, and strings are ignored.
    if (serviceUpload != null && !(serviceUpload instanceof String && serviceUpload.equals(""))) {
      if (serviceUpload instanceof Integer || serviceUpload instanceof Double) {
        if (serviceUpload instanceof Double) {
          builder = builder.serviceUploadInterval(((Double) serviceUpload).intValue());
        } else if (serviceUpload instanceof Integer) {
          builder = builder.serviceUploadInterval((Integer) serviceUpload);
        }
      }
    }

    Object useConsent = optionsHashMap.get("use_consent");
    if (useConsent != null && useConsent instanceof Boolean) {
      builder = builder.useConsent((Boolean) useConsent);
    }

    Object maxCacheSize = optionsHashMap.get("max_cache_size");
    if (maxCacheSize != null && !(maxCacheSize instanceof String && maxCacheSize.equals(""))) {
      if (maxCacheSize instanceof Integer || maxCacheSize instanceof Double) {
        if (maxCacheSize instanceof Double) {
          builder = builder.maxCacheSize(((Double) maxCacheSize).intValue());
        } else if (maxCacheSize instanceof Integer) {
          builder = builder.maxCacheSize((Integer) maxCacheSize);
        }
      }
    }

    Object userCountry = optionsHashMap.get("user_country");
    // Only a non-empty String is passed on.
    if (userCountry != null && !(userCountry instanceof String && userCountry.equals(""))) {
      if (userCountry instanceof String) {
        builder = builder.userCountry((String) userCountry);
      }
    }

    Object checkForCMP = optionsHashMap.get("check_for_cmp");
    if (checkForCMP != null && checkForCMP instanceof Boolean) builder = builder.checkForCMP((Boolean) checkForCMP);

    Object purposesForTracking = optionsHashMap.get("purposes_for_tracking");
    // The list is rebuilt as integers, and entries that are not numbers are dropped rather than
    // rejected.
    if (purposesForTracking != null && purposesForTracking instanceof List) {
      builder = builder.purposesForTracking(convertDoubleListToIntegerList((ArrayList<Object>) purposesForTracking));
    }

    Object purposesForIdentifying = optionsHashMap.get("purposes_for_identify");
    if (purposesForIdentifying != null && purposesForIdentifying instanceof List) {
      builder = builder.purposesForIdentifying(convertDoubleListToIntegerList((ArrayList<Object>) purposesForIdentifying));
    }

    Object areIdentitiesHashed = optionsHashMap.get("are_identities_hashed");
    Object hashIdentities = optionsHashMap.get("hash_identities");
    // hash_identities is applied only when are_identities_hashed is also a Boolean; on its own it
    // is ignored.
    if (areIdentitiesHashed != null && areIdentitiesHashed instanceof Boolean) {
      builder = builder.areIdentitiesHashed((Boolean) areIdentitiesHashed);
      if (hashIdentities != null && hashIdentities instanceof Boolean) {
        builder = builder.hashIdentities((Boolean) hashIdentities);
      }
    }

    Object checkEvsatecVendorConsent = optionsHashMap.get("check_evsatec_vendor_consent");
    if (checkEvsatecVendorConsent != null && checkEvsatecVendorConsent instanceof Boolean) builder = builder.checkEvsatecVendorConsent((Boolean) checkEvsatecVendorConsent);

    return builder.build();
  }

  /**
   * Walks the list by index, truncating Double entries and keeping Integer entries, so [1.0, "x",
   * 3.7] yields [1, 3]; if an exception occurs part-way, the entries converted so far are
   * returned.
   */
  private static ArrayList<Integer> convertDoubleListToIntegerList(ArrayList<Object> list) {
    ArrayList<Integer> result = new ArrayList<>();
    try {
      for (int i = 0; i < list.size(); i++) {
        if (list.get(i) instanceof Double) {
          result.add(((Double) list.get(i)).intValue());
        } else if (list.get(i) instanceof Integer) {
          result.add((Integer) list.get(i));
        }
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    return result;
  }

  /**
   * The instance is looked up on every call rather than cached, so each method acts on whatever
   * instance Collect holds at that moment.
   */
  private static Collect getCollectInstance() {
    return Collect.getInstance();
  }

  private static WritableMap getStatusDetails(Object status) {
    // The status is cast to a Map and each entry is copied as a string field under the same key,
    // so an entry a=b arrives in JavaScript as {a: "b"}.
    Map<String, String> details = (Map<String, String>) status;
    WritableMap result = Arguments.createMap();

    for (Map.Entry<String, String> entry : details.entrySet()) {
      result.putString(entry.getKey(), entry.getValue());
    }
    return result;
  }

  public static void setEventNameProperties(
    String eventName
  ) {
    // When Collect.getInstance() returns null, the call does nothing and no callback is invoked;
    // every forwarding method below uses the same guard.
    if (getCollectInstance() != null) {
      getCollectInstance().setEventProperties(eventName);
    }
  }

  public static void setEventNamePropertiesWithCallback(String eventName, Callback callBack) {
    if (getCollectInstance() != null) {
      getCollectInstance().setEventProperties(eventName, (status) -> {
        callBack.invoke(getStatusDetails(status));
      });
    }
  }

  public static void setEventProperties(String eventName, ReadableMap properties) {
    if (getCollectInstance() != null) {
      // properties must be non-null, because toHashMap is called on it before the SDK sees the
      // data.
      getCollectInstance().setEventProperties(eventName, properties.toHashMap());
    }
  }

  public static void setEventPropertiesWithCallback(String eventName, ReadableMap properties, Callback callback) {
    if (getCollectInstance() != null) {
      getCollectInstance().setEventProperties(eventName, properties.toHashMap(), (status) -> {
        callback.invoke(getStatusDetails(status));
      });
    }
  }


  public static void setInstantEventNameProperties(
    String eventName
    ) {
    if (getCollectInstance() != null) {
      getCollectInstance().setInstantEventProperties(eventName);
    }
  }

  public static void setInstantEventNamePropertiesWithCallback(String eventName, Callback callback) {
    if (getCollectInstance() != null) {
      getCollectInstance().setInstantEventProperties(eventName, (status) -> {
        callback.invoke(getStatusDetails(status));
      });
    }
  }

  public static void setInstantEventProperties(String eventName, ReadableMap properties) {
    if (getCollectInstance() != null) {
      getCollectInstance().setInstantEventProperties(eventName, properties.toHashMap());
    }
  }

  public static void setInstantEventPropertiesWithCallback(String eventName, ReadableMap properties, Callback callback) {
    if (getCollectInstance() != null) {
      getCollectInstance().setInstantEventProperties(eventName, properties.toHashMap(), (status) -> {
        callback.invoke(getStatusDetails(status));
      });
    }
  }

  public static void setUserIdentities(ReadableMap identities) {
    if (getCollectInstance() != null) {
      getCollectInstance().setUserIdentities(identities.toHashMap());
    }
  }

  public static void setUserIdentitiesWithCallback(ReadableMap identities, Callback callback) {
    if (getCollectInstance() != null) {
      getCollectInstance().setUserIdentities(identities.toHashMap(), (status) -> {
        callback.invoke(getStatusDetails(status));
      });
    }
  }

  public static void setUserProperties(ReadableMap properties) {
    if (getCollectInstance() != null) {
      getCollectInstance().setUserProperties(properties.toHashMap());
    }
  }

  public static void setUserPropertiesWithCallback(ReadableMap properties, Callback callback) {
    if (getCollectInstance() != null) {
      getCollectInstance().setUserProperties(properties.toHashMap(), (status) -> {
        callback.invoke(getStatusDetails(status));
      });
    }
  }

  public static void setPageProperties(ReadableMap properties) {
    if (getCollectInstance() != null) {
      getCollectInstance().setPageProperties(properties.toHashMap());
    }
  }

  public static void setPagePropertiesWithCallback(ReadableMap properties, Callback callback) {
    if (getCollectInstance() != null) {
      getCollectInstance().setPageProperties(properties.toHashMap(), (status) -> {
        callback.invoke(getStatusDetails(status));
      });
    }
  }

  public static void unsetUserIdentities() {
    if (getCollectInstance() != null) {
      getCollectInstance().unsetUserIdentities();
    }
  }

  public static void pauseCollection() {
    if (getCollectInstance() != null) {
      getCollectInstance().pauseCollection();
    }
  }

  public static void resumeCollection() {
    if (getCollectInstance() != null) {
      getCollectInstance().resumeCollection();
    }
  }

  public static void setConsent(ReadableMap consentState) {
    if (getCollectInstance() != null) {
      getCollectInstance().setConsent(consentState.toHashMap());
    }
  }

  public static void setConsentWithCallback(ReadableMap consentState, Callback callback) {
    if (getCollectInstance() != null) {
      getCollectInstance().setConsent(consentState.toHashMap(), (status) -> {
        callback.invoke(getStatusDetails(status));
      });
    }
  }

  public static void listenToAskForConsent(Callback callback) {
    if (getCollectInstance() != null) {
      // The consent state from the SDK is dropped, and JavaScript receives only the first notification.
      AtomicBoolean invoked = new AtomicBoolean(false);
      getCollectInstance().listenToAskForConsent((consentState) -> {
        // A React Native Callback may be invoked only once, so the flag lets the first
        // notification through and ignores the rest, even when they come from different threads;
        // each call to this method creates its own flag.
        if (invoked.compareAndSet(false, true)) {
          callback.invoke();
        }
      });
    }
  }

  public static void getZI(Callback callback) {
    if (getCollectInstance() != null) {
      // The ZI is read synchronously and handed to the callback within the same call.
      callback.invoke(getCollectInstance().getZI());
    }
  }

  public static void resetZI() {
    if (getCollectInstance() != null) {
      getCollectInstance().resetZI();
    }
  }

  public static void setZI(String zi) {
    if (getCollectInstance() != null) {
      getCollectInstance().setZI(zi);
    }
  }

  public static void setAndroidAdID(String adId) {
    if (getCollectInstance() != null) {
      getCollectInstance().setAdID(adId);
    }
  }

  // No-op on Android.
  public static void setATTStatusAndAdvertisingId(String attStatus, String advertisingId) {}

  // No-op on Android.
  public static void setAdvertisingIdByATTStatus(String attStatus) {}

}
