/*
 * Binds a SkyPanel RecyclerView item to a PanelViewModel. buildView creates an empty panel with a
 * GenericViewHolderProviderAdapter. Binding takes the recycled item view and fetches the panel and
 * task-id LiveData. It observes both with lifecycleOwner, records the observer pairs on the holder
 * tag and in listObservers, and then calls loadData. Panel updates repopulate the existing view,
 * and each task-id list is turned into child view holders through viewHolderProvider, which
 * replace the adapter's list.
 */
package com.welravel.core.panel

import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.welravel.android.toolkit.adapter.GenericViewHolderProviderAdapter
import com.welravel.android.toolkit.panel.SkyPanel
import com.welravel.android.toolkitData.panel.PanelData
import com.welravel.androidextensions.ObserverPair
import com.welravel.androidextensions.reObserve
import com.welravel.androidextensions.removeTagListObserver
import com.welravel.androidextensions.setTagListObserver
import com.welravel.business.model.ComponentId
import com.welravel.core.ViewHolderProvider
import com.welravel.core.ViewHolderWithViewModel
import com.welravel.core.ViewModelDetails

import org.jetbrains.anko.matchParent
import org.jetbrains.anko.wrapContent

class PanelViewHolder(
    private val viewHolderProvider: ViewHolderProvider
) : ViewHolderWithViewModel<PanelData, SkyPanel>(ViewModelDetails(PanelViewModel::class)) {

    /**
     * Gains both of the pairs observed on each bind.
     */
    private val listObservers: MutableList<ObserverPair<*>> = mutableListOf()

    /**
     * Built with an empty PanelData; the real content arrives later through observer.
     */
    override val buildView: (parent: ViewGroup) -> View = { viewGroup ->
        SkyPanel.Builder()
            .withData(PanelData())
            .build(viewGroup.context)
            .apply {
                layoutParams = ViewGroup.LayoutParams(
                    matchParent,
                    wrapContent
                )
                // observerTasks reaches the adapter through a safe call, so without this adapter,
                // task lists would be dropped silently.
                adapter = GenericViewHolderProviderAdapter()
            }
    }

    /**
     * Reapplies the new data to the existing view rather than building a new panel.
     */
    override val observer = Observer<PanelData> { data ->
        SkyPanel.Builder()
            .withData(data)
            .populateView(
                context = view.context,
                view = view
            )
    }

    /**
     * Keeps the order of the id list: each ComponentId becomes one provided view holder at the
     * same position.
     */
    private val observerTasks = Observer<List<ComponentId>> { componentIdList ->
        viewHolderProvider.let { provider ->
            view.adapter?.updateList(
                componentIdList.map { componentId ->
                    provider.provideViewHolder(componentId)
                }
            )
        }
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        super.bindViewHolder(viewHolder)
        // Runs before the new pairs are tagged below, so that pairs from an earlier bind of this
        // recycled holder are not left alongside them.
        viewHolder.removeTagListObserver()
        viewHolder.itemView.let {
            // The item view must be the SkyPanel made by buildView; any other view type throws
            // ClassCastException here.
            view = it as SkyPanel
            (viewModel as PanelViewModel).let { viewModel ->
                val data = viewModel.getLiveData(
                    componentId,
                    skyLayoutParentParameters
                )
                // The same observerTasks instance is used in the tag and in reObserve, so the
                // tagged pair refers to the live observer.
                val observerPairTasks = ObserverPair(viewModel.tasksLiveData, observerTasks)
                viewHolder.setTagListObserver(
                    listOf(
                        ObserverPair(data, observer),
                        observerPairTasks
                    )
                )

                viewModel.tasksLiveData.reObserve(lifecycleOwner, observerTasks)
                listObservers.add(ObserverPair(viewModel.tasksLiveData, observerTasks))

                data.reObserve(lifecycleOwner, observer)
                listObservers.add(ObserverPair(data, observer))
                // Called last, after getLiveData has stored componentId in the view model and both
                // LiveData are observed.
                viewModel.loadData(componentId)
            }
        }
    }
}
