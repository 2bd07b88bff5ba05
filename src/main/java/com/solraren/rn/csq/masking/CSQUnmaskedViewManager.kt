/*
 * Registers the unmasking container under the name "CSQUnmaskedView" and creates a fresh
 * CSQUnmaskedView for each element mounted; it exposes no props.
 */
package com.solraren.rn.csq.masking

import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewGroupManager

internal class CSQUnmaskedViewManager : ViewGroupManager<CSQUnmaskedView>() {
  override fun getName() = REACT_CLASS

  override fun createViewInstance(reactContext: ThemedReactContext): CSQUnmaskedView {
    return CSQUnmaskedView(reactContext)
  }

  companion object {
    const val REACT_CLASS = "CSQUnmaskedView"
  }
}
