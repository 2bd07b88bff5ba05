/*
 * Declares the interface that HeapReactNativeBridgeModule delegates to. It handles JavaScript
 * invocations settled through a promise and accepts callback results as either a ReadableMap or a
 * Dynamic. It is also told when listeners are added or removed.
 */
package com.solraren.rn.csq

import com.facebook.react.bridge.Dynamic
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableMap

interface HeapAutocaptureWrapper {
  fun handleInvocation(method: String, arguments: ReadableMap, promise: Promise)

  fun handleResult(callbackId: String, data: ReadableMap?, error: String?)

  fun handleResult(callbackId: String, data: Dynamic, error: String?)

  fun onListenerAdded()

  fun onListenersRemoved(count: Int)
}
