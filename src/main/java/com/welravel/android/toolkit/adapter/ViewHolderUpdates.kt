/*
 * Callback pair that reports success with an ItemChecker or failure with the view holder.
 */
package com.welravel.android.toolkit.adapter

interface ViewHolderUpdates {
    fun onSuccess(itemChecker: ItemChecker)
    fun onError(item: GenericAdapterViewHolder)
}
