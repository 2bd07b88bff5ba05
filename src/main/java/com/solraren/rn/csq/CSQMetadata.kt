/*
 * Registers a CSQ metadata-change callback through runOnUiThread. On each change the callback
 * converts the new metadata into a React WritableMap with MetadataConverter. It then sends that
 * map through CSEventEmitterModuleImpl to JavaScript.
 */
package com.solraren.rn.csq

import com.solraren.CSQ
import com.solraren.rn.csq.utils.MetadataConverter
import com.solraren.rn.eventEmitter.CSEventEmitterModuleImpl
import com.solraren.rn.utils.ReactNativeUiThreadUtil
import com.facebook.react.bridge.WritableMap

class CSQMetadata(
  private val reactNativeUiThreadUtil: ReactNativeUiThreadUtil,
  private val csEventEmitterModuleImpl: CSEventEmitterModuleImpl
) {
  fun setOnMetadataChange() {
    reactNativeUiThreadUtil.runOnUiThread {
      CSQ.metadata.setOnChanged {
        val metadataMap: WritableMap = MetadataConverter.convertCSQMetadataToMap(it)
        csEventEmitterModuleImpl.sendMetadataChange(metadataMap)
      }
    }
  }
}
