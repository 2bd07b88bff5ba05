/*
 * Returns the RecyclerView's adapter as the generic view holder provider adapter, or null when no
 * adapter is set or it has another type.
 */
package com.welravel.androidextensions

import androidx.recyclerview.widget.RecyclerView
import com.welravel.android.toolkit.adapter.GenericAdapterViewHolder
import com.welravel.android.toolkit.adapter.GenericViewHolderProviderAdapter

val RecyclerView.genericAdapter: GenericViewHolderProviderAdapter<GenericAdapterViewHolder>? get() =
getAdapter() as? GenericViewHolderProviderAdapter<GenericAdapterViewHolder>
