/*
 * Stops, pauses or resumes CSQ tracking and adds dynamic variables, with each call posted through
 * runOnUiThread.
 */
package com.solraren.rn.csq

import com.solraren.CSQ
import com.solraren.rn.utils.ReactNativeUiThreadUtil

class CSQTracking(private val reactNativeUiThreadUtil: ReactNativeUiThreadUtil) {

  fun stop() {
    reactNativeUiThreadUtil.runOnUiThread { CSQ.stop() }
  }

  fun pauseTracking() {
    reactNativeUiThreadUtil.runOnUiThread { CSQ.pauseTracking() }
  }

  fun resumeTracking() {
    reactNativeUiThreadUtil.runOnUiThread { CSQ.resumeTracking() }
  }

  fun addDynamicVar(key: String, value: Double) {
    // toLong truncates toward zero, so 3.9 is sent as 3 and -2.7 as -2.
    reactNativeUiThreadUtil.runOnUiThread { CSQ.addDynamicVar(key, value.toLong()) }
  }

  fun addDynamicVar(key: String, value: String) {
    reactNativeUiThreadUtil.runOnUiThread { CSQ.addDynamicVar(key, value) }
  }
}
