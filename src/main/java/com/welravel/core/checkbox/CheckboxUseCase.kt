package com.welravel.core.checkbox

import com.welravel.android.toolkitData.checkbox.SkyCheckBoxData
import com.welravel.business.ComponentDataUseCase
import com.welravel.business.model.ComponentId
import com.welravel.myskyapp.dataTransferObjects.adapters.CheckBoxDtoAdapter
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction

class CheckboxUseCase(
  private val componentDataUseCase: ComponentDataUseCase
) : CheckboxUseCaseInterface {

  var componentId: ComponentId? = null

  /**
   * Returns false when there is nothing to show: empty or null text and a blank or missing
   * markdown string; those items are dropped from the stream.
   */
  private fun filterValidCheckBoxData(checkBoxData: SkyCheckBoxData): Boolean {
    if (checkBoxData.text?.text.isNullOrEmpty()) {
      return checkBoxData.text?.markdownString.isNullOrBlank().not()
    }
    // Non-empty text always passes; the checkbox shows it when the markdown string is blank
    return true
  }

  override fun subscribeToData(
    componentId: ComponentId,
    componentIdOfIsOn: ComponentId
  ): Observable<SkyCheckBoxData> {
    // Kept on the instance; each call overwrites the id from the previous subscription.
    this.componentId = componentId
    // Emits only after both sources have emitted once, then on every change of either, with the
    // checkbox data's value replaced by the latest on/off flag.
    return Flowable.combineLatest(
      componentDataUseCase.getFlowable(componentId, CheckBoxDtoAdapter),
      componentDataUseCase.getFlowable(componentIdOfIsOn, object : TypeToken<Boolean>() {}),
      BiFunction { checkBox: SkyCheckBoxData, isOn: Boolean -> checkBox to isOn }
    ).map { (checkBox, isOn) -> checkBox.copy(value = isOn) }
      .filter { filterValidCheckBoxData(it) }
      .distinctUntilChanged()
      .toObservable()
  }
}
