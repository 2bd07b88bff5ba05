/*
 * Renders a label as a SkyTextView tied to a LabelViewModel. buildView creates the view at full
 * width and content height, with the same micro spacing as its margin on all four sides. The
 * observer then refills that same view each time the view model emits SkyTextViewData.
 */
package com.welravel.core.label

import androidx.lifecycle.Observer
import com.welravel.android.toolkit.text.SkyTextView
import com.welravel.android.toolkitData.text.SkyTextViewData
import com.welravel.core.R
import com.welravel.core.ViewHolderWithViewModel
import com.welravel.core.ViewModelDetails
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.wrapContent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

class LabelViewHolder : ViewHolderWithViewModel<SkyTextViewData, SkyTextView>(
    ViewModelDetails(LabelViewModel::class)
) {

    /**
     * A new Builder writes each emission into the view that already exists rather than building
     * another one, so every update happens in place.
     */
    override val observer: Observer<SkyTextViewData> = Observer<SkyTextViewData> {
        SkyTextView.Builder()
            .withData(it)
            .populateView(view.context, view)
    }

    override val buildView: (ViewGroup) -> View = {
        SkyTextView.Builder().build(it.context).apply {
            layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent).apply {
                resources.getDimension(R.dimen.spacing_micro).toInt().let { spacing ->
                    setMargins(spacing, spacing, spacing, spacing)
                }
            }
        }

    }
}
