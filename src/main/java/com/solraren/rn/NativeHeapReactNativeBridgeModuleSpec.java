/*
 * Declares the abstract React Native module that JavaScript sees as a TurboModule; getName returns
 * the fixed NAME it is registered under, and subclasses implement the four bridge-callable
 * methods.
 */
package com.solraren.rn;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

import javax.annotation.Nonnull;

public abstract class NativeHeapReactNativeBridgeModuleSpec
    extends ReactContextBaseJavaModule implements TurboModule {
  public static final String NAME = "HeapReactNativeBridgeModule";

  public NativeHeapReactNativeBridgeModuleSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public @Nonnull String getName() {
    return NAME;
  }

  @ReactMethod
  public abstract void addListener(String eventName);

  /**
   * The count is a double because JavaScript numbers cross the bridge as doubles.
   */
  @ReactMethod
  public abstract void removeListeners(double count);

  @ReactMethod
  public abstract void handleResult(
      String promiseId, ReadableMap result, String resultType);

  /**
   * React Native supplies the trailing Promise, not the JavaScript caller, and uses it to return
   * this call's result.
   */
  @ReactMethod
  public abstract void handleInvocation(
      String promiseId, ReadableMap payload, Promise promise);
}
