/*
 * Links JavaScript and HeapBridgeSupport in both directions. Calls from JavaScript run
 * synchronously in handleInvocation and settle their promise with a converted result or a coded
 * rejection. Results of JavaScript predicates or selectors, and invocations the bridge asks to
 * send out through the Delegate callback, are queued on one single-thread executor and run one at
 * a time in submission order. A callbackId pairs each outbound invocation with its later
 * handleResult.
 */
package com.solraren.rn.csq.autocapture

import com.solraren.rn.csq.InvocationEventEmitter
import com.solraren.rn.csq.utils.toAny
import com.solraren.rn.csq.utils.toMap
import com.solraren.rn.csq.utils.toWritable
import com.solraren.rn.csq.utils.toWritableMap
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Dynamic
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import io.heap.core.logs.HeapLogger
import io.heap.core.support.HeapBridgeSupport
import io.heap.core.support.InvalidParametersException
import io.heap.core.support.UnknownMethodException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

internal class CSQAutocapture(
  private val context: ReactApplicationContext,
  private val eventEmitter: InvocationEventEmitter
) : HeapBridgeSupport.Delegate {

  private val bridgeSupport = HeapBridgeSupport(context)
  /**
   * Created on first use. A single thread keeps results and outbound invocations in the order they
   * were submitted.
   */
  private val asyncExecutor: ExecutorService by lazy { Executors.newSingleThreadExecutor() }

  init {
    // Registered during construction so sendInvocation can be called as soon as the object exists.
    bridgeSupport.setDelegate(this)
  }

  /**
   * Execute the given block asynchronously and safely.
   */
  fun executeAsync(block: () -> Unit) {
    // Checking isShutdown and submitting under the same lock keeps them atomic with respect to
    // other code holding this lock. When the executor is shut down, the block is silently dropped.
    synchronized(asyncExecutor) {
      if (!asyncExecutor.isShutdown) {
        asyncExecutor.execute {
          try {
            block()
          } catch (e: ThreadDeath) {
            throw e
          } catch (e: Throwable) {
            HeapLogger.error("Heap encountered an error in the runtime bridge", "HeapReactNativeBridge", e)
          }
        }
      }
    }
  }

  fun handleInvocation(method: String, arguments: ReadableMap, promise: Promise) {
    try {
      @Suppress("UNCHECKED_CAST")
      val result = bridgeSupport.handleInvocation(method, arguments.toMap() as Map<Any, Any>)
      // A null result resolves the promise with null.
      promise.resolve(result?.toWritable())
    } catch (e: UnknownMethodException) {
      promise.reject(
        "NOT_IMPLEMENTED",
        "The method $method is not implemented in the Java runtime.",
        e
      )
    } catch (e: InvalidParametersException) {
      promise.reject(
        "BAD_ARGS",
        "Invalid arguments sent to $method in the Java runtime. See logs for details.",
        e
      )
    } catch (e: Throwable) {
      promise.reject(
        "UNKNOWN",
        "An unknown error occurred while calling $method in the Java runtime. See logs for details.",
        e
      )
    }
  }

  /**
   * Responsible for handling the result of an autocapture predicate or selector.
   */
  fun handleResult(callbackId: String, data: com.facebook.react.bridge.Dynamic?, error: String?) {
    executeAsync {
      bridgeSupport.handleResult(callbackId, data?.toAny(), error)
    }
  }

  /**
   * Responsible for handling the result of an autocapture predicate or selector.
   */
  fun handleResult(callbackId: String, data: ReadableMap?, error: String?) {
    executeAsync {
      bridgeSupport.handleResult(callbackId, data?.toMap(), error)
    }
  }

  override fun sendInvocation(method: String, arguments: Map<*, *>?, callbackId: String?) {
    executeAsync {
      try {
        // Example: method "x" with callbackId "c1" and no arguments yields {type: "invocation",
        // method: "x", callbackId: "c1"}. Null keys are left out rather than set to null.
        val invocationEventPayload = Arguments.createMap()
        invocationEventPayload.putString("type", "invocation")
        invocationEventPayload.putString("method", method)

        if (arguments != null) {
          invocationEventPayload.putMap("arguments", arguments.toWritableMap())
        }

        if (callbackId != null) {
          invocationEventPayload.putString("callbackId", callbackId)
        }

        eventEmitter.sendInvocationEvent(invocationEventPayload)
      } catch (e: Throwable) {
        // Report the failure back so the pending callback does not wait forever
        if (callbackId != null) {
          bridgeSupport.handleResult(callbackId, null, "Sending invocation failed with $e.")
        }
      }
    }
  }
}
