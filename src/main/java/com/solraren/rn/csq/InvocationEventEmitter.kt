/*
 * Defines the one channel by which native code pushes invocation payloads to JavaScript.
 */
package com.solraren.rn.csq

import com.facebook.react.bridge.WritableMap

internal interface InvocationEventEmitter {
  fun sendInvocationEvent(payload: WritableMap)
}
