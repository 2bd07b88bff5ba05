/*
 * Forwards screen views, transactions and custom events to the analytics SDKs, and each call is
 * posted through runOnUiThread. Screen views go to XpfInterfaceBridge, transactions go to CSQ, and
 * custom events go straight to Heap.track.
 */
package com.solraren.rn.csq

import com.solraren.CSQ
import com.solraren.android.api.model.CustomVar
import com.solraren.api.model.Transaction
import com.solraren.rn.externalbridge.XpfInterfaceBridge
import com.solraren.rn.utils.ReactNativeUiThreadUtil
import io.heap.core.Heap
import io.heap.core.api.plugin.model.SourceInfo
import java.util.Date

class CSQEventTracking(
  private val reactNativeUiThreadUtil: ReactNativeUiThreadUtil,
  private val xpfInterfaceBridge: XpfInterfaceBridge = XpfInterfaceBridge.defaultInstance()
) {

  fun trackScreenView(
    name: String,
    customVars: List<CustomVar> = emptyList(),
    sourceInfo: SourceInfo?
  ) {
    reactNativeUiThreadUtil.runOnUiThread {
      // The source info is split into name, version and platform, so a null sourceInfo sends all
      // three as null.
      xpfInterfaceBridge.trackScreenView(name, customVars, sourceInfo?.name, sourceInfo?.version, sourceInfo?.platform)
    }
  }

  fun trackTransaction(transaction: Transaction) {
    reactNativeUiThreadUtil.runOnUiThread { CSQ.trackTransaction(transaction) }
  }

  fun trackEvent(event: String, properties: Map<String, Any?>, sourceInfo: SourceInfo?) {
    reactNativeUiThreadUtil.runOnUiThread {
      // The event time is taken when the posted block runs rather than when trackEvent was called,
      // and no screen is attached.
      Heap.track(
        event = event,
        properties = properties,
        eventTime = Date(),
        sourceInfo = sourceInfo,
        screen = null,
      )
    }
  }
}
