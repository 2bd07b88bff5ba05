/*
 * Registers the masking container under the name "CSQMaskedView" and creates a fresh CSQMaskedView
 * for each element mounted; it exposes no props.
 */
package com.solraren.rn.csq.masking

import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewGroupManager

internal class CSQMaskedViewManager : ViewGroupManager<CSQMaskedView>() {
  override fun getName() = REACT_CLASS

  override fun createViewInstance(reactContext: ThemedReactContext): CSQMaskedView {
    return CSQMaskedView(reactContext)
  }

  companion object {
    const val REACT_CLASS = "CSQMaskedView"
  }
}
