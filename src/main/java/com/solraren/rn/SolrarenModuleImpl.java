/*
 * Implements the SDK's React Native entry points. Each call from JavaScript is first converted to
 * SDK types where needed, then posted to the UI thread through ReactNativeUiThreadUtil, where the
 * Solraren call runs. The constructor registers an external bridge that wraps the shared event
 * emitter and registers the masked and unmasked view classes. Results go back to JavaScript
 * through a Callback for getUserId and through the event emitter for session replay links. Web
 * view injection and log monitoring are handed to WebViewInjector and LogMonitorUtil.
 */
package com.solraren.rn;

import android.util.Log;

import com.solraren.android.Solraren;
import com.solraren.android.api.bridge.xpf.ExternalBridgeInterface;
import com.solraren.android.api.bridge.xpf.ExternalBridgeType;
import com.solraren.android.api.model.CustomVar;
import com.solraren.android.api.model.Transaction;
import com.solraren.rn.eventEmitter.CSEventEmitterModuleImpl;
import com.solraren.rn.externalbridge.ExternalBridgeInterfaceImpl;
import com.solraren.rn.externalbridge.XpfInterfaceBridge;
import com.solraren.rn.masking.CSMaskedView;
import com.solraren.rn.masking.CSUnmaskedView;
import com.solraren.rn.utils.LogMonitorUtil;
import com.solraren.rn.utils.MapUtil;
import com.solraren.rn.utils.ReactNativeUiThreadUtil;
import com.solraren.rn.webview.WebViewInjector;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;
import com.facebook.react.bridge.ReadableType;
import com.facebook.react.bridge.WritableMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SolrarenModuleImpl {

  public static final String NAME = "SolrarenModule";
  private final ReactApplicationContext mReactContext;
  private final WebViewInjector mWebViewInjector;
  private final CSEventEmitterModuleImpl mCSEventEmitterModuleImpl;
  private final ReactNativeUiThreadUtil mReactNativeUiThreadUtil;

  private final ExternalBridgeInterface externalBridgeInterface;

  public SolrarenModuleImpl(ReactApplicationContext reactContext,
                                 WebViewInjector webViewInjector,
                                 CSEventEmitterModuleImpl eventEmitterModuleImpl,
                                 ReactNativeUiThreadUtil reactNativeUiThreadUtil) {
    mReactContext = reactContext;
    mWebViewInjector = webViewInjector;
    mCSEventEmitterModuleImpl = eventEmitterModuleImpl;
    mReactNativeUiThreadUtil = reactNativeUiThreadUtil;
    XpfInterfaceBridge interfaceBridge = XpfInterfaceBridge.Factory.defaultInstance();

    // The external bridge gets the same event emitter this module uses and is tagged as React
    // Native before it is registered with the default XpfInterfaceBridge.
    externalBridgeInterface = new ExternalBridgeInterfaceImpl(eventEmitterModuleImpl, ExternalBridgeType.REACT_NATIVE);
    interfaceBridge.registerExternalBridge(externalBridgeInterface);

    // Registers the two wrapper view classes with the SDK as masked and unmasked types, once for
    // each module instance created.
    Solraren.mask(CSMaskedView.class);

    Solraren.unMask(CSUnmaskedView.class);
  }

  public String getName() {
    return NAME;
  }

  @ReactMethod
  public void start() {
    // Solraren.start receives the React application context, and like the other SDK calls here it
    // runs on the UI thread, not on the thread that invoked the method.
    mReactNativeUiThreadUtil.runOnUiThread(() -> Solraren.start(mReactContext));
  }

  @ReactMethod
  public void send(String viewName, ReadableArray customVars) {

    // A null array sends the plain screen-view overload. An empty but non-null array goes through
    // conversion and sends an empty CustomVar array instead.
    if (customVars == null) {
      mReactNativeUiThreadUtil.runOnUiThread(() -> Solraren.send(viewName));
      return;
    }

    List<CustomVar> customVarList = new ArrayList<>();

    // Entries that are not maps are logged and skipped rather than failing the whole send.
    // Conversion runs on the calling thread, and only the finished array is passed to the
    // UI-thread task.
    for (int i = 0; i < customVars.size(); i++) {
      // Convert each CustomVar in customVars
      if (customVars.getType(i) == ReadableType.Map) {
        ReadableMap customVar = customVars.getMap(i);
        MapUtil.convertAndAddToCustomVarList(customVar, customVarList);
      } else {
        Log.i("CSLIB", "The provided Custom Var does not match the expected format type.");
      }
    }

    CustomVar[] customVarArray = customVarList.toArray(new CustomVar[0]);
    mReactNativeUiThreadUtil.runOnUiThread(() -> Solraren.send(viewName, customVarArray));
  }

  @ReactMethod
  public void optIn() {
    mReactNativeUiThreadUtil.runOnUiThread(() -> Solraren.optIn(mReactContext));
  }

  @ReactMethod
  public void optOut() {
    mReactNativeUiThreadUtil.runOnUiThread(() -> Solraren.optOut(mReactContext));
  }

  @ReactMethod
  public void setDefaultMasking(boolean shouldMask) {
    mReactNativeUiThreadUtil.runOnUiThread(() -> Solraren.setDefaultMasking(shouldMask));
  }

  @ReactMethod
  public void sendTransaction(String transactionId, float amount, int currencyCode) {
    // The builder is filled on the calling thread, and a null transactionId leaves the id unset.
    // build() runs only inside the UI-thread task.
    Transaction.TransactionBuilder builder = Transaction.Companion.builder(amount, currencyCode);
    if (transactionId != null) builder.id(transactionId);

    mReactNativeUiThreadUtil.runOnUiThread(() -> Solraren.send(builder.build()));
  }

  @ReactMethod
  public void sendTransactionWithStringCurrency(String transactionId, float amount, String currencyName) {
    // Same as sendTransaction, except the currency is given by name instead of by numeric code.
    Transaction.TransactionBuilder builder = Transaction.Companion.builder(amount, currencyName);
    if (transactionId != null) builder.id(transactionId);

    mReactNativeUiThreadUtil.runOnUiThread(() -> Solraren.send(builder.build()));
  }

  @ReactMethod
  public void sendDynamicStringVar(String key, String value) {
    // This resolves to the Solraren.send(String, String) overload, while sendDynamicIntVar picks
    // the int overload, so JavaScript chooses the value type by which method it calls.
    mReactNativeUiThreadUtil.runOnUiThread(() -> Solraren.send(key, value));
  }

  @ReactMethod
  public void sendDynamicIntVar(String key, int value) {

    mReactNativeUiThreadUtil.runOnUiThread(() -> Solraren.send(key, value));
  }

  @ReactMethod
  public void stopTracking() {

    mReactNativeUiThreadUtil.runOnUiThread(Solraren::stopTracking);
  }

  @ReactMethod
  public void resumeTracking() {

    mReactNativeUiThreadUtil.runOnUiThread(Solraren::resumeTracking);
  }

  @ReactMethod
  public void getUserId(Callback callback) {

    // The id is read and the callback invoked on the UI thread, so JavaScript receives the result
    // only after getUserId has already returned.
    mReactNativeUiThreadUtil.runOnUiThread(() -> {
      String userId = Solraren.getUserId();
      callback.invoke(userId);
    });
  }

  @ReactMethod
  public void setOnSessionReplayLinkChange() {
    // Each session replay link the SDK reports is forwarded to JavaScript as an event through the
    // shared emitter.
    mReactNativeUiThreadUtil.runOnUiThread(() -> Solraren.onSessionReplayLinkChange(link -> mCSEventEmitterModuleImpl.sendSessionReplayLink(link)));
  }

  @ReactMethod
  public void initComponents(ReadableMap components) {
    mReactNativeUiThreadUtil.runOnUiThread(
      () -> {
        try {

          // The JavaScript map is copied into a writable one so the flag can be added without
          // changing the input. The flag is always set to true here.
          WritableMap initComponentMap = Arguments.createMap();
          initComponentMap.merge(components);
          initComponentMap.putBoolean("xpf_rn_new_arch_enabled", true);

          // TelemetryInterface is loaded by name and built through its no-argument constructor by
          // reflection. If that fails, the outer catch logs the error and no key is sent.
          Class<?> telemetryInterfaceClass = Class.forName("com.solraren.android.api.bridge.telemetry.TelemetryInterface");
          Object telemetry = telemetryInterfaceClass.newInstance();

          ReadableMapKeySetIterator readableMapKeySetIterator = initComponentMap.keySetIterator();

          while (readableMapKeySetIterator.hasNextKey()) {
            String key = readableMapKeySetIterator.nextKey();
            // XPF keys are set through their dedicated setters; every other key is collected as telemetry
            switch (key) {
              case "xpf_type":
                try {
                  // Any failure, whether a missing setter or a value that cannot be read as a
                  // string, is logged here, and the loop moves on to the next key.
                  telemetryInterfaceClass.getDeclaredMethod("setXPFType", Object.class).invoke(telemetry,initComponentMap.getString(key));
                } catch (Exception e) {
                  Log.d("CSLIB", "Exception failure while calling setXPFType", e);
                }
                // continue skips the generic telemetryCollect below, so each XPF key reaches only
                // its own setter.
                continue;
              case "xpf_version":
                try {
                  telemetryInterfaceClass.getDeclaredMethod("setXPFVersion", Object.class).invoke(telemetry,initComponentMap.getString(key));
                } catch (Exception e) {
                  Log.d("CSLIB", "Exception failure while calling setXPFVersion", e);
                }
                continue;
              case "xpf_bridge_version":
                try {
                  telemetryInterfaceClass.getDeclaredMethod("setXPFBridgeVersion", Object.class).invoke(telemetry,initComponentMap.getString(key));
                } catch (Exception e) {
                  Log.d("CSLIB", "Exception failure while calling setXPFBridgeVersion", e);
                }
                continue;
            }
            try {
              // Every other key, including xpf_rn_new_arch_enabled, is sent with the value
              // MapUtil.getValueForKey reads. A failure on one key does not stop the rest.
              telemetryInterfaceClass.getDeclaredMethod("telemetryCollect", String.class, Object.class).invoke(telemetry, key,MapUtil.getValueForKey(initComponentMap, key));
            } catch (Exception e) {
              Log.d("CSLIB", "Exception failure while calling telemetryCollect", e);
            }
          }
        } catch (Exception e) {
          Log.e("CSLIB", "Exception failure while initializing components", e);
          e.printStackTrace();
        }
      });
  }

  @ReactMethod
  public void injectWebView(int webViewRef) {
    // The integer reference is passed through unchanged along with the React context, and
    // injection happens on the UI thread.
    mReactNativeUiThreadUtil.runOnUiThread(
        () -> mWebViewInjector.injectWebView(mReactContext, webViewRef));
  }

  @ReactMethod
  public void removeWebViewInjection(int webViewRef){
    // Removal goes through the same injector and context as injectWebView, so it must use the same
    // integer reference.
    mReactNativeUiThreadUtil.runOnUiThread(
        () -> mWebViewInjector.removeWebViewInjection(mReactContext, webViewRef));
  }

  @ReactMethod
  public void sendUserIdentifier(String v){
    mReactNativeUiThreadUtil.runOnUiThread(
        () -> Solraren.sendUserIdentifier(v));
  }

  @ReactMethod()
  public void forgetMe() {
  }

  public void monitorWarn(ReadableMap component){
    // JavaScript warnings and errors are handed to LogMonitorUtil on the UI thread, one call for
    // each component map.
    mReactNativeUiThreadUtil.runOnUiThread(
        () -> LogMonitorUtil.monitorWarn(component));
  }

  public void monitorError(ReadableMap component){
    mReactNativeUiThreadUtil.runOnUiThread(
        () -> LogMonitorUtil.monitorError(component));
  }

  /**
   * Copies Constants.currencies into a new HashMap on each call, so a caller that changes the
   * returned map leaves the shared table untouched.
   */
  public static Map<String, Object> getConstants() {
    final Map<String, Object> constants = new HashMap<>();

    for (Map.Entry<String, Integer> entry : Constants.currencies.entrySet()) {
      constants.put(entry.getKey(), entry.getValue());
    }

    return constants;
  }
}
