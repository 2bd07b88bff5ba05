package com.welravel.android.toolkitData.checkbox

import com.welravel.android.toolkitData.interfaces.ComponentData
import com.welravel.android.toolkitData.linearLayout.SkyLinearLayoutChildData
import com.welravel.android.toolkitData.text.SkyTextViewData

/**
 * @property text : Optional text of the checkBox
 * @property value : Checked state of the checkBox
 */

data class SkyCheckBoxData(
    val text: SkyTextViewData? = null,
    val value: Boolean = false,
    override var layoutWeight: Float = 0f,
) : ComponentData, SkyLinearLayoutChildData
