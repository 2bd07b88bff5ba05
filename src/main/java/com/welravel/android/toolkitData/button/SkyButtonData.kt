/*
 * Holds the mutable settings for a button: label, type, icon, size, state, optional navigation and
 * style, and a layout weight for use as a linear layout child. Every field has a default, so the
 * builder can start from an empty instance.
 */
package com.welravel.android.toolkitData.button

import com.welravel.android.toolkitData.interfaces.ComponentData
import com.welravel.android.toolkitData.linearLayout.SkyLinearLayoutChildData
import com.welravel.android.toolkitData.media.MediaType
import com.welravel.android.toolkitData.navigation.NavigationData
import com.welravel.android.toolkitData.util.Style

/**
 * @property [navigationData] - Navigation destination of the button, null when there is none
 * @property [style] - Optional style overriding the button's default style
 */
data class SkyButtonData(
    var title: String = "",
    var skyButtonType: SkyButtonType = SkyButtonType.PRIMARY,
    var skyButtonIcon: MediaType = MediaType.Empty,
    var skyButtonSize: SkyButtonSize = SkyButtonSize.REGULAR,
    var state: SkyButtonState = SkyButtonState.DEFAULT,
    var navigationData: NavigationData? = null,
    var isVipAware: Boolean = false,
    var style: Style? = null,
    override var layoutWeight: Float = 0f,
) : ComponentData, SkyLinearLayoutChildData {

    companion object {
        /**
         * Creates a default instance, runs the lambda on it as receiver through apply, and returns
         * that same instance; for example, skyButtonDataDSL { title = "OK" } yields a PRIMARY,
         * REGULAR, DEFAULT button titled "OK".
         */
        fun skyButtonDataDSL(function: SkyButtonData.() -> Unit) =
            SkyButtonData()
                .apply(function)
    }
}
