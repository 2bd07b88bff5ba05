/*
 * Builds app bar data by choosing, for each toolbar type, which icon or left button goes on a copy
 * of the collapsed toolbar data; the input data stays unchanged because copy is used.
 */
package com.welravel.core.toolbar

import com.welravel.android.toolkitData.button.SkyButtonData
import com.welravel.android.toolkitData.media.MediaType
import com.welravel.android.toolkitData.navigation.TransitionType
import com.welravel.android.toolkitData.toolbar.CustomButton
import com.welravel.android.toolkitData.toolbar.Left
import com.welravel.android.toolkitData.toolbar.SkyAppBarLayoutData
import com.welravel.android.toolkitData.toolbar.SkyToolbarData
import com.welravel.android.toolkitData.toolbar.ToolbarButton
import com.welravel.android.toolkitData.toolbar.ToolbarIcons

object HubToolbarDataFactory : ToolbarDataFactory {
    private fun returnSkyAppBarLayoutDataWithIcon(icons: ToolbarIcons, collapsedToolbar: SkyToolbarData) =
        SkyAppBarLayoutData(skyToolbarData = collapsedToolbar.copy(toolbarIcon = icons))

    /**
     * Throws for AppEntryToolbar. For HubToolbar the button icon must be a MediaType.IconImage,
     * because its source URL becomes the left custom button and any other media type fails the
     * cast.
     */
    override fun from(
        collapsedToolbar: SkyToolbarData,
        buttonData: SkyButtonData,
        toolbarType: ToolbarType,
        transitionType: TransitionType
    ): SkyAppBarLayoutData =
        when (toolbarType) {
            is JourneyToolbar -> when (transitionType) {
                // Entering or navigating into a journey shows the cross icon; every other
                // transition keeps the default icon.
                TransitionType.ENTER_INTO, TransitionType.NAVIGATE_INTO -> {
                    returnSkyAppBarLayoutDataWithIcon(ToolbarIcons.CROSS, collapsedToolbar)
                }
                else ->
                    returnSkyAppBarLayoutDataWithIcon(ToolbarIcons.DEFAULT, collapsedToolbar)
            }
            is AppEntryToolbar -> throw UnsupportedOperationException("The view model is not supported in the App Entry! \uD83D\uDD2B")
            is HubToolbar -> SkyAppBarLayoutData(
                skyToolbarData = collapsedToolbar.copy(
                    toolbarButton =
                        ToolbarButton(CustomButton(Left((buttonData.skyButtonIcon as MediaType.IconImage).source.url, null), null))
                )
            )
        }
}
