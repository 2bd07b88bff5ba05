/*
 * Shows a SkyCheckBox backed by CheckboxViewModel: buildView creates a full-width view, and each
 * data change repopulates that same view and reattaches the click handler that forwards taps to
 * the view model.
 */
package com.welravel.core.checkbox

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.welravel.android.toolkit.button.SkyCheckBox
import com.welravel.android.toolkitData.checkbox.SkyCheckBoxData
import com.welravel.core.ViewHolderWithViewModel
import com.welravel.core.ViewModelDetails
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.wrapContent

class CheckboxViewHolder :
  ViewHolderWithViewModel<SkyCheckBoxData, SkyCheckBox>(ViewModelDetails(CheckboxViewModel::class)) {

  override val buildView: (ViewGroup) -> View = { viewGroup ->
    SkyCheckBox.Builder().build(viewGroup.context).apply {
      layoutParams = ViewGroup.LayoutParams(matchParent, wrapContent)
    }
  }

  override val observer: Observer<SkyCheckBoxData> = object : Observer<SkyCheckBoxData> {
    override fun onChanged(data: SkyCheckBoxData) {
      SkyCheckBox.Builder().withData(data).populateView(view.context, view)
      // Set again on every change; the click only forwards to the view model, which works out the
      // toggled value from its own latest data.
      view.setOnComponentClickListener { viewModel.onComponentClick(componentId) }
    }
  }
}
