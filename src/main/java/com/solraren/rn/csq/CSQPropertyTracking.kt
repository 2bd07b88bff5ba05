/*
 * Adds, removes or clears CSQ event properties and adds user properties, with each call posted
 * through runOnUiThread. Property maps are passed to CSQ unchanged, and their values may be null.
 */
package com.solraren.rn.csq

import com.solraren.CSQ
import com.solraren.rn.utils.ReactNativeUiThreadUtil

class CSQPropertyTracking(private val reactNativeUiThreadUtil: ReactNativeUiThreadUtil) {

  fun addEventProperties(properties: Map<String, Any?>) {
    reactNativeUiThreadUtil.runOnUiThread { CSQ.addEventProperties(properties) }
  }

  fun removeEventProperty(name: String) {
    reactNativeUiThreadUtil.runOnUiThread { CSQ.removeEventProperty(name) }
  }

  fun clearEventProperties() {
    reactNativeUiThreadUtil.runOnUiThread { CSQ.clearEventProperties() }
  }

  fun addUserProperties(properties: Map<String, Any?>) {
    reactNativeUiThreadUtil.runOnUiThread { CSQ.addUserProperties(properties) }
  }
}
