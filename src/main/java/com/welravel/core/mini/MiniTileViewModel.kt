/*
 * Supplies MiniTileData for one component and turns tile clicks into notifications. getLiveData
 * records the component and returns the shared LiveData, and subscribeToData fills that LiveData
 * from a use case flowable, only logging errors. onComponentClick needs the component recorded by
 * getLiveData to build its tag; without it the click is only logged. onCleared disposes the
 * subscription.
 */
package com.welravel.core.mini

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welravel.android.toolkitData.tile.MiniTileData
import com.welravel.android.toolkitData.util.SkyLayoutParameters
import com.welravel.androidextensions.onDefaultSchedulers
import com.welravel.androidextensions.safeDispose
import com.welravel.business.ComponentDataUseCase
import com.welravel.business.model.ComponentId
import com.welravel.core.BaseViewModel
import com.welravel.core.post
import com.welravel.kotlinlogger.SkyLogger
import com.welravel.myskyapp.dataTransferObjects.adapters.media.MiniDtoAdapter
import com.welravel.skynamespace.Tag_sky_ui_type_task_paragraph_tile_mini
import com.welravel.skynamespace.notifications.NotificationCenter
import io.reactivex.rxjava3.disposables.Disposable

class MiniTileViewModel(
    private val notificationCenter: NotificationCenter,
    private val componentDataUseCase: ComponentDataUseCase,
    private val logger: SkyLogger
) : ViewModel(), BaseViewModel<MiniTileData> {


    companion object {
        private val LOG_TAG = this::class.java.simpleName
    }

    private val miniTileData = MutableLiveData<MiniTileData>()
    override var isSubscribed: Boolean = false

    private var componentIdForDestination: ComponentId? = null
    private var componentId: ComponentId? = null

    private var disposable: Disposable? = null

    /**
     * Yields null when getLiveData has not yet stored a component or that component has no tag id
     * in its event parameters.
     */
    private fun getFriendlyTag(): Tag_sky_ui_type_task_paragraph_tile_mini? {
        val tagId: String? = componentId?.eventValueParameters?.tagId
        return if (tagId != null) {
            Tag_sky_ui_type_task_paragraph_tile_mini(tagId)
        } else {
            null
        }
    }


    override fun getLiveData(
        componentId: ComponentId,
        skyLayoutParameters: SkyLayoutParameters
    ): LiveData<MiniTileData> {
        // Kept so a later click can derive the friendly tag; every call returns the same LiveData
        // instance.
        this.componentId = componentId
        return miniTileData
    }

    override fun subscribeToData(componentId: ComponentId) {
        componentIdForDestination = componentId.copy()
        // The flowable is built with MiniDtoAdapter for this component; an error ends the Rx
        // stream, so no data follows it.
        disposable = componentDataUseCase.getFlowable(componentId, MiniDtoAdapter)
            .onDefaultSchedulers()
            .subscribe(
                {
                    // postValue lets the callback run on any thread; LiveData hands the value to
                    // observers on the main thread.
                    miniTileData.postValue(it)
                    logger.i(
                        LOG_TAG,
                        "success to get mini tile data at $this data :$miniTileData"
                    )
                },
                {
                    logger.e(
                        LOG_TAG,
                        "failed to get label data error at $this",
                        it
                    )
                }
            )
    }

    override fun onComponentClick(componentId: ComponentId) {
        // also returns the tag unchanged, so the elvis branch runs only when no tag could be
        // built.
        getFriendlyTag()?.also {
            notificationCenter.post(
                sourceLogTag = LOG_TAG,
                tag = it.event.select,
                componentId = componentId
            )
        } ?: logger.e(LOG_TAG, "can't onComponentClick(), $LOG_TAG getFriendlyTag id is null")
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the subscription so nothing is posted after the view model is cleared.
        disposable.safeDispose()
    }
}
