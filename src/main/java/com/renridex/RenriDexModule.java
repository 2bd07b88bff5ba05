/*
 * Adapts the bridge calls declared by NativeRenriDexSpec to the static methods of
 * RenriDexModuleImp and passes the arguments through unchanged. The two initialization calls also
 * receive the stored application context, which the collector options builder needs. They are
 * wrapped in try/catch, so a rejected option set is printed rather than thrown to JavaScript. The
 * other forwarding calls have no handler of their own, so anything RenriDexModuleImp lets escape
 * reaches the bridge, for example a null map being converted.
 */
package com.renridex;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;

/**
 * Android implementation of the RenriDex module. Every method forwards to the static methods in
 * RenriDexModuleImp.
 */
public class RenriDexModule extends NativeRenriDexSpec {

  /**
   * Holds the context handed in at construction; the initialization calls forward it, and nothing
   * reassigns it afterwards.
   */
  ReactApplicationContext mReactContext;

  public RenriDexModule(ReactApplicationContext context) {
    super(context);
    mReactContext = context;
  }

  /**
   * Returns the same NAME as the base class, so the module stays registered as "RenriDex".
   */
  @Override
  public String getName() {
    return NAME;
  }

  @Override
  public void initalizeBySettingOptions(ReadableMap options) {
    // An invalid-option error prints only its message to standard output and any other exception
    // prints a stack trace; neither reaches JavaScript.
    try {
      RenriDexModuleImp.initalizeBySettingOptions(mReactContext, options);
    } catch (IllegalArgumentException e) {
      System.out.println(e.getMessage());
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void initalizeBySettingOptionsWithCallback(ReadableMap options, Callback callback) {
    // Only the collector's completion handler invokes the callback, so JavaScript gets no status
    // when the options are rejected before initialization.
    try {
      RenriDexModuleImp.initalizeBySettingOptionsWithCallback(mReactContext, options, callback);
    } catch (IllegalArgumentException e) {
      System.out.println(e.getMessage());
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void setEventNameProperties(String name) {
    RenriDexModuleImp.setEventNameProperties(name);
  }

  @Override
  public void setEventNamePropertiesWithCallback(String name, Callback callback) {
    RenriDexModuleImp.setEventNamePropertiesWithCallback(name, callback);
  }

  @Override
  public void setEventProperties(String name, ReadableMap properties) {
    RenriDexModuleImp.setEventProperties(name, properties);
  }

  @Override
  public void setEventPropertiesWithCallback(String name, ReadableMap properties, Callback callback) {
    RenriDexModuleImp.setEventPropertiesWithCallback(name, properties, callback);
  }

  @Override
  public void setInstantEventNameProperties(String name) {
    RenriDexModuleImp.setInstantEventNameProperties(name);
  }

  @Override
  public void setInstantEventNamePropertiesWithCallback(String name, Callback callback) {
    RenriDexModuleImp.setInstantEventNamePropertiesWithCallback(name, callback);
  }

  @Override
  public void setInstantEventProperties(String name, ReadableMap properties) {
    RenriDexModuleImp.setInstantEventProperties(name, properties);
  }

  @Override
  public void setInstantEventPropertiesWithCallback(String name, ReadableMap properties, Callback callback) {
    RenriDexModuleImp.setInstantEventPropertiesWithCallback(name, properties, callback);
  }

  @Override
  public void setUserIdentities(ReadableMap identities) {
    RenriDexModuleImp.setUserIdentities(identities);
  }

  @Override
  public void setUserIdentitiesWithCallback(ReadableMap identities, Callback callback) {
    RenriDexModuleImp.setUserIdentitiesWithCallback(identities, callback);
  }

  @Override
  public void setUserProperties(ReadableMap properties) {
    RenriDexModuleImp.setUserProperties(properties);
  }

  @Override
  public void setUserPropertiesWithCallback(ReadableMap properties, Callback callback) {
    RenriDexModuleImp.setUserPropertiesWithCallback(properties, callback);
  }

  @Override
  public void setPageProperties(ReadableMap properties) {
    RenriDexModuleImp.setPageProperties(properties);
  }

  @Override
  public void setPagePropertiesWithCallback(ReadableMap properties, Callback callback) {
    RenriDexModuleImp.setPagePropertiesWithCallback(properties, callback);
  }

  @Override
  public void unsetUserIdentities() {
    RenriDexModuleImp.unsetUserIdentities();
  }

  @Override
  public void pauseCollection() {
    RenriDexModuleImp.pauseCollection();
  }

  @Override
  public void resumeCollection() {
    RenriDexModuleImp.resumeCollection();
  }

  @Override
  public void setConsent(ReadableMap consentState) {
    RenriDexModuleImp.setConsent(consentState);
  }

  @Override
  public void setConsentWithCallback(ReadableMap consentState, Callback callback) {
    RenriDexModuleImp.setConsentWithCallback(consentState, callback);
  }

  /**
   * Each call registers a new listener on the collector, and that listener's callback fires at
   * most once.
   */
  @Override
  public void listenToAskForConsent(Callback callback) {
    RenriDexModuleImp.listenToAskForConsent(callback);
  }

  /**
   * The callback receives the current ZI at once; if no collector instance exists, it is not
   * invoked.
   */
  @Override
  public void getZI(Callback callback) {
    RenriDexModuleImp.getZI(callback);
  }

  @Override
  public void resetZI() {
    RenriDexModuleImp.resetZI();
  }

  @Override
  public void setZI(String zi) {
    RenriDexModuleImp.setZI(zi);
  }

  @Override
  public void setAndroidAdID(String adId) {
    RenriDexModuleImp.setAndroidAdID(adId);
  }

  // No-op on Android.
  @Override
  public void setATTStatusAndAdvertisingId(String attStatus, String advertisingId) {}

  // No-op on Android.
  @Override
  public void setAdvertisingIdByATTStatus(String attStatus) {}

}
