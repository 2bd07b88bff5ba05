/*
 * Tells DiffUtil how two lists of GenericAdapterViewHolder compare: rows match by runtime class,
 * and matched rows count as unchanged when their data strings are equal.
 */
package com.welravel.android.toolkit.adapter

import androidx.recyclerview.widget.DiffUtil

class DiffUtilCallbackBasedOnClassAndData(
    private val oldList: List<GenericAdapterViewHolder>,
    private val newList: List<GenericAdapterViewHolder>
) : DiffUtil.Callback() {

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return newList[newItemPosition].data == oldList[oldItemPosition].data
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Any two holders of the same class match, whatever their data.
        return newList[newItemPosition]::class.java == oldList[oldItemPosition]::class.java
    }

    override fun getNewListSize(): Int = newList.size

    override fun getOldListSize(): Int = oldList.size
}
