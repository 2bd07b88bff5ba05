/*
 * Turns a color DTO into a SkyColor, preferring its RGB form over HSB, and falls back to a fixed
 * RGB color when neither form is present or the DTO is null.
 */
package com.welravel.myskyapp.dataTransferObjects.adapters

import com.welravel.android.toolkitData.util.SkyColor
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.color.Color

object ColorDtoAdapter {

    fun mapColorToSkyColor(colorDto: Color?): SkyColor {
        return when {
            // Each missing channel becomes 0f, so an rgb block with only red set yields alpha 0f.
            colorDto?.rgb != null -> SkyColor.RGB(
                alpha = colorDto.rgb.alpha?.toFloat() ?: 0f,
                red = colorDto.rgb.red?.toFloat() ?: 0f,
                green = colorDto.rgb.green?.toFloat() ?: 0f,
                blue = colorDto.rgb.blue?.toFloat() ?: 0f
            )
            colorDto?.hsb != null -> SkyColor.HSB(
                alpha = colorDto.hsb.alpha?.toFloat() ?: 0f,
                hue = colorDto.hsb.hue?.toFloat() ?: 0f,
                saturation = colorDto.hsb.saturation?.toFloat() ?: 0f,
                brightness = colorDto.hsb.brightness?.toFloat() ?: 0f
            )
            else -> SkyColor.RGB(1f, 0f, 0f, 0f)
        }
    }
}
