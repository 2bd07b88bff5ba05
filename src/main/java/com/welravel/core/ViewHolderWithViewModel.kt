/*
 * A generic RecyclerView view holder that ties each item to a view model looked up by component
 * key and observes that model's live data. attachBaseDependencies must run before bindViewHolder,
 * because binding reads the lateinit component id and owners. Each bind clears earlier tag-list
 * observers, fetches the view model, registers the observer, then asks the model to load.
 */
package com.welravel.core

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import com.welravel.android.toolkitData.interfaces.ComponentData
import com.welravel.android.toolkitData.util.SkyLayoutParameters
import com.welravel.android.toolkitData.util.Style
import com.welravel.androidextensions.ObserverPair
import com.welravel.androidextensions.getViewModelByKey
import com.welravel.androidextensions.reObserve
import com.welravel.androidextensions.removeTagListObserver
import com.welravel.androidextensions.setTagListObserver
import com.welravel.business.model.ComponentId

/**
 * Use Base View Holder to create a quick and easy view holder with a base viewModel attached to it.
 */
open class ViewHolderWithViewModel<D : ComponentData, V : View>(private val viewModelDetails: ViewModelDetails) :
    BaseViewHolder<D, V>,
    ViewHolderDisplayManager<V> {

    override lateinit var view: V
    override lateinit var componentId: ComponentId
    override lateinit var viewModel: BaseViewModel<D>
    override lateinit var viewModelStoreOwner: ViewModelStoreOwner
    override lateinit var lifecycleOwner: LifecycleOwner
    private val displayManager = DisplayManager<V>()

    override fun attachBaseDependencies(
        componentId: ComponentId,
        viewModelStoreOwner: ViewModelStoreOwner,
        lifecycleOwner: LifecycleOwner
    ) {
        this.componentId = componentId
        this.viewModelStoreOwner = viewModelStoreOwner
        this.lifecycleOwner = lifecycleOwner
    }

    /**
     * Clearing tag-list observers first means a rebound holder only keeps the observer registered
     * below.
     */
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        viewHolder.removeTagListObserver()
        view = viewHolder.itemView as V
        // The view model is stored under the component's key in the store owner, not per holder
        // instance.
        viewModel = viewModelStoreOwner.getViewModelByKey(viewModelDetails.clazz, componentId::key) as BaseViewModel<D>

        // Grab the live data instance.
        // Set your observers and set them to a tag list.
        val liveData = viewModel.getLiveData(componentId, skyLayoutParentParameters)
        // Stores the live data and observer pair on the holder so the next bind can remove it.
        viewHolder.setTagListObserver(list = listOf(ObserverPair(liveData, observer)))
        liveData.reObserve(lifecycleOwner, observer)
        // Loading is requested after observing, so whatever the load emits reaches the observer.
        viewModel.loadData(componentId)
    }

    override val viewType: Int get() = super<BaseViewHolder>.viewType

    override fun provideViewHolder(view: View): RecyclerView.ViewHolder {
        return super<BaseViewHolder>.provideViewHolder(view)
    }

    /**
     * Stays empty until setSkyLayoutParameter runs, and is read on every bind to fetch the live
     * data.
     */
    override var skyLayoutParentParameters: SkyLayoutParameters = SkyLayoutParameters()

    override fun setSkyLayoutParameter(skyLayoutParameters: SkyLayoutParameters) {
        this.skyLayoutParentParameters = skyLayoutParameters
    }

    override fun styleDisplayHelper(data: Style?, view: V) {
        displayManager.styleDisplayHelper(data, view)
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return super<BaseViewHolder>.createViewHolder(parent)
    }

    override fun clean() {
        super<BaseViewHolder>.clean()
    }

    /**
     * By default each item view is a bare FrameLayout; subclasses override this to supply real
     * content.
     */
    override val buildView: (ViewGroup) -> View = { parent: ViewGroup ->
        FrameLayout(parent.context)
    }

    override val data: String get() = componentId.key

    /**
     * Does nothing with emitted data; subclasses override it to render.
     */
    override val observer: Observer<D> = Observer {}
}
