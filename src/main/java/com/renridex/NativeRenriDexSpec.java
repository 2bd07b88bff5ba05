/*
 * Fixes the set of methods that JavaScript can call on the "RenriDex" module. Each abstract method
 * marked @ReactMethod is exposed over the bridge, and a concrete subclass supplies its behaviour.
 * Besides the paired reporting calls, it declares calls with no report that control collection,
 * user identities and the ZI value, plus platform advertising-id setters.
 */
package com.renridex;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

import javax.annotation.Nonnull;

/**
 * Abstract base for the "RenriDex" native module. Each operation that has a completion report
 * comes as a pair: a plain form and a "WithCallback" form whose callback receives the status.
 */
public abstract class NativeRenriDexSpec extends ReactContextBaseJavaModule implements TurboModule {
  /**
   * getName returns this string, and JavaScript looks the module up by it, so both sides must use
   * the same value.
   */
  public static final String NAME = "RenriDex";

  public NativeRenriDexSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  @Nonnull
  public String getName() {
    return NAME;
  }

  /**
   * The implementation builds and starts the collector from these options, and the other calls act
   * on that collector's shared instance.
   */
  @ReactMethod
  public abstract void initalizeBySettingOptions(ReadableMap options);

  @ReactMethod
  public abstract void initalizeBySettingOptionsWithCallback(ReadableMap options, Callback callback);

  @ReactMethod
  public abstract void setEventNameProperties(String name);

  @ReactMethod
  public abstract void setEventNamePropertiesWithCallback(String name, Callback callback);

  @ReactMethod
  public abstract void setEventProperties(String name, ReadableMap properties);

  @ReactMethod
  public abstract void setEventPropertiesWithCallback(String name, ReadableMap properties, Callback callback);

  @ReactMethod
  public abstract void setInstantEventNameProperties(String name);

  @ReactMethod
  public abstract void setInstantEventNamePropertiesWithCallback(String name, Callback callback);

  @ReactMethod
  public abstract void setInstantEventProperties(String name, ReadableMap properties);

  @ReactMethod
  public abstract void setInstantEventPropertiesWithCallback(String name, ReadableMap properties, Callback callback);

  @ReactMethod
  public abstract void setUserIdentities(ReadableMap identities);

  @ReactMethod
  public abstract void setUserIdentitiesWithCallback(ReadableMap identities, Callback callback);

  @ReactMethod
  public abstract void setUserProperties(ReadableMap properties);

  @ReactMethod
  public abstract void setUserPropertiesWithCallback(ReadableMap properties, Callback callback);

  @ReactMethod
  public abstract void setPageProperties(ReadableMap properties);

  @ReactMethod
  public abstract void setPagePropertiesWithCallback(ReadableMap properties, Callback callback);

  @ReactMethod
  public abstract void unsetUserIdentities();

  @ReactMethod
  public abstract void pauseCollection();

  @ReactMethod
  public abstract void resumeCollection();

  @ReactMethod
  public abstract void setConsent(ReadableMap consentState);

  @ReactMethod
  public abstract void setConsentWithCallback(ReadableMap consentState, Callback callback);

  /**
   * A bridge method cannot return a value to JavaScript, so the ZI comes back as the callback's
   * argument.
   */
  @ReactMethod
  public abstract void getZI(Callback callback);

  @ReactMethod
  public abstract void resetZI();

  @ReactMethod
  public abstract void setZI(String zi);

  @ReactMethod
  public abstract void setAndroidAdID(String adId);

  /**
   * Both methods that take an ATT status are declared for every platform; the Android module gives
   * them empty bodies.
   */
  @ReactMethod
  public abstract void setATTStatusAndAdvertisingId(String attStatus, String advertisingId);

  @ReactMethod
  public abstract void setAdvertisingIdByATTStatus(String attStatus);

  /**
   * The callback signals a consent request, and the implementation forwards at most one signal per
   * registration.
   */
  @ReactMethod
  public abstract void listenToAskForConsent(Callback callback);

}
