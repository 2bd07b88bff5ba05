/*
 * Maps a panel DTO into PanelData, copying only the underscore style's background. The background
 * can carry a solid color, a linear gradient, or both, and both are converted through
 * ColorDtoAdapter. isValidData lets callers skip panels whose style is marked as not displayed.
 */
package com.welravel.myskyapp.dataTransferObjects.adapters

import com.welravel.android.toolkitData.panel.PanelData
import com.welravel.android.toolkitData.util.Angle
import com.welravel.android.toolkitData.util.Linear
import com.welravel.android.toolkitData.util.SkyGradient
import com.welravel.android.toolkitData.util.Style
import com.welravel.android.toolkitData.util.Textured
import com.welravel.myskyapp.dataTransferObjects.base.BaseDtoAdapter
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.style.isDisplayFalse
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.section.panel.Panel
import com.google.gson.reflect.TypeToken

object PanelDtoAdapter : BaseDtoAdapter<Panel, PanelData> {

    override val typeToken: TypeToken<Panel> = object : TypeToken<Panel>() {}

    override fun map(data: Panel) = mapToToolkitData(
            panelDto = data
    )

    /**
     * Valid unless isDisplayFalse reports true for the panel's style.
     */
    fun isValidData(panel: Panel?) = !panel?.style.isDisplayFalse()

    /**
     * Background colors and gradients are built independently. A missing color leaves color null,
     * and a missing linear gradient leaves linear null.
     */
    fun mapToToolkitData(
            panelDto: Panel
    ) = PanelData(
            panelUnderscoreStyle = Style(
                    background = Textured(
                            color = panelDto.underscore?.style?.background?.color?.let { color -> ColorDtoAdapter.mapColorToSkyColor(color) },
                            linear = panelDto.underscore?.style?.background?.gradient?.linear?.let { linear ->
                                Linear(
                                        skyGradient = SkyGradient(
                                                angle = Angle(
                                                        degrees = linear.angle?.degrees?.toInt() ?: 0
                                                ),
                                                steps = linear.steps?.map { steps ->
                                                    SkyGradient.Step(
                                                            color = ColorDtoAdapter.mapColorToSkyColor(steps.color)
                                                    )
                                                } ?: emptyList()
                                        )
                                )
                            }
                    )
            )
    )

}
