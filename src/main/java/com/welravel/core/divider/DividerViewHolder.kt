/*
 * Builds and fills a divider row. buildView creates the Divider and, once the view is attached,
 * gives it small top and bottom margins unless the parent layout's margin is NONE. The observer
 * redraws that view from each DividerData it receives, using a fresh builder every time.
 */
package com.welravel.core.divider

import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.welravel.android.toolkit.divider.Divider
import com.welravel.android.toolkitData.divider.DividerData
import com.welravel.android.toolkitData.enums.LayoutMargin
import com.welravel.core.R
import com.welravel.core.ViewHolderWithViewModel
import com.welravel.core.ViewModelDetails

class DividerViewHolder :
    ViewHolderWithViewModel<DividerData, Divider>(ViewModelDetails(DividerViewModel::class)) {

    override val observer = Observer<DividerData> { data ->
        Divider.Builder().withData(data).populateView(view.context, view)
    }

    override val buildView = { viewGroup: ViewGroup ->
        val divider = Divider.Builder().build(viewGroup.context).also { view ->
            // Layout params are only available once the view is attached to its parent
            view.post {
                // Parents whose params are not MarginLayoutParams get no change, because the let
                // block is skipped on null.
                val params = view.layoutParams as? ViewGroup.MarginLayoutParams
                params?.let { marginLayoutParams ->
                    val halfMargin =
                        view.resources.getDimension(R.dimen.spacing_small_1).toInt()
                    // With a NONE margin the existing margins stay as they are; otherwise both
                    // sides get spacing_small_1, truncated to whole pixels by toInt.
                    if (skyLayoutParentParameters.margin != LayoutMargin.NONE) {
                        marginLayoutParams.bottomMargin = halfMargin
                        marginLayoutParams.topMargin = halfMargin
                    }
                    // Assigning the params back makes the view pick up the new margins; changing
                    // the object's fields alone does not ask for a new layout.
                    view.layoutParams = marginLayoutParams
                }
            }
        }
        divider
    }
}
