/*
 * Keeps the current holder list, diffs each new list against it, and lets each holder build, bind
 * and dispose of its own row.
 */
package com.welravel.android.toolkit.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * A generic implementation for a [RecyclerView.Adapter] that works with any [GenericAdapterViewHolder].
 *
 * The adapter does not build views itself; each [GenericAdapterViewHolder] builds its own view and
 * [RecyclerView.ViewHolder].
 */
class GenericViewHolderProviderAdapter<ViewHolderType : GenericAdapterViewHolder> :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var listOfViewHolders: List<ViewHolderType> = emptyList()

    fun updateList(newList: List<ViewHolderType>) {
        // The diff runs synchronously on the calling thread over both lists, so large lists cost
        // time here.
        val diffUtilResult = DiffUtil.calculateDiff(
            DiffUtilCallbackBasedOnClassAndData(
                oldList = listOfViewHolders,
                newList = newList
            )
        )
        // The list is swapped before dispatching, because the notify calls that follow make
        // RecyclerView read counts and positions from the new list.
        listOfViewHolders = newList

        diffUtilResult.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int {
        return listOfViewHolders.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        listOfViewHolders[position].bindViewHolder(holder)
    }

    /**
     * By default viewType is the holder class's hash, so all holders of one class share recycled
     * views.
     */
    override fun getItemViewType(position: Int) = listOfViewHolders[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any holder with a matching viewType can build the view, since holders of one class share
        // it; if none matches, this throws NullPointerException.
        return listOfViewHolders.firstOrNull { it.viewType == viewType }!!.createViewHolder(parent)
    }

    /**
     * Clean up the adapter.
     */
    fun clean() {
        listOfViewHolders.forEach {
            it.clean()
        }
        // The list is emptied without notifying RecyclerView.
        listOfViewHolders = emptyList()
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Detaching from a RecyclerView releases every holder and leaves the adapter empty, so
        // updateList must be called again before it is reused.
        clean()
        super.onDetachedFromRecyclerView(recyclerView)
    }
}
