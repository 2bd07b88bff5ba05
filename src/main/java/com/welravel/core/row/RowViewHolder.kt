package com.welravel.core.row

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.welravel.android.toolkit.adapter.GenericAdapterViewHolder

/**
 * The holder ComponentViewHolderFactory gives ComponentType.ROW. No flattener reports that type
 * (rows of children come as LINEAR), so a row has no data of its own and renders as an empty frame.
 */
class RowViewHolder : GenericAdapterViewHolder {
    override val data: String? = null
    override val buildView: (ViewGroup) -> View = { FrameLayout(it.context) }
}
