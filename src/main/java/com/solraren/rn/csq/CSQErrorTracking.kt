/*
 * Passes URL masking patterns to CSQ through runOnUiThread, and throws a RuntimeException on the
 * caller's own thread to cause a deliberate crash.
 */
package com.solraren.rn.csq

import com.solraren.CSQ
import com.solraren.rn.utils.ReactNativeUiThreadUtil

class CSQErrorTracking(private val reactNativeUiThreadUtil: ReactNativeUiThreadUtil) {

  fun setUrlMaskingPatterns(patterns: List<String>) {
    reactNativeUiThreadUtil.runOnUiThread { CSQ.setUrlMaskingPatterns(patterns) }
  }

  fun triggerNativeCrash() {
    throw RuntimeException("This is purposely triggered native crash.")
  }
}
