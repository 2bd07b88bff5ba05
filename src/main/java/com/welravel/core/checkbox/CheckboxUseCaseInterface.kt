package com.welravel.core.checkbox

import com.welravel.android.toolkitData.checkbox.SkyCheckBoxData
import com.welravel.business.model.ComponentId
import io.reactivex.rxjava3.core.Observable

/**
 * Supplies checkbox data whose value reflects a separately stored on/off state.
 */
interface CheckboxUseCaseInterface {
  /**
   *@param componentId this is id of checkbox itself in the layout
   *@param componentIdOfIsOn the component id which has value.
   *
   */
  fun subscribeToData(
    componentId: ComponentId,
    componentIdOfIsOn: ComponentId
  ): Observable<SkyCheckBoxData>

}
