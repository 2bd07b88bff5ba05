/*
 * Turns a DTO style into the toolkit style, building its textured background from an optional
 * linear gradient and an optional solid colour, with colours converted by ColorDtoAdapter.
 */
package com.welravel.myskyapp.dataTransferObjects.adapters

import com.welravel.android.toolkitData.util.Angle
import com.welravel.android.toolkitData.util.Linear
import com.welravel.android.toolkitData.util.SkyGradient
import com.welravel.android.toolkitData.util.Textured
import com.welravel.android.toolkitData.util.Style as ToolkitStyle
import com.welravel.myskyapp.dataTransferObjects.base.BaseDtoAdapter
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.style.Style
import com.google.gson.reflect.TypeToken

object BackgroundDtoMapper : BaseDtoAdapter<Style, ToolkitStyle> {
    override val typeToken: TypeToken<Style> = object : TypeToken<Style>() {}

    /**
     * A Textured background is always produced, even when the DTO has no background. The gradient
     * is null without a linear section, and a missing angle becomes 0. An angle of 45.9 becomes 45
     * because toInt truncates. Missing steps become an empty list, and each step keeps only its
     * colour.
     */
    override fun map(data: Style): ToolkitStyle {
        return ToolkitStyle(
            background = Textured(
                linear = data.background?.gradient?.linear?.let { linear ->
                    Linear(
                        skyGradient = SkyGradient(
                            // Converting Double to Int
                            angle = Angle(degrees = linear.angle?.degrees?.toInt() ?: 0),
                            steps = linear.steps?.map { steps ->
                                SkyGradient.Step(
                                    color = ColorDtoAdapter.mapColorToSkyColor(
                                        steps.color
                                    )
                                )
                            }?.toList() ?: emptyList()
                        )

                    )
                },
                color = data.background?.color?.let { ColorDtoAdapter.mapColorToSkyColor(it) }
            )
        )
    }
}
