/*
 * Builds toolbar data from a navigable DTO's navigation bar. The title text, logo URL and custom
 * left and right buttons come from the DTO, while the background mode and icon set are fixed
 * constants.
 */
package com.welravel.myskyapp.dataTransferObjects.adapters

import com.welravel.android.toolkitData.enums.SkyToolbarBackgroundMode
import com.welravel.android.toolkitData.toolbar.CustomButton
import com.welravel.android.toolkitData.toolbar.Left
import com.welravel.android.toolkitData.toolbar.Right
import com.welravel.android.toolkitData.toolbar.SkyToolbarData
import com.welravel.android.toolkitData.toolbar.ToolbarButton
import com.welravel.android.toolkitData.toolbar.ToolbarIcons
import com.welravel.myskyapp.dataTransferObjects.base.BaseDtoAdapter
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.navigable.Navigable
import com.google.gson.reflect.TypeToken

object NavigableDtoAdapter : BaseDtoAdapter<Navigable, SkyToolbarData> {

    override val typeToken: TypeToken<Navigable> = object : TypeToken<Navigable>() {}

    /**
     * The non-null assertion cannot fail here, because mapToToolkitData returns null only for a
     * null argument and data is non-null.
     */
    override fun map(data: Navigable): SkyToolbarData = mapToToolkitData(data)!!

    fun mapToToolkitData(navigableDto: Navigable?): SkyToolbarData? = when (navigableDto) {
        null -> null
        else -> {
            // A missing title becomes an empty string. The logo URL stays null when absent.
            val title = navigableDto.navigation?.bar?.title?.label?.text ?: ""
            val imageUrl = navigableDto.navigation?.bar?.title?.logo?.url

            // The same collapsed-hero mode and the default icons are used whatever the DTO
            // contains.
            val toolbarBackgroundMode = SkyToolbarBackgroundMode.COLLAPSED_HERO_CONTENT_TOOLBAR

            val toolbarIcons = ToolbarIcons.DEFAULT

            // Each side takes the first and second components of the DTO's custom left or right
            // value. When any link in the chain is missing, both arguments are null, so a
            // CustomButton is always built.
            val customButton = CustomButton(
                    left = Left(navigableDto.navigation?.bar?.button?.custom?.left?.first,
                            navigableDto.navigation?.bar?.button?.custom?.left?.second
                    ),

                    right = Right(navigableDto.navigation?.bar?.button?.custom?.right?.first,
                            navigableDto.navigation?.bar?.button?.custom?.right?.second
                    )
            )
            val skyToolbarButton = ToolbarButton(customButton)

            SkyToolbarData(
                    toolbarTitle = title,
                    toolbarLogo = imageUrl,
                    backgroundMode = toolbarBackgroundMode,
                    toolbarButton = skyToolbarButton,
                    toolbarIcon = toolbarIcons
            )
        }
    }
}
