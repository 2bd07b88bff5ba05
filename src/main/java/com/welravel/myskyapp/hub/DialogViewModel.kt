/*
 * Holds the data for a confirmation dialog and turns its two button presses into tag
 * notifications. loadData stores the component id and starts an Rx subscription that feeds adapted
 * dialog data into LiveData, which observers read through data. negativeClick and positiveClick
 * look up the cancel or ok select tag in the component's dialog namespace and post it through the
 * notification center. loadData must run before either click, since both read the lateinit
 * componentId.
 */
package com.welravel.myskyapp.hub

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welravel.android.toolkitData.alertDialog.AlertDialogData
import com.welravel.androidextensions.onDefaultSchedulers
import com.welravel.androidextensions.safeDispose
import com.welravel.business.ComponentDataUseCase
import com.welravel.business.model.ComponentId
import com.welravel.core.post
import com.welravel.kotlinlogger.SkyLogger
import com.welravel.myskyapp.dataTransferObjects.adapters.DialogDtoAdapter
import com.welravel.skynamespace.Tag_sky_ui_dialog_confirmation
import com.welravel.skynamespace.Tag_sky_ui_type_control_event_select
import com.welravel.skynamespace.notifications.NotificationCenter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit

class DialogViewModel(
    private val flatIdUseCase: ComponentDataUseCase,
    private val notificationCenter: NotificationCenter,
    private val logger: SkyLogger
) : ViewModel() {

    private val LOG_TAG = DialogViewModel::class.java.simpleName
    /**
     * Holds the current subscription so onCleared can dispose it.
     */
    private var disposable: Disposable? = null
    /**
     * Reading this before loadData throws UninitializedPropertyAccessException, so both click
     * handlers depend on loadData having run.
     */
    private lateinit var componentId: ComponentId
    private val componentData = MutableLiveData<AlertDialogData>()

    val data: LiveData<AlertDialogData>
        get() = componentData

    private fun getFriendlyTag(tagId: String): Tag_sky_ui_type_control_event_select {
        return Tag_sky_ui_type_control_event_select(tagId)
    }

    private fun subscribedToDialogData() {
        // distinctUntilChanged drops an item equal to the previous one, then debounce emits only
        // after 200 ms with no newer item. A burst of updates therefore yields just the last. An
        // error ends the Rx stream after logging, so no further data arrives until loadData
        // subscribes again. postValue can be called from any thread and delivers on the main
        // thread.
        disposable = flatIdUseCase.getFlowable(componentId, DialogDtoAdapter)
            .onDefaultSchedulers()
            .distinctUntilChanged()
            .debounce(200L, TimeUnit.MILLISECONDS)
            .subscribeBy(
                onError = {
                    logger.e(
                        LOG_TAG,
                        "DialogViewModel  error to get flat " + "component id data at $this",
                        it
                    )
                },
                onNext = {
                    logger.i(
                        LOG_TAG,
                        "DialogViewModel success to get flat component id data at $this list :$it"
                    )
                    componentData.postValue(it)
                }
            )
    }

    fun loadData(componentId: ComponentId) {
        this.componentId = componentId
        subscribedToDialogData()
    }

    fun negativeClick() {

        // The component's tagId builds a dialog confirmation tag. Its cancel select id is wrapped
        // as a control-select tag and posted with this component id. A null anywhere along the
        // chain posts nothing.
        componentId.eventValueParameters?.tagId?.let { tm ->
            Tag_sky_ui_dialog_confirmation(tm).cancel?.event?.select?._id?.let { tagId ->
                notificationCenter.post(getFriendlyTag(tagId), LOG_TAG, componentId = componentId)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Ends the data subscription together with the view model; it is a no-op if loadData never
        // ran.
        disposable?.safeDispose()
    }

    fun positiveClick() {
        // Same chain as negativeClick but through the ok branch.
        componentId.eventValueParameters?.tagId?.let { tm ->
            Tag_sky_ui_dialog_confirmation(tm).ok?.event?.select?._id?.let { tagId ->
                notificationCenter.post(getFriendlyTag(tagId), LOG_TAG, componentId = componentId)
            }
        }
    }
}
