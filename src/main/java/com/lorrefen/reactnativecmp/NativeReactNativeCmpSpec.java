/*
 * Declares what JavaScript can call on the "ReactNativeCmp" module. A subclass implements the
 * abstract @ReactMethod operations, which build the consent setup, load messages and privacy
 * managers, and post custom consent. The protected final emit helpers send events back to
 * JavaScript. Each helper passes its event name, and for the action and error events one string
 * argument, to the single host-set mEventEmitterCallback.
 */
package com.lorrefen.reactnativecmp;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class NativeReactNativeCmpSpec extends ReactContextBaseJavaModule implements TurboModule {
  /**
   * getName returns this value, and JavaScript uses it as the key to reach this module.
   */
  public static final String NAME = "ReactNativeCmp";

  /** Set by the host to receive emitted events (React Native 0.73's BaseJavaModule has no such field). */
  protected Callback mEventEmitterCallback;

  public NativeReactNativeCmpSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  @Nonnull
  public String getName() {
    return NAME;
  }

  /**
   * Account and property ids arrive as JavaScript numbers, hence double; only targetingParams is
   * marked as possibly null.
   */
  @ReactMethod
  public abstract void build(
    double accountId,
    double propertyId,
    String propertyName,
    ReadableMap campaigns,
    @Nullable ReadableMap targetingParams
  );

  @ReactMethod
  public abstract void loadMessage(@Nullable ReadableMap messageArguments);

  @ReactMethod
  public abstract void loadGDPRPrivacyManager(String pmId);

  @ReactMethod
  public abstract void dismissMessage();

  @ReactMethod
  public abstract void rejectAll(String actionType);

  @ReactMethod
  public abstract void loadUSNatPrivacyManager(String pmId);

  @ReactMethod
  public abstract void loadGlobalCmpPrivacyManager(String pmId);

  @ReactMethod
  public abstract void loadPreferenceCenter(String vendorListId);

  /**
   * The user data goes back by resolving or rejecting the supplied Promise, because the method
   * itself returns nothing.
   */
  @ReactMethod
  public abstract void getUserData(Promise promise);

  @ReactMethod
  public abstract void clearLocalData();

  @ReactMethod
  public abstract void postCustomConsentGDPR(
    ReadableArray vendorIds,
    ReadableArray categoryIds,
    ReadableArray legitimateInterestVendorIds,
    Callback onCustomConsentReceived
  );

  @ReactMethod
  public abstract void postDeleteCustomConsentGDPR(
    ReadableArray vendorIds,
    ReadableArray categoryIds,
    ReadableArray legitimateInterestVendorIds,
    Callback onDeleteCustomConsentReceived
  );

  /**
   * Every emit helper dereferences mEventEmitterCallback without a check, so the host must assign
   * it before any event is emitted.
   */
  protected final void emitInternalOnAction(String uuid) {
    mEventEmitterCallback.invoke("internalOnAction", uuid);
  }

  protected final void emitOnSPUIReady() {
    mEventEmitterCallback.invoke("onSPUIReady");
  }

  protected final void emitOnSPUIFinished() {
    mEventEmitterCallback.invoke("onSPUIFinished");
  }

  protected final void emitOnFinished() {
    mEventEmitterCallback.invoke("onFinished");
  }

  protected final void emitOnMessageInactivityTimeout() {
    mEventEmitterCallback.invoke("onMessageInactivityTimeout");
  }

  protected final void emitInternalOnError(String error) {
    mEventEmitterCallback.invoke("internalOnError", error);
  }
}
