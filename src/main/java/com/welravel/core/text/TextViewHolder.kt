package com.welravel.core.text

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.welravel.android.toolkit.text.SkyTextView
import com.welravel.android.toolkitData.text.SkyTextViewData
import com.welravel.core.R
import com.welravel.core.ViewHolderWithViewModel
import com.welravel.core.ViewModelDetails
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.wrapContent

/**
 * The view is built once; each data update repopulates that same SkyTextView.
 */
class TextViewHolder : ViewHolderWithViewModel<SkyTextViewData, SkyTextView>(
    ViewModelDetails(TextViewModel::class)
) {

    override val observer: Observer<SkyTextViewData> = Observer<SkyTextViewData> {
        SkyTextView.Builder()
            .withData(it)
            .populateView(view.context, view)
    }

    override val buildView: (ViewGroup) -> View = {
        SkyTextView.Builder().build(it.context).apply {
            // Micro spacing on all four sides, truncated to whole pixels.
            layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent).apply {
                resources.getDimension(R.dimen.spacing_micro).toInt().let { spacing ->
                    setMargins(spacing, spacing, spacing, spacing)
                }
            }
        }
    }
}
