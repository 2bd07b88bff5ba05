/*
 * Supplies button data to a view through LiveData and turns the button's clicks into posted
 * notifications. getLiveData records the component id and layout weight. subscribeToData streams
 * data from ComponentDataUseCase, stamps the weight on each item and posts it. Each click handler
 * builds a typed tag from the component id's tagId and posts that tag's select event. A primary
 * click also registers listeners that move the button through loading, success or default states.
 * onCleared disposes the stream and completes every registered listener.
 */
package com.welravel.core.button

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welravel.android.toolkitData.button.SkyButtonData
import com.welravel.android.toolkitData.button.SkyButtonState
import com.welravel.android.toolkitData.interfaces.ComponentData
import com.welravel.android.toolkitData.util.SkyLayoutParameters
import com.welravel.androidextensions.onDefaultSchedulers
import com.welravel.androidextensions.safeDispose
import com.welravel.business.ComponentDataUseCase
import com.welravel.business.model.ComponentId
import com.welravel.core.BaseViewModel
import com.welravel.core.post
import com.welravel.kotlinlogger.SkyLogger
import com.welravel.myskyapp.dataTransferObjects.adapters.ButtonDtoAdapter
import com.welravel.skynamespace.GardenProtocol
import com.welravel.skynamespace.Tag_sky_ui_type_task_paragraph_button
import com.welravel.skynamespace.notifications.NotificationCenter
import com.welravel.skynamespace.notifications.model.NotificationObserver
import com.welravel.skynamespace.tag.unaryMinus
import io.reactivex.rxjava3.disposables.Disposable

class ButtonViewModel(
    private val notificationCenter: NotificationCenter,
    private val componentDataUseCase: ComponentDataUseCase,
    private val garden: GardenProtocol,
    internal val logger: SkyLogger
) : ViewModel(),
    BaseViewModel<ComponentData> {

    override var isSubscribed: Boolean = false
    /**
     * Stays null until getLiveData runs; subscribeToData then falls back to a weight of 0.
     */
    internal var weight: Float? = null
    internal val LOG_TAG = ButtonViewModel::class.java.simpleName
    /**
     * Holds a copy of the id passed to subscribeToData, taken before the stream starts.
     */
    private var componentIdForDestination: ComponentId? = null
    /**
     * Every primary click that yields a tag appends three listeners here. They are only completed
     * and removed in onCleared.
     */
    private val notificationObservables = mutableListOf<NotificationObserver>()

    private var componentId: ComponentId? = null
    private var disposable: Disposable? = null

    /**
     * Holds the latest button data. The primary-click listeners read it back and cast it to
     * SkyButtonData.
     */
    internal val componentData = MutableLiveData<ComponentData>()

    /**
     * Returns null if getLiveData has not set componentId or if the id has no tagId. When it
     * returns null, every click handler does nothing.
     */
    private fun getFriendlyTag(): Tag_sky_ui_type_task_paragraph_button? =
        componentId
            ?.eventValueParameters
            ?.tagId
            ?.let { tagId ->
                Tag_sky_ui_type_task_paragraph_button(tagId)
            }

    override fun getLiveData(
        componentId: ComponentId,
        skyLayoutParameters: SkyLayoutParameters
    ): LiveData<ComponentData> {
        // Stores the id that getFriendlyTag later uses to build click tags.
        this.componentId = componentId
        this.weight = skyLayoutParameters.weight
        return componentData
    }

    override fun loadData(componentId: ComponentId) {
        // Runs BaseViewModel's default implementation unchanged.
        super<BaseViewModel>.loadData(componentId)
    }

    override fun onCleared() {
        super.onCleared()
        disposable?.safeDispose()
        // Completing the listeners stops further state changes from being posted after the view
        // model is cleared.
        notificationObservables.forEach { it.onComplete() }
        notificationObservables.clear()
    }

    override fun onComponentClick(componentId: ComponentId) {
        super<BaseViewModel>.onComponentClick(componentId)
    }

    override fun onPlainClick(componentId: ComponentId) {
        // Any null along this chain means no notification is posted for a plain click.
        getFriendlyTag()
            ?.plain
            ?.event
            ?.select
            ?.let { selectTag ->
                notificationCenter.post(
                    selectTag,
                    LOG_TAG,
                    componentId = componentId
                )
            }
    }

    /**
     * Primary button is having different state when we click on the primary button.
     * On Click:
     * 1. Primary button state will change to loading
     * 2. Once a success notification arrives we will change state to Success
     * 3. If a failure notification arrives we will change back to DEFAULT state.
     */
    override fun onPrimaryClick(componentId: ComponentId) {

        // The three state listeners are registered before the select event is posted, so a
        // response that arrives immediately is still caught.
        getFriendlyTag()
            ?.primary
            ?.event
            ?.select
            ?.let { selectTag ->
                notificationObservables.add(
                    garden.on(
                        -selectTag.then.request.state.in_progress
                    ) {
                        logger.d(LOG_TAG, "notification in progress $it")
                        // This needs componentData to already hold a SkyButtonData; a null value
                        // fails the cast. postValue lets the callback run on any thread.
                        componentData.postValue(
                            (componentData.value as SkyButtonData)
                                .copy(
                                    state = SkyButtonState.LOADING
                                )
                        )
                    }
                )

                notificationObservables.add(
                    garden.on(
                        -selectTag.then.request.state.success
                    ) {
                        logger.d(LOG_TAG, "notification success $it")
                        // A success notification moves the button from LOADING to SUCCESS.
                        componentData.postValue(
                            (componentData.value as SkyButtonData)
                                .copy(
                                    state = SkyButtonState.SUCCESS
                                )
                        )
                    }
                )

                notificationObservables.add(
                    garden.on(
                        -selectTag.then.request.state.failure
                    ) {
                        logger.d(LOG_TAG, "notification failure $it")
                        // A failure notification returns the button to DEFAULT rather than to a
                        // distinct error state.
                        componentData.postValue(
                            (componentData.value as SkyButtonData)
                                .copy(
                                    state = SkyButtonState.DEFAULT
                                )
                        )
                    }
                )

                // The notification carries the clicked component's id, with LOG_TAG as the sender
                // label.
                notificationCenter.post(
                    selectTag,
                    LOG_TAG,
                    componentId = componentId
                )
            }
    }

    override fun onSecondaryClick(componentId: ComponentId) {
        getFriendlyTag()
            ?.secondary
            ?.event
            ?.select
            ?.let { selectTag ->
                notificationCenter.post(
                    selectTag,
                    LOG_TAG,
                    componentId = componentId
                )
            }
    }

    /**
     * Call this after getLiveData so the stored weight is already set when the first item arrives.
     */
    override fun subscribeToData(componentId: ComponentId) {

        /**
         * Set the ComponentId for dispatch navigation
         */
        componentIdForDestination =
            componentId.copy()

        // ButtonDtoAdapter turns the use case's data into button data. A failed stream is only
        // logged and leaves the last posted value in place.
        disposable = componentDataUseCase
            .getFlowable(componentId, ButtonDtoAdapter)
            .onDefaultSchedulers()
            .subscribe({
                // The weight is written onto each item before posting, so every emission carries
                // the current layout weight.
                it.layoutWeight = weight ?: 0F
                val lookup = HashMap<String, String>()
                componentId.tagAndIndices.indices
                    .map { (key, value) ->
                        lookup[key._id] = value
                    }
                // postValue delivers the item to observers on the main thread. If several items
                // are posted before that happens, only the last one is delivered.
                componentData.postValue(it)
                logger.i(LOG_TAG, "success to get label data at ${this} data :${it}")
            },
                { error ->
                    logger.e(LOG_TAG, "failed to get label data error at ${this}", error)
                })
    }
}
