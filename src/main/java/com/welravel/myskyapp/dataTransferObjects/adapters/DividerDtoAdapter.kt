/*
 * Converts a divider DTO into divider data whose style holds a background color, an optional
 * linear gradient and a display flag. map forwards to mapToToolkitData with ColorDtoAdapter, which
 * does every color conversion.
 */
package com.welravel.myskyapp.dataTransferObjects.adapters

import com.welravel.android.toolkitData.divider.DividerData
import com.welravel.android.toolkitData.util.Angle
import com.welravel.android.toolkitData.util.Linear
import com.welravel.android.toolkitData.util.SkyColor
import com.welravel.android.toolkitData.util.SkyGradient
import com.welravel.android.toolkitData.util.GREY_20
import com.welravel.android.toolkitData.util.Style
import com.welravel.android.toolkitData.util.Textured
import com.welravel.myskyapp.dataTransferObjects.base.BaseDtoAdapter
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.gradient.linear.Linear as LinearDto
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.paragraph.divider.Divider
import com.google.gson.reflect.TypeToken

internal object DividerDtoAdapter : BaseDtoAdapter<Divider, DividerData> {
    override val typeToken: TypeToken<Divider> = object : TypeToken<Divider>() {}

    /**
     * A missing angle becomes 0 and missing steps become an empty list, and each step keeps only
     * its color.
     */
    private fun getGradientBackground(gradientDto: LinearDto, colorAdapter: ColorDtoAdapter): Linear {
            return Linear(SkyGradient(angle = Angle(gradientDto.angle?.degrees?.toInt() ?: 0),
                                                  steps = gradientDto.steps?.map { SkyGradient.Step(color = colorAdapter.mapColorToSkyColor(it.color)) } ?: listOf()))
    }

    fun mapToToolkitData(dividerDto: Divider, colorAdapter: ColorDtoAdapter): DividerData {
        // A plain let runs even when style or background is null, so a Textured background is
        // always built, with GREY_20 as the color and no gradient in that case.
        val background = dividerDto.style?.background.let {
            val backgroundColor = it?.color?.let { colorAdapter.mapColorToSkyColor(it) }?: SkyColor.GREY_20
            val backgroundGradient = it?.gradient?.linear?.let{ getGradientBackground(it, colorAdapter) }

            Textured(backgroundColor, backgroundGradient)
        }

        // A divider with no style or no display flag is shown.
        val isDisplay = dividerDto.style?.display ?: true

        return DividerData(dividerStyle = Style(background = background, display = isDisplay))
    }

    override fun map(data: Divider): DividerData {
        return mapToToolkitData(data, ColorDtoAdapter)
    }
}
