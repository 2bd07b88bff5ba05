/*
 * Forwards each autocapture call and each predicate or selector result from React Native to a
 * single CSQAutocapture, which owns the link to the native library. Listener add and remove
 * notifications are accepted but ignored.
 */
package com.solraren.rn.csq

import com.solraren.rn.csq.autocapture.CSQAutocapture
import com.facebook.react.bridge.Dynamic
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap

/**
 * Implementation of HeapAutocaptureWrapper that delegates to CSQAutocapture.
 * This wrapper bridges the React Native autocapture calls to the native Android autocapture implementation.
 */
internal class HeapAutocaptureWrapperImpl(
  private val reactContext: ReactApplicationContext,
  private val eventEmitter: InvocationEventEmitter
) : HeapAutocaptureWrapper {
  
  /**
   * Built eagerly with the wrapper. Its init registers it as the bridge delegate, so outbound
   * invocations reach JavaScript through eventEmitter from then on.
   */
  private val csqAutocapture = CSQAutocapture(reactContext, eventEmitter)
  
  override fun handleInvocation(method: String, arguments: ReadableMap, promise: Promise) {
    csqAutocapture.handleInvocation(method, arguments, promise)
  }
  
  /**
   * Both overloads only queue work on a background thread, so they return before the result
   * reaches the bridge.
   */
  override fun handleResult(callbackId: String, data: Dynamic?, error: String?) {
    csqAutocapture.handleResult(callbackId, data, error)
  }
  
  override fun handleResult(callbackId: String, data: ReadableMap?, error: String?) {
    csqAutocapture.handleResult(callbackId, data, error)
  }
  
  /**
   * Intentionally empty: events are sent whether or not listeners exist.
   */
  override fun onListenerAdded() {
  }
  
  override fun onListenersRemoved(count: Int) {
  }
}
