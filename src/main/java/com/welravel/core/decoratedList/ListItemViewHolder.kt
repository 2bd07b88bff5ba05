/*
 * Binds a decorated list row to a ListItemViewModel and mirrors two LiveData streams onto the row.
 * bindViewHolder records the position, replaces the holder's tagged observers, and attaches two
 * observers: an item observer that repopulates the row, and a tasks observer that fills the nested
 * adapter. It then asks the view model to load. getLiveData runs before loadData because it hands
 * the view model the component id and layout parameters that its loads read.
 */
package com.welravel.core.decoratedList

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.welravel.android.toolkit.adapter.GenericViewHolderProviderAdapter
import com.welravel.android.toolkit.decoratedList.SkyDecoratedListItem
import com.welravel.android.toolkitData.decoratedList.DecoratedListItemData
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

class ListItemViewHolder(
    private val viewHolderProvider: ViewHolderProvider
) : ViewHolderWithViewModel<DecoratedListItemData, SkyDecoratedListItem>(
        ViewModelDetails(
            ListItemViewModel::class
        )
    ) {

    /**
     * One-based row number, read by observer on every emission and reassigned on each bind.
     */
    private var position: Int = 0

    override val observer = object : Observer<DecoratedListItemData> {
        override fun onChanged(data: DecoratedListItemData) {
            // The incoming data is copied with bulletText replaced, so any bullet text the view
            // model posted is discarded in favour of the row number.
            SkyDecoratedListItem.Builder()
                .withData(data.copy(bulletText = position.toString()))
                .populateView(this@ListItemViewHolder.view.context, this@ListItemViewHolder.view)
        }
    }

    override val buildView: (viewGroup: ViewGroup) -> View = {
        SkyDecoratedListItem.Builder()
            .build(it.context).apply {
                layoutParams = ViewGroup.LayoutParams(matchParent, wrapContent)
                // Nested adapter that observerTasks later fills with at most one child view
                // holder.
                adapter = GenericViewHolderProviderAdapter()
            }
    }

    /**
     * Only the first id is shown; an empty list clears the nested adapter.
     */
    private val observerTasks = object : Observer<List<ComponentId>> {
        override fun onChanged(componentIdList: List<ComponentId>) {
            (this@ListItemViewHolder.view as SkyDecoratedListItem).adapter?.updateList(
                listOfNotNull(
                    componentIdList.firstOrNull()?.let {
                        viewHolderProvider.provideViewHolder(it)
                    }
                )
            )
        }
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        super.bindViewHolder(viewHolder)
        // Shown as the bullet text, so numbering is one-based: adapter position 0 displays "1".
        position = viewHolder.adapterPosition + 1

        // Runs before setTagListObserver so the holder's previously tagged pairs are dropped
        // before the new ones are attached.
        viewHolder.removeTagListObserver()
        this.view = viewHolder.itemView as SkyDecoratedListItem

        val liveData = viewModel.getLiveData(componentId, skyLayoutParentParameters)
        // The cast holds only because ViewModelDetails above requests ListItemViewModel.
        val tasksLiveData = (viewModel as ListItemViewModel).tasksLiveData
        val tasksObserverPair = ObserverPair(tasksLiveData, observerTasks)
        viewHolder.setTagListObserver(
            listOf(ObserverPair(liveData, observer), tasksObserverPair)
        )
        tasksLiveData.reObserve(lifecycleOwner, observerTasks)
        listObservers.add(ObserverPair(tasksLiveData, observerTasks))
        // Tasks are observed before item data, and each pair is also kept in listObservers, so
        // every bind adds two entries.
        liveData.reObserve(lifecycleOwner, observer)
        listObservers.add(ObserverPair(liveData, observer))
        // Comes last so both observers are attached before any value is loaded.
        viewModel.loadData(componentId)
    }

    private val listObservers: ArrayList<ObserverPair<*>> = arrayListOf()
}
