/*
 * Gives view-holder callbacks default empty bodies for view removal, update success and error, and
 * navigation, so implementers override only the ones they use.
 */
package com.welravel.core

import com.welravel.android.toolkit.adapter.GenericAdapterViewHolder
import com.welravel.android.toolkit.adapter.ItemChecker
import com.welravel.android.toolkit.adapter.ViewHolderUpdates
import com.welravel.android.toolkitData.navigation.NavigationData
import com.welravel.business.model.ComponentId
import com.welravel.business.model.SkyDestination

interface ViewActions : ViewHolderUpdates {
    fun removeView() {/* NO-OP */
    }

    override fun onSuccess(itemChecker: ItemChecker) {
        /* NO-OP */
    }

    override fun onError(item: GenericAdapterViewHolder) {
        /* NO-OP */
    }

    /**
     * Both navigate overloads do nothing unless overridden. One takes prepared navigation data,
     * the other a destination plus a component id.
     */
    fun navigate(navigationData: NavigationData) {}

    fun navigate(dest: SkyDestination, componentId: ComponentId) {}
}
