/*
 * Converts a Label DTO into the toolkit's SkyTextViewData, filling every missing field with a
 * default so that a sparse DTO still maps. isValidData is a separate check on the text and is not
 * called during mapping. mapToToolkitData gathers the text, copy settings, layout weight,
 * foreground colour or linear gradient, alignment, truncation and line-count bounds. map is the
 * BaseDtoAdapter entry point and calls mapToToolkitData with its default colour adapter and
 * typography.
 */
package com.welravel.myskyapp.dataTransferObjects.adapters

import com.welravel.android.toolkitData.enums.SkyTextViewLineCount
import com.welravel.android.toolkitData.text.Copyable
import com.welravel.android.toolkitData.text.SkyTextAttributes
import com.welravel.android.toolkitData.text.SkyTextViewData
import com.welravel.android.toolkitData.text.SkyTypography
import com.welravel.android.toolkitData.util.SkyGradient
import com.welravel.myskyapp.dataTransferObjects.base.BaseDtoAdapter
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.label.Label
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.style.alignment.alignment
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.style.alignment.toTagInfo
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.style.text.truncation.truncation
import com.google.gson.reflect.TypeToken

object LabelDtoAdapter : BaseDtoAdapter<Label, SkyTextViewData> {

    override val typeToken: TypeToken<Label> = object : TypeToken<Label>() {}

    /**
     * Returns true only for non-empty text; a null DTO gives false, because the safe call yields
     * null and isNullOrEmpty treats null as empty.
     */
    fun isValidData(labelDto: Label?): Boolean = labelDto?.text.isNullOrEmpty().not()

    /**
     * colorDtoAdapter and typography are parameters so callers can substitute them; map relies on
     * the defaults.
     */
    fun mapToToolkitData(
        labelDto: Label,
        colorDtoAdapter: ColorDtoAdapter = ColorDtoAdapter,
        typography: SkyTypography = SkyTypography.BODY_2
    ) : SkyTextViewData {
        // A null text becomes an empty string, so mapping never fails on text even when
        // isValidData would reject the DTO.
        val text = labelDto.text ?: ""

        // Copying stays off unless copy.is.enabled is explicitly true; the copy value may still be
        // null.
        val isEnabled = labelDto.copy?.`is`?.enabled ?: false
        val copyValue = labelDto.copy?.value
        val copyable = Copyable(
            isEnabled,
            copyValue
        )
        // A missing weight becomes 0.0f.
        val weight = labelDto.layout?.weight?.toFloat() ?: 0.0f
        // The gradient is built only when foreground.gradient.linear exists; otherwise linear is
        // null.
        val linear =
            labelDto.style?.foreground?.gradient?.linear?.let { linear ->
                val angle = linear.angle?.degrees?.toInt() ?: 0
                val skyAngle = com.welravel.android.toolkitData.util.Angle(angle)
                // Each step keeps only its colour, and a missing steps list gives a gradient with
                // no steps.
                val skySteps =
                    linear.steps?.map { step ->
                        SkyGradient.Step(
                            color = colorDtoAdapter.mapColorToSkyColor(step.color)
                        )
                    }?.toList() ?: emptyList()

                com.welravel.android.toolkitData.util.Linear(
                    SkyGradient(
                        angle = skyAngle,
                        steps = skySteps
                    )
                )
            }
        // The foreground colour and the gradient are resolved independently, so Textured may
        // receive both, either or neither.
        val texturedColor = labelDto.style?.foreground?.color?.let { colorDtoAdapter.mapColorToSkyColor(it) }
        val textured = com.welravel.android.toolkitData.util.Textured(texturedColor, linear)

        // The gravity is resolved even when no alignment is given
        val alignment = labelDto.style?.text?.alignment?.toTagInfo().alignment()
        val textAttribs = SkyTextAttributes(
            skyTypography = typography,
            skyTextViewStyle = com.welravel.android.toolkitData.util.Style(textured),
            skyViewGravity = alignment
        )
        // As with alignment, truncation() is called on a tag that may be null.
        val truncation = labelDto.style?.text?.truncation?.toTagInfo().truncation()
        // With no bounds given, lines are unlimited: min 0 and max Int.MAX_VALUE.
        val min = labelDto.style?.text?.line?.count?.min ?: 0
        val max = labelDto.style?.text?.line?.count?.max ?: Int.MAX_VALUE
        val lineCount = SkyTextViewLineCount(min, max)

        return SkyTextViewData(
            text = text,
            truncation = truncation,
            lineCount = lineCount,
            skyTextAttributes = textAttribs,
            layoutWeight = weight,
            copyable = copyable
        )
    }

    override fun map(data: Label): SkyTextViewData = mapToToolkitData(data)

}
