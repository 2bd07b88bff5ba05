/*
 * Holds one link tile's data. getLiveData hands out a single LiveData, and subscribeToData starts
 * a stream from the component-data use case that pushes each adapted LinkTileData into it. The
 * subscription is kept so that onCleared can dispose of it when the view model ends.
 */
package com.welravel.core.link

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welravel.android.toolkitData.tile.LinkTileData
import com.welravel.android.toolkitData.util.SkyLayoutParameters
import com.welravel.androidextensions.onDefaultSchedulers
import com.welravel.androidextensions.safeDispose
import com.welravel.business.ComponentDataUseCase
import com.welravel.business.model.ComponentId
import com.welravel.core.BaseViewModel
import com.welravel.myskyapp.dataTransferObjects.adapters.LinkDtoAdapter
import io.reactivex.rxjava3.disposables.Disposable

class LinkTileViewModel(
    private val componentDataUseCase: ComponentDataUseCase
) : ViewModel(), BaseViewModel<LinkTileData> {

    override var isSubscribed = false
    private var disposable: Disposable? = null

    /**
     * Every getLiveData call returns this same instance, so all observers share one value.
     */
    private val linkTileData = MutableLiveData<LinkTileData>()

    private lateinit var componentId: ComponentId

    override fun getLiveData(
            componentId: ComponentId,
            skyLayoutParameters: SkyLayoutParameters
    ): LiveData<LinkTileData> {
        // This only records the id, and no data flows until subscribeToData is called.
        this.componentId = componentId
        return linkTileData
    }

    // Primary clicks are deliberately ignored for link tiles
    override fun onPrimaryClick(componentId: ComponentId) {
    }

    override fun onSecondaryClick(componentId: ComponentId) {
        super.onSecondaryClick(componentId)
    }

    override fun subscribeToData(componentId: ComponentId) {
        // postValue is used because results may arrive off the main thread. If several values are
        // posted before the main thread runs, observers see only the latest one.
        disposable = componentDataUseCase.getFlowable(componentId, LinkDtoAdapter)
            .onDefaultSchedulers()
            .subscribe({ linkTileData.postValue(it) }, { })
    }

    override fun onCleared() {
        super.onCleared()
        disposable?.safeDispose()
    }

    override fun loadData(componentId: ComponentId) {
        super.loadData(componentId)
    }

    override fun onPlainClick(componentId: ComponentId) {
        super.onPlainClick(componentId)
    }

    override fun onComponentClick(componentId: ComponentId) {
        super.onComponentClick(componentId)
    }


}
