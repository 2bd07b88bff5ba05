/*
 * Starts the CSQ SDK and configures its product analytics, running both calls through
 * runOnUiThread. start passes the application context taken from the React context.
 * configureProductAnalytics passes the React context itself, together with the environment id and
 * options.
 */
package com.solraren.rn.csq

import android.content.Context
import com.solraren.CSQ
import com.solraren.api.model.ProductAnalyticsOptions
import com.solraren.rn.utils.ReactNativeUiThreadUtil
import com.facebook.react.bridge.ReactApplicationContext

class CSQInitialization(private val reactContext: ReactApplicationContext, private val reactNativeUiThreadUtil: ReactNativeUiThreadUtil) {

  fun start() {
    reactNativeUiThreadUtil.runOnUiThread {
      val applicationContext: Context = reactContext.applicationContext
      CSQ.start(applicationContext)
    }
  }

  fun configureProductAnalytics(envId: String, productAnalyticsOptions: ProductAnalyticsOptions) {
    reactNativeUiThreadUtil.runOnUiThread {
      CSQ.configureProductAnalytics(reactContext, envId, productAnalyticsOptions)
    }
  }
}
