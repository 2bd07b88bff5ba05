/*
 * Converts a checkbox DTO into toolkit checkbox data, producing a label and a checked state, and
 * offers a display check so callers can skip hidden checkboxes before mapping.
 */
package com.welravel.myskyapp.dataTransferObjects.adapters

import com.welravel.android.toolkitData.checkbox.SkyCheckBoxData
import com.welravel.android.toolkitData.text.SkyTextViewData
import com.welravel.android.toolkitData.text.SkyTypography
import com.welravel.myskyapp.dataTransferObjects.base.BaseDtoAdapter
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.style.isDisplayFalse
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.paragraph.checkbox.CheckBox
import com.google.gson.reflect.TypeToken

internal object CheckBoxDtoAdapter : BaseDtoAdapter<CheckBox, SkyCheckBoxData> {
    override val typeToken = object : TypeToken<CheckBox>() {}

    private fun mapToToolkitData(checkboxDto: CheckBox): SkyCheckBoxData {
        // A missing title gives an empty SkyTextViewData rather than null, and a present title is
        // styled as BODY_2.
        val skyLabel =
            checkboxDto.title?.let { LabelDtoAdapter.mapToToolkitData(labelDto = it, typography = SkyTypography.BODY_2) } ?: SkyTextViewData()
        return SkyCheckBoxData(
            text = skyLabel,
            value = checkboxDto.value?.`is`?.on ?: false
        )
    }

    override fun map(data: CheckBox): SkyCheckBoxData = mapToToolkitData(data)

    /**
     * Only the style's display flag is checked, so title and value are not required.
     */
    fun isValidData(data: CheckBox) = !data.style.isDisplayFalse()
}
