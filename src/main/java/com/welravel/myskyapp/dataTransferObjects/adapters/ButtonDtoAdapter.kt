/*
 * Converts a button DTO into toolkit button data by finding which variant field is set and
 * building data for that variant. Variants are checked in a fixed order, icon, primary, secondary,
 * plain, then switch, so the first non-null one wins. Every result starts in the default state,
 * with the title text or an empty string.
 */
package com.welravel.myskyapp.dataTransferObjects.adapters

import com.welravel.android.toolkitData.button.SkyButtonData
import com.welravel.android.toolkitData.button.SkyButtonState
import com.welravel.android.toolkitData.button.SkyButtonType
import com.welravel.android.toolkitData.media.MediaSource
import com.welravel.android.toolkitData.media.MediaType
import com.welravel.android.toolkitData.util.Style
import com.welravel.myskyapp.dataTransferObjects.base.BaseDtoAdapter
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.button.Button
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.image.Image
import com.google.gson.reflect.TypeToken

object ButtonDtoAdapter : BaseDtoAdapter<Button, SkyButtonData> {
    override val typeToken: TypeToken<Button> = object : TypeToken<Button>() {}

    override fun map(data: Button): SkyButtonData {
        // Throws a NullPointerException when no variant is set, because mapToToolkitData then
        // returns null.
        return mapToToolkitData(data)!!
    }

    /**
     * Icon buttons are typed PRIMARY by the caller and default display to true, while the other
     * builders pass a missing display through as null.
     */
    private fun createSkyIconButton(
        button: Button.Icon,
        type: SkyButtonType,
        icon: Image? = null,
    ) = SkyButtonData(
        title = button.title?.text ?: "",
        skyButtonType = type,
        skyButtonIcon = IconDtoAdapter(icon),
        state = SkyButtonState.DEFAULT,
        style = Style(
            display = button.style?.display ?: true
        )
    )

    private fun createSkyPrimaryButton(button: Button.Primary, type: SkyButtonType) =
        SkyButtonData(
            title = button.title?.text ?: "",
            skyButtonType = type,
            state = SkyButtonState.DEFAULT,
            style = Style(
                display = button.style?.display
            )
        )

    private fun createSkySecondaryButton(
        button: Button.Secondary,
        type: SkyButtonType,
    ) = SkyButtonData(
        title = button.title?.text ?: "",
        skyButtonType = type,
        state = SkyButtonState.DEFAULT,
        style = Style(
            display = button.style?.display
        )
    )

    private fun createSkyPlainButton(button: Button.Plain, type: SkyButtonType) = SkyButtonData(
        title = button.title?.text ?: "",
        skyButtonType = type,
        state = SkyButtonState.DEFAULT,
        style = Style(
            display = button.style?.display
        )
    )

    /**
     * An icon with a URL becomes an icon image source; no icon or no URL gives MediaType.Empty.
     */
    private fun IconDtoAdapter(icon: Image?) = icon?.url?.let {
        MediaType.IconImage(
            source = MediaSource.Icon(
                url = it
            )
        )
    } ?: MediaType.Empty

    fun <T : Button> mapToToolkitData(buttonDto: T?): SkyButtonData? {
        val icon = buttonDto?.icon
        val primary = buttonDto?.primary
        val secondary = buttonDto?.secondary
        val plain = buttonDto?.plain
        val switch = buttonDto?.switch

        return when {
            icon != null -> createSkyIconButton(icon, SkyButtonType.PRIMARY, icon.image)
            primary != null -> createSkyPrimaryButton(primary, SkyButtonType.PRIMARY)
            secondary != null -> createSkySecondaryButton(secondary, SkyButtonType.SECONDARY)
            plain != null -> createSkyPlainButton(plain, SkyButtonType.PLAIN)
            // A switch button throws rather than being mapped.
            switch != null -> throw Throwable("Button.Switch has not be implemented")
            else -> {
                // Primary is already known to be null when this branch runs, so it yields null.
                buttonDto?.primary?.let { createSkyPrimaryButton(it, SkyButtonType.PRIMARY) }
            }
        }
    }
}
