/*
 * Declares what a component view holder carries: its view V, a BaseViewModel yielding data D, an
 * Observer of D, and the component id, owners and layout parameters used to obtain and observe
 * that data.
 */
package com.welravel.core

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import com.welravel.android.toolkit.adapter.GenericAdapterViewHolder
import com.welravel.android.toolkitData.interfaces.ComponentData
import com.welravel.android.toolkitData.util.SkyLayoutParameters
import com.welravel.business.model.ComponentId

interface BaseViewHolder<D : ComponentData, V : View> : GenericAdapterViewHolder {
    var viewModel: BaseViewModel<D>
    val observer: Observer<D>
    var view: V
    var componentId: ComponentId
    var viewModelStoreOwner: ViewModelStoreOwner
    var lifecycleOwner: LifecycleOwner
    var skyLayoutParentParameters: SkyLayoutParameters

    /**
     * Takes the same three values the componentId, viewModelStoreOwner and lifecycleOwner
     * properties hold.
     */
    fun attachBaseDependencies(
        componentId: ComponentId,
        viewModelStoreOwner: ViewModelStoreOwner,
        lifecycleOwner: LifecycleOwner
    )

    /**
     * Redeclared from GenericAdapterViewHolder, so implementers supply the data string and a
     * factory that builds the view from its parent ViewGroup.
     */
    override val data: String?
    override val buildView: (ViewGroup) -> View
}
