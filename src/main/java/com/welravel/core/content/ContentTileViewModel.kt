/*
 * Feeds one content tile with data. getLiveData stores the component id and parent layout
 * parameters and returns the tile's LiveData. subscribeToData streams mapped data from the use
 * case, stamps the stored layout parameters on each item and posts it. Calls to getLiveData should
 * come before subscribeToData, or the items get default layout parameters. Click handlers post
 * analytics events named from the stored component id's tag, and onCleared disposes the stream.
 */
package com.welravel.core.content

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.welravel.android.toolkitData.interfaces.ComponentData
import com.welravel.android.toolkitData.tile.ContentTileData
import com.welravel.android.toolkitData.util.SkyLayoutParameters
import com.welravel.androidextensions.onDefaultSchedulers
import com.welravel.androidextensions.safeDispose
import com.welravel.business.ComponentDataUseCase
import com.welravel.business.model.ComponentId
import com.welravel.core.BaseViewModel
import com.welravel.core.post
import com.welravel.kotlinlogger.SkyLogger
import com.welravel.myskyapp.dataTransferObjects.adapters.ContentDtoMapper
import com.welravel.skynamespace.Tag_sky_ui_type_task_paragraph_tile_content
import com.welravel.skynamespace.notifications.NotificationCenter

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy

class ContentTileViewModel(
    private val notificationCenter: NotificationCenter,
    private val componentDataUseCase: ComponentDataUseCase,
    private val logger: SkyLogger
) : ViewModel(), BaseViewModel<ComponentData> {
    private val LOG_TAG = ContentTileViewModel::class.java.simpleName
    override var isSubscribed = false

    /**
     * Null until getLiveData runs; while it is null, friendlyTag is null and every click handler
     * posts nothing.
     */
    private var componentId: ComponentId? = null
    private var skyLayoutParentParameters: SkyLayoutParameters = SkyLayoutParameters()
    private val contentTileData = MutableLiveData<ContentTileData>()
    private var disposable: Disposable? = null

    // Analytics tag built from the component's tag id, or null when none is known
    private val friendlyTag get() = componentId?.eventValueParameters?.tagId?.let { Tag_sky_ui_type_task_paragraph_tile_content(it) }

    override fun getLiveData(componentId: ComponentId, skyLayoutParameters: SkyLayoutParameters): LiveData<ComponentData> {
        this.componentId = componentId
        this.skyLayoutParentParameters = skyLayoutParameters
        // Generic types are erased at runtime, so this cast never fails, and observers receive
        // ContentTileData values.
        @Suppress("UNCHECKED_CAST")
        return contentTileData as LiveData<ComponentData>
    }

    override fun onCleared() {
        super.onCleared()
        disposable?.safeDispose()
    }

    override fun onComponentClick(componentId: ComponentId) {
        // The tag comes from the stored component id, while the event carries the id passed in.
        // Only this handler logs when no tag exists; the button handlers below drop the click
        // silently.
        friendlyTag?.let { notificationCenter.post(it.event.select, LOG_TAG, componentId = componentId) }
            ?: run {
                logger.e(LOG_TAG, "can't onComponentClick(), $LOG_TAG component id is null")
            }
    }

    override fun onPrimaryClick(componentId: ComponentId) {
        friendlyTag?.let { notificationCenter.post(it.action_area.primary_button.event.select, LOG_TAG, componentId = componentId) }
    }

    override fun onSecondaryClick(componentId: ComponentId) {
        friendlyTag?.let { notificationCenter.post(it.action_area.secondary_button.event.select, LOG_TAG, componentId = componentId) }
    }

    override fun subscribeToData(componentId: ComponentId) {
        disposable = componentDataUseCase
            .getFlowable(componentId, ContentDtoMapper)
            .onDefaultSchedulers()
            .subscribeBy(
                onError = { error -> logger.e(LOG_TAG, "failed to get content tile data error at $this", error) },
                onNext = { data ->
                    data.skyLayoutParameters = skyLayoutParentParameters
                    contentTileData.postValue(data)
                    logger.i(LOG_TAG, "success to get content tile data at $this data :$data")
                }
            )
    }
}
