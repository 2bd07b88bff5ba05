/*
 * Connects a decorated list view to its view model and keeps two LiveData streams flowing into it.
 * The list data repopulates the view, and the list of panel component ids becomes child view
 * holders in the view's adapter. Each id is turned into a holder by the provider, and the first
 * and last holders are marked before the adapter gets the list. bindViewHolder uses state set up
 * by the base bind. It also has to fetch the LiveData from the view model before calling loadData,
 * because that fetch stores the component id the loaders need.
 */
package com.welravel.core.decoratedList

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.welravel.android.toolkit.adapter.GenericAdapterViewHolder
import com.welravel.android.toolkit.adapter.GenericViewHolderProviderAdapter
import com.welravel.android.toolkit.decoratedList.SkyDecoratedList
import com.welravel.android.toolkitData.decoratedList.BulletListPosition
import com.welravel.android.toolkitData.decoratedList.DecoratedListData
import com.welravel.android.toolkitData.enums.Visibility
import com.welravel.android.toolkitData.util.SkyLayoutParameters
import com.welravel.androidextensions.ObserverPair
import com.welravel.androidextensions.reObserve
import com.welravel.androidextensions.setTagListObserver
import com.welravel.business.model.ComponentId
import com.welravel.core.ViewHolderProvider
import com.welravel.core.ViewHolderWithViewModel
import com.welravel.core.ViewModelDetails
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.wrapContent

class DecoratedListViewHolder(private val viewHolderProvider: ViewHolderProvider) :
        ViewHolderWithViewModel<DecoratedListData, SkyDecoratedList>(
                ViewModelDetails(DecoratedListViewModel::class)
        ) {

    /**
     * Holders keep the order of the ids, so for ids [a, b, c] the holder for a is marked FIRST, c
     * is marked LAST and b is left alone. If the view has no adapter, the update is skipped.
     */
    private val observerPanels = Observer<List<ComponentId>> {
        val listOfHolders = it.map { viewHolderProvider.provideViewHolder((it)) }

        val holdersWithFixedPositions = listOfHolders.setFixedPositions()

        view.adapter?.updateList(holdersWithFixedPositions)
    }

    private val listObservers = mutableListOf<ObserverPair<*>>()

    // Marks the first and last panels of the bullet list; a lone panel only gets an invisible visibility
    private fun List<GenericAdapterViewHolder>.setFixedPositions(): List<GenericAdapterViewHolder> = apply {
        // An empty panel list marks nothing, so the observer clears the adapter.
        firstOrNull()?.setSkyLayoutParameter(SkyLayoutParameters(listItemPosition = BulletListPosition.FIRST))

        lastOrNull()?.setSkyLayoutParameter(SkyLayoutParameters(listItemPosition = BulletListPosition.LAST))

        // With one panel, first() and last() return the same holder, so it receives all three
        // calls, with the line-visibility one coming last.
        if (size == 1) {
            first().setSkyLayoutParameter(SkyLayoutParameters(lineVisibility = Visibility.VIEW_INVISIBLE))
        }
    }

    /**
     * Each emission fills the existing view through a fresh builder instead of building a new
     * view.
     */
    override val observer = Observer<DecoratedListData> {
        SkyDecoratedList.Builder().withData(it).populateView(
            view.context,
            view
        )
    }

    override val buildView: (ViewGroup) -> View = {

        SkyDecoratedList.Builder().build(it.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                    matchParent,
                    wrapContent
            )

            // This adapter starts empty and is filled only by observerPanels.
            adapter = GenericViewHolderProviderAdapter()
        }
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        super.bindViewHolder(viewHolder)

        // Besides returning the LiveData, this call stores componentId and the layout parameters
        // in the view model, and both of its loaders read that stored id.
        val decoratedListLiveData = viewModel.getLiveData(componentId, skyLayoutParentParameters)
        // The cast relies on ViewModelDetails naming DecoratedListViewModel; any other view model
        // class would throw ClassCastException here.
        val panelsLiveData = (viewModel as DecoratedListViewModel).panelsLiveData

        val listObserver =
                listOf(
                        ObserverPair(decoratedListLiveData, observer),
                        ObserverPair(panelsLiveData, observerPanels)
                )

        viewHolder.setTagListObserver(listObserver)

        panelsLiveData.reObserve(lifecycleOwner, observerPanels)
        listObservers.add(ObserverPair(panelsLiveData, observerPanels))

        decoratedListLiveData.reObserve(lifecycleOwner, observer)
        listObservers.add(ObserverPair(decoratedListLiveData, observer))

        // Called after both observers are attached, so the first values the loaders post reach
        // this holder.
        viewModel.loadData(componentId)
    }
}
