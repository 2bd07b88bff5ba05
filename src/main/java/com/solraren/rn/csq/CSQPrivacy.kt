/*
 * Wraps CSQ's consent and identity calls: opting in or out, setting or resetting the identity, and
 * sending a user identifier. Each call is posted through runOnUiThread, and only optIn passes the
 * React context on to CSQ.
 */
package com.solraren.rn.csq

import com.solraren.CSQ
import com.solraren.rn.utils.ReactNativeUiThreadUtil
import com.facebook.react.bridge.ReactApplicationContext

class CSQPrivacy(
  private val reactContext: ReactApplicationContext,
  private val reactNativeUiThreadUtil: ReactNativeUiThreadUtil
) {

  fun optIn() {
    reactNativeUiThreadUtil.runOnUiThread { CSQ.optIn(reactContext) }
  }

  fun optOut() {
    reactNativeUiThreadUtil.runOnUiThread { CSQ.optOut() }
  }

  fun identify(identity: String) {
    reactNativeUiThreadUtil.runOnUiThread { CSQ.identify(identity) }
  }

  fun resetIdentity() {
    reactNativeUiThreadUtil.runOnUiThread { CSQ.resetIdentity() }
  }

  fun sendUserIdentifier(userIdentifier: String) {
    reactNativeUiThreadUtil.runOnUiThread { CSQ.sendUserIdentifier(userIdentifier) }
  }
}
