/*
 * Renders a linear layout component and its child components. Each emission from the view model is
 * applied to the layout view. Click handling is then switched on or off from the data. The child
 * views are rebuilt through viewHolderProvider only when the list of child keys differs from the
 * keys the view already holds. Each child gets its own holder, which builds a view inside this
 * layout, adds it with its key and binds it.
 */
package com.welravel.core.linear

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.welravel.android.toolkit.linearLayout.SkyLinearLayout
import com.welravel.android.toolkitData.enums.LayoutMargin
import com.welravel.android.toolkitData.linearLayout.SkyLinearLayoutData
import com.welravel.business.flattener.model.LinearLayoutChildData
import com.welravel.core.ViewHolderProvider
import com.welravel.core.ViewHolderWithViewModel
import com.welravel.core.ViewModelDetails

class LinearViewHolder(
    private val viewHolderProvider: ViewHolderProvider
) : ViewHolderWithViewModel<LoadLinear.Data, SkyLinearLayout>(
    ViewModelDetails(LinearViewModel::class)
) {
    /**
     * Whether the layout data carries a non-empty accessibility label.
     */
    private var haveAccessibilityInfo = false

    override val observer: Observer<LoadLinear.Data> = object : Observer<LoadLinear.Data> {
        override fun onChanged(data: LoadLinear.Data) {
            haveAccessibilityInfo = data.layoutData.accessibilityLabel?.isNotEmpty() == true
            SkyLinearLayout.Builder()
                .withData(data.layoutData)
                .populateView(view.context, view)
            setClicks(data.layoutData, view)
            observerTasks(data.children)
        }
    }

    private fun observerTasks(children: List<LinearLayoutChildData>) {
        val keys = children.map { it.toChildKey() }
        // Rebuild the children only when the set of child keys has changed
        if (keys != view.childKeys) {
            // Keys are compared as ordered lists, so a reordering also causes a full rebuild,
            // while an equal list keeps the existing child views untouched.
            view.removeAllViews()
            // Each child copies this layout's parameters with no margin and its own weight. For
            // example, a layout weight of 2 becomes 2.0F, and a missing layout or weight becomes
            // 0F.
            children.forEachIndexed { index, childData ->
                val layoutParent = skyLayoutParentParameters.copy(
                    margin = LayoutMargin.NONE,
                    weight = childData.layout?.weight?.toFloat() ?: 0F
                )
                val holder = viewHolderProvider.provideViewHolder(
                    componentId = childData.componentId
                )
                holder.setSkyLayoutParameter(layoutParent)
                val taskView = holder.buildView(view)
                view.addChild(taskView to keys[index])
                // Binding comes after the child view has been added under its key.
                holder.bindViewHolder(holder.provideViewHolder(taskView))
            }
        }
    }

    private fun setClicks(data: SkyLinearLayoutData, skyLayout: SkyLinearLayout) =
        if (data.shouldSetClick) {
            skyLayout.setOnClickListener {
                viewModel.onComponentClick(componentId = componentId)
                skyLayout.isClickable = true

            }
        } else {
            // When shouldSetClick is false, the layout is made non-clickable.
            skyLayout.isClickable = false
        }

    override val buildView: (ViewGroup) -> View = {
        SkyLinearLayout.Builder().build(it.context)
    }

    private fun LinearLayoutChildData.toChildKey() = componentId.key
}
