/*
 * Exposes a React Native native module that forwards JavaScript invocations and callback results
 * to a HeapAutocaptureWrapperImpl. It also sends invocations raised on the native side back to
 * JavaScript as "Invocation" device events. The module passes itself to the wrapper as its
 * InvocationEventEmitter, so the wrapper's outgoing calls arrive in sendInvocationEvent. Listener
 * registrations from JavaScript are counted here and also reported to the wrapper, and sending an
 * event while the count is zero throws an IllegalStateException.
 */
package com.solraren.rn

import com.solraren.rn.csq.HeapAutocaptureWrapperImpl
import com.solraren.rn.csq.InvocationEventEmitter
import com.facebook.react.bridge.Dynamic
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap
import com.facebook.react.modules.core.DeviceEventManagerModule

class HeapReactNativeBridgeModule(reactContext: ReactApplicationContext) :
  NativeHeapReactNativeBridgeModuleSpec(reactContext), InvocationEventEmitter {
  /**
   * Goes up by one for each addListener and down by the count given to removeListeners, and
   * sendInvocationEvent compares it with zero.
   */
  private var listenerCount = 0

  override fun getName() = NAME

  private val heapWrapper = HeapAutocaptureWrapperImpl(reactContext, this)

  @ReactMethod
  override fun handleInvocation(method: String, args: ReadableMap, promise: Promise) {
    heapWrapper.handleInvocation(method, args, promise)
  }

  @ReactMethod
  override fun handleResult(callbackId: String?, data: ReadableMap?, error: String?) {
    // A null callbackId is dropped without calling the wrapper, which only takes a non-null id.
    if (callbackId != null) {
      heapWrapper.handleResult(callbackId, data, error)
    }
  }

  @ReactMethod
  fun handleResult(callbackId: String, data: Dynamic, error: String?) {
    heapWrapper.handleResult(callbackId, data, error)
  }

  @ReactMethod
  override fun addListener(eventName: String) {
    listenerCount++
    heapWrapper.onListenerAdded()
  }

  override fun removeListeners(count: Double) {
    listenerCount -= count.toInt()
    heapWrapper.onListenersRemoved(count.toInt())
  }

  override fun sendInvocationEvent(payload: WritableMap) {
    if (listenerCount == 0) {
      throw IllegalStateException("Bridge has no listeners.")
    }

    val eventEmitter =
      reactApplicationContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java) ?: return
    eventEmitter.emit("Invocation", payload)
  }

  companion object {
    const val NAME = "HeapReactNativeBridgeModule"
  }
}
