/*
 * Supplies SkyPrimaryTileData for one tile and turns its clicks into notification-center events.
 * getLiveData must run first: it records the componentId and the parent layout parameters, and
 * returns the LiveData that subscribeToData later fills from the component data flow. Each item is
 * stamped with those layout parameters. Click handlers build a typed tag from the stored
 * componentId's tagId and post the matching select event. Without a tagId they do nothing. The
 * subscription is disposed when the view model is cleared.
 */
package com.welravel.core.primary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welravel.android.toolkitData.tile.SkyPrimaryTileData
import com.welravel.android.toolkitData.util.SkyLayoutParameters
import com.welravel.androidextensions.safeDispose
import com.welravel.androidextensions.onDefaultSchedulers
import com.welravel.business.ComponentDataUseCase
import com.welravel.business.model.ComponentId
import com.welravel.core.BaseViewModel
import com.welravel.core.post
import com.welravel.kotlinlogger.SkyLogger
import com.welravel.myskyapp.dataTransferObjects.adapters.PrimaryDtoAdapter
import com.welravel.skynamespace.Tag_sky_ui_type_task_paragraph_tile_primary
import com.welravel.skynamespace.notifications.NotificationCenter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy

open class PrimaryTileViewModel(
    private val notificationCenter: NotificationCenter,
    private val componentDataUseCase: ComponentDataUseCase,
    private val logger: SkyLogger

) : ViewModel(), BaseViewModel<SkyPrimaryTileData> {

    override var isSubscribed = false

    /**
     * Set by getLiveData and used only to build the tag; the componentId passed to each click
     * handler is just forwarded with the post.
     */
    private var componentId: ComponentId? = null

    private var disposable: Disposable? = null

    private var skyLayoutParentParameters = SkyLayoutParameters()

    private val primaryCardData = MutableLiveData<SkyPrimaryTileData>()

    /**
     * Returns null when getLiveData has not run or when eventValueParameters carries no tagId,
     * which turns every click handler into a no-op.
     */
    private fun getFriendlyTag() : Tag_sky_ui_type_task_paragraph_tile_primary? {
        val tagId = componentId?.eventValueParameters?.tagId
        return if(tagId != null) {
            Tag_sky_ui_type_task_paragraph_tile_primary(tagId)
        } else null
    }

    override fun getLiveData(
        componentId: ComponentId,
        skyLayoutParameters: SkyLayoutParameters
    ): LiveData<SkyPrimaryTileData> {
        this.componentId = componentId
        skyLayoutParentParameters = skyLayoutParameters
        return primaryCardData
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the data subscription so that nothing is posted to the LiveData after the view
        // model is gone.
        disposable?.safeDispose()
    }

    override fun onComponentClick(componentId: ComponentId) {
        val tag = getFriendlyTag()
        if(tag != null){
            notificationCenter.post(tag.event.select, LOG_TAG, componentId = componentId)
        }
    }


    override fun onPrimaryClick(componentId: ComponentId) {
        val tag = getFriendlyTag()
        if(tag != null){
            notificationCenter.post(tag = tag.action_area.primary_button.event.select, sourceLogTag = LOG_TAG, componentId = componentId)
        }
    }


    override fun onSecondaryClick(componentId: ComponentId) {
        val tag = getFriendlyTag()
        if(tag != null){
            notificationCenter.post(tag = tag.action_area.secondary_button.event.select, sourceLogTag = LOG_TAG, componentId = componentId)
        }
    }

    override fun loadData(componentId: ComponentId) {
        super.loadData(componentId)
    }

    override  fun subscribeToData(componentId: ComponentId) {
        // Each emission is logged. Its skyLayoutParameters are then replaced with the ones stored
        // by getLiveData before it is posted. postValue hands the value to the main thread, so it
        // works from whatever thread onNext runs on. Errors are only logged, and the LiveData
        // keeps its last value.
        disposable = componentDataUseCase.getFlowable(componentId, PrimaryDtoAdapter)
            .onDefaultSchedulers()
            .subscribeBy(
                onNext = {
                    logger.d(LOG_TAG, " onSuccess primaryCardData $it")
                    primaryCardData.postValue(
                        it.apply { skyLayoutParameters = skyLayoutParentParameters }
                    )
                },
                onError = {
                    logger.e(LOG_TAG, it.localizedMessage ?: "", it)
                }
            )
    }

    companion object {
        private val LOG_TAG = PrimaryTileViewModel::class.java.simpleName
    }
}
