/*
 * Holds the latest checkbox data for one component and turns taps into change notifications.
 * getLiveData must run before subscribeToData and onComponentClick, since both derive the tag from
 * the component id it stores; subscribeToData then feeds use-case emissions into the LiveData, and
 * onComponentClick posts the inverse of the last value held there. The subscription is disposed in
 * onCleared.
 */
package com.welravel.core.checkbox

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welravel.android.toolkitData.checkbox.SkyCheckBoxData
import com.welravel.android.toolkitData.interfaces.ComponentData
import com.welravel.android.toolkitData.util.SkyLayoutParameters
import com.welravel.androidextensions.safeDispose
import com.welravel.business.TagAndIndices
import com.welravel.business.model.ComponentId
import com.welravel.core.BaseViewModel
import com.welravel.core.post
import com.welravel.kotlinlogger.SkyLogger
import com.welravel.skynamespace.Tag_sky_ui_type_task_paragraph_checkbox
import com.welravel.skynamespace.notifications.NotificationCenter
import com.welravel.skynamespace.tag.unaryMinus
import io.reactivex.rxjava3.disposables.Disposable

class CheckboxViewModel(
  private val logger: SkyLogger,
  private val notificationCenter: NotificationCenter,
  private val useCase: CheckboxUseCaseInterface
) : ViewModel(), BaseViewModel<ComponentData> {

  private val componentData = MutableLiveData<ComponentData>()
  private var componentId: ComponentId? = null
  private var weight: Float? = null
  private var disposable: Disposable? = null
  override var isSubscribed: Boolean = false

  /**
   * Rebuilt on each read from the stored component id; null until getLiveData has run or when that
   * id has no tag id.
   */
  private val friendlyTag: Tag_sky_ui_type_task_paragraph_checkbox?
    get() = componentId?.eventValueParameters?.tagId?.let {
      Tag_sky_ui_type_task_paragraph_checkbox(it)
    }

  override fun getLiveData(componentId: ComponentId, skyLayoutParameters: SkyLayoutParameters): LiveData<ComponentData> {
    this.componentId = componentId
    this.weight = skyLayoutParameters.weight
    return componentData
  }

  override fun onCleared() {
    super.onCleared()
    disposable.safeDispose()
  }

  override fun onComponentClick(componentId: ComponentId) {
    val friendlyTag = friendlyTag
    if (friendlyTag != null) {
      // Needs a SkyCheckBoxData to have been posted already; the new state is the opposite of the
      // shown one, so a shown true is sent as false.
      val isOn = !(componentData.value as SkyCheckBoxData).value
      notificationCenter.post(
        friendlyTag.event.value.change,
        LOG_TAG,
        mapOf(-friendlyTag.value to isOn),
        componentId
      )
    } else {
      logger.e(LOG_TAG, "can't onComponentClick(), $LOG_TAG component id is null")
    }
  }

  override fun subscribeToData(componentId: ComponentId) {
    val friendlyTag = friendlyTag
    // Keeps the checkbox's indices but uses the friendly tag's value, so the use case reads the
    // on/off flag from that matching component.
    val checkBoxOfIsOn = ComponentId(
      tagAndIndices = TagAndIndices(friendlyTag?.value, componentId.tagAndIndices.indices)
    )
    disposable = useCase.subscribeToData(componentId, checkBoxOfIsOn)
      .subscribe({
        // postValue lets the stream emit off the main thread.
        componentData.postValue(it)
        logger.d(LOG_TAG, "success to get checkbox at $this data :$")
      }, {
        logger.e(LOG_TAG, "failed to get checkbox error at $this", it)
      })
  }

  companion object {
    private val LOG_TAG = this::class.java.simpleName
  }
}
