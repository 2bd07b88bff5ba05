/*
 * Sets CSQ's default masking and masks or unmasks views by their class. Each call is posted
 * through runOnUiThread before it reaches CSQ.
 */
package com.solraren.rn.csq

import com.solraren.CSQ
import com.solraren.rn.utils.ReactNativeUiThreadUtil

class CSQMasking(private val reactNativeUiThreadUtil: ReactNativeUiThreadUtil) {

  fun setDefaultMasking(isMasked: Boolean) {
    reactNativeUiThreadUtil.runOnUiThread { CSQ.setDefaultMasking(isMasked) }
  }

  fun mask(type: Class<*>) {
    reactNativeUiThreadUtil.runOnUiThread { CSQ.mask(type) }
  }

  fun unmask(type: Class<*>) {
    reactNativeUiThreadUtil.runOnUiThread { CSQ.unmask(type) }
  }
}
