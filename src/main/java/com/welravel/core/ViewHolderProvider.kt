package com.welravel.core

import com.welravel.android.toolkit.adapter.GenericAdapterViewHolder
import com.welravel.business.model.ComponentId

/**
 * Maps a component id to the view holder that renders it.
 */
interface ViewHolderProvider {

    /**
     * Provide a view holder for the given component.
     */
    fun provideViewHolder(componentId: ComponentId): GenericAdapterViewHolder
}
