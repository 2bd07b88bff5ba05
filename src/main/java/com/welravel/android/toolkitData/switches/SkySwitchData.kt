/*
 * Describes a switch's thumb and track colors, each as an on/off ButtonState pair. The sealed
 * hierarchy allows either one fixed default or colors supplied by the caller.
 */
package com.welravel.android.toolkitData.switches

import com.welravel.android.toolkitData.interfaces.ComponentData
import com.welravel.android.toolkitData.util.SkyColor

sealed class SkySwitchData : ComponentData {
    abstract val thumbColor: ButtonState
    abstract val trackColor: ButtonState

    /**
     * A single shared instance whose HSB colors are fixed, so every switch using Default gets the
     * same colors.
     */
    object Default : SkySwitchData() {
        override val thumbColor = ButtonState(
            SkyColor.HSB(1.0f, 0.58f, 1.0f, 1.0f),
            SkyColor.HSB(1.0f, 1.0f, 0.0f, 1.0f)
        )
        override val trackColor = ButtonState(
            SkyColor.HSB(0.4f, 0.581f, 1.0f, 1.0f),
            SkyColor.HSB(1.0f, 1.0f, 0.0f, 0.8f)
        )
    }

    data class CustomColor(override val thumbColor: ButtonState, override val trackColor: ButtonState) :
        SkySwitchData()
}
