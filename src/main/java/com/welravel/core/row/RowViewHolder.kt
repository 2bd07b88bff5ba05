package com.welravel.core.row

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import com.welravel.android.toolkitData.interfaces.ComponentData
import androidx.lifecycle.ViewModel
import com.welravel.core.ViewHolderWithViewModel
import com.welravel.core.ViewModelDetails

/**
 * The holder ComponentViewHolderFactory gives ComponentType.ROW. No flattener reports that type
 * (rows of children come as LINEAR), so a row has no data of its own and renders as an empty frame.
 */
class RowViewHolder : ViewHolderWithViewModel<ComponentData, FrameLayout>(ViewModelDetails(ViewModel::class)) {
    /**
     * A row has nothing to render, so every value is ignored.
     */
    override val observer = Observer<ComponentData> { }
    override val buildView = { viewGroup: ViewGroup -> FrameLayout(viewGroup.context) }
}
