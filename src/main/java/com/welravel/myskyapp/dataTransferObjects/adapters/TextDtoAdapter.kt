/*
 * Converts a Text DTO into the toolkit's SkyTextViewData for a text view. One label slot is chosen
 * by a fixed priority order and paired with its typography, then that label's style, copy and
 * layout fields are read, with defaults filling every absent value. isValidData answers separately
 * whether any slot holds a label that LabelDtoAdapter accepts, while mapping throws when all eight
 * slots are null.
 */
package com.welravel.myskyapp.dataTransferObjects.adapters

import com.welravel.android.toolkitData.enums.SkyTextViewLineCount
import com.welravel.android.toolkitData.text.Copyable
import com.welravel.android.toolkitData.text.SkyTextAttributes
import com.welravel.android.toolkitData.text.SkyTextViewData
import com.welravel.android.toolkitData.text.SkyTypography
import com.welravel.android.toolkitData.text.StrikeThrough
import com.welravel.android.toolkitData.util.Angle
import com.welravel.android.toolkitData.util.Linear
import com.welravel.android.toolkitData.util.SkyColor
import com.welravel.android.toolkitData.util.SkyGradient
import com.welravel.android.toolkitData.util.DEFAULT_TEXT_COLOR
import com.welravel.android.toolkitData.util.Style
import com.welravel.android.toolkitData.util.Textured
import com.welravel.myskyapp.dataTransferObjects.base.BaseDtoAdapter
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.label.Label
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.style.alignment.alignment
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.style.alignment.toTagInfo
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.style.text.decoration.strikeThrough
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.style.text.truncation.truncation
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.text.Text
import com.google.gson.reflect.TypeToken

object TextDtoAdapter : BaseDtoAdapter<Text, SkyTextViewData> {
    /**
     * The anonymous subclass keeps the generic Text type available at runtime for Gson
     * deserialization.
     */
    override val typeToken = object : TypeToken<Text>() {}

    /**
     * Delegates with the default ColorDtoAdapter.
     */
    override fun map(data: Text): SkyTextViewData = mapToToolkitData(data)

    /**
     * Missing fields fall back as follows: foreground color to DEFAULT_TEXT_COLOR, gradient angle
     * to 0 and steps to an empty list, minLines to 0 and maxLines to Int.MAX_VALUE (no cap), copy
     * to disabled, and weight to 0f. A gradient is only built when a linear gradient object is
     * present. The color adapter is a parameter so another instance can be passed in.
     */
    fun mapToToolkitData(textDto: Text, colorDtoAdapter: ColorDtoAdapter = ColorDtoAdapter):
            SkyTextViewData {
        // Throws IllegalStateException before anything is built if the DTO has no label slot set,
        // so every later field comes from the same chosen label.
        val mappedDataForTextAndTypography = textDto.let { mapTextDtoToLabelAndTypography(it) }
        val (label, typography) = mappedDataForTextAndTypography

        // A null label text becomes an empty string.
        return SkyTextViewData(
            text = label.text ?: "",
            skyTextAttributes = SkyTextAttributes(
                skyTypography = typography,
                skyTextViewStyle = Style(
                    foreground = Textured(
                        color = label.style?.foreground?.color?.let { colorDtoAdapter.mapColorToSkyColor(it) }
                            ?: SkyColor.DEFAULT_TEXT_COLOR,
                        linear = label.style?.foreground?.gradient?.linear?.let { linearDto ->
                            Linear(
                                SkyGradient(
                                    angle = Angle(linearDto.angle?.degrees?.toInt() ?: 0),
                                    steps = linearDto.steps?.map { step ->
                                        SkyGradient.Step(
                                            colorDtoAdapter.mapColorToSkyColor(step.color)
                                        )
                                    } ?: emptyList()
                                )
                            )
                        }
                    )
                ),
                skyViewGravity = label.style?.text?.alignment?.toTagInfo().alignment()
            ),
            lineCount = SkyTextViewLineCount(
                minLines = label.style?.text?.line?.count?.min ?: 0,
                maxLines = label.style?.text?.line?.count?.max ?: Int.MAX_VALUE
            ),
            strikeThrough = label.style?.text?.decoration?.strikeThrough ?: StrikeThrough.DISABLE,
            truncation = label.style?.text?.truncation?.toTagInfo().truncation(),
            copyable = Copyable(
                label.copy?.`is`?.enabled ?: false,
                label.copy?.value
            ),
            layoutWeight = textDto.layout?.weight?.toFloat() ?: 0f
        )
    }

    /**
     * Order decides priority: if both body_1 and heading_1 are set, body_1 wins and BODY_1 is
     * returned, and heading_1 is ignored. Only nullness is checked here, not whether the label
     * passes LabelDtoAdapter validation.
     */
    fun mapTextDtoToLabelAndTypography(textDto: Text): Pair<Label, SkyTypography> = when {
        textDto.body_1 != null -> textDto.body_1 to SkyTypography.BODY_1
        textDto.body_2 != null -> textDto.body_2 to SkyTypography.BODY_2
        textDto.body_3 != null -> textDto.body_3 to SkyTypography.BODY_3
        textDto.heading_1 != null -> textDto.heading_1 to SkyTypography.HEADING_1
        textDto.heading_2 != null -> textDto.heading_2 to SkyTypography.HEADING_2
        textDto.display_1 != null -> textDto.display_1 to SkyTypography.DISPLAY_1
        textDto.display_2 != null -> textDto.display_2 to SkyTypography.DISPLAY_2
        textDto.caption != null -> textDto.caption to SkyTypography.CAPTION
        else -> error("No text object created should just return text string from Label object")
    }

    /**
     * A null DTO yields false. The check short-circuits on the first accepted slot. Because it
     * accepts any slot, it can return true through caption while mapping would still pick an
     * earlier non-null body_1 that this check rejected.
     */
    fun isValidData(
        textDto: Text?,
        labelDtoAdapter: LabelDtoAdapter = LabelDtoAdapter
    ): Boolean =
        textDto != null && (
                labelDtoAdapter.isValidData(textDto.body_1) ||
                        labelDtoAdapter.isValidData(textDto.body_2) ||
                        labelDtoAdapter.isValidData(textDto.body_3) ||
                        labelDtoAdapter.isValidData(textDto.heading_1) ||
                        labelDtoAdapter.isValidData(textDto.heading_2) ||
                        labelDtoAdapter.isValidData(textDto.display_1) ||
                        labelDtoAdapter.isValidData(textDto.display_2) ||
                        labelDtoAdapter.isValidData(textDto.caption)
                )
}
