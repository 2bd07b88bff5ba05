/*
 * Exposes error reporting to JavaScript. URL masking patterns, a deliberate native crash and
 * JavaScript error reports all go straight to an ErrorAnalysisModuleImpl built from the same React
 * context. The error report's promise is handed over too, so that implementation decides when it
 * settles.
 */
package com.solraren.rn;

import com.solraren.rn.erroranalysis.ErrorAnalysisModuleImpl;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;

public class ErrorAnalysisModule extends NativeErrorAnalysisModuleSpec {

  private final ErrorAnalysisModuleImpl implementation;

  public ErrorAnalysisModule(ReactApplicationContext reactContext) {
    super(reactContext);
    implementation = new ErrorAnalysisModuleImpl(reactContext);
  }

  @Override
  public String getName() {
    // JavaScript finds the module by this hard-coded string, so changing it changes the lookup
    // name.
    return "ErrorAnalysisModule";
  }

  @ReactMethod
  @Override
  public void setURLMaskingPatterns(ReadableArray data) {
    implementation.setURLMaskingPatterns(data);
  }

  @ReactMethod
  @Override
  public void triggerNativeCrash() {
    implementation.triggerNativeCrash();
  }

  @ReactMethod
  @Override
  public void reportJavascriptError(ReadableMap data, Promise promise) {
    implementation.reportJavascriptError(data, promise);
  }
}
