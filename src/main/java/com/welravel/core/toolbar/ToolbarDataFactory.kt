/*
 * Contract for turning collapsed toolbar data and button data into app bar data, with the result
 * chosen by toolbar type and navigation transition.
 */
package com.welravel.core.toolbar

import com.welravel.android.toolkitData.button.SkyButtonData
import com.welravel.android.toolkitData.navigation.TransitionType
import com.welravel.android.toolkitData.toolbar.SkyAppBarLayoutData
import com.welravel.android.toolkitData.toolbar.SkyToolbarData

interface ToolbarDataFactory {
    fun from(
        collapsedToolbar: SkyToolbarData,
        buttonData: SkyButtonData,
        toolbarType: ToolbarType,
        transitionType: TransitionType
    ): SkyAppBarLayoutData
}
