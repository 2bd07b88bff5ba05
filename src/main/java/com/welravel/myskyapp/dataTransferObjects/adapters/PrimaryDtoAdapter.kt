/*
 * Converts a Primary tile DTO into the toolkit's SkyPrimaryTileData. The title becomes a HEADING_2
 * text view with truncation, line limits and a solid or gradient foreground, while the plain body,
 * media and buttons are each handed to their own adapter. mapToToolkitData is the single mapping
 * path, and map reaches it with default arguments. isValidData is a separate check, not run during
 * mapping. Mapping tolerates missing fields throughout by falling back to empty strings, zero
 * angles or empty lists.
 */
package com.welravel.myskyapp.dataTransferObjects.adapters

import com.welravel.android.toolkitData.enums.SkyTextViewGravity
import com.welravel.android.toolkitData.enums.SkyTextViewLineCount
import com.welravel.android.toolkitData.text.SkyTextAttributes
import com.welravel.android.toolkitData.text.SkyTextViewData
import com.welravel.android.toolkitData.text.SkyTypography
import com.welravel.android.toolkitData.tile.SkyPrimaryTileData
import com.welravel.android.toolkitData.tile.TilePrimaryAndSecondaryCtaViewData
import com.welravel.android.toolkitData.tile.TileSupportingPlainTextData
import com.welravel.android.toolkitData.util.Angle
import com.welravel.android.toolkitData.util.Linear
import com.welravel.android.toolkitData.util.SkyGradient
import com.welravel.android.toolkitData.util.Style
import com.welravel.android.toolkitData.util.Textured
import com.welravel.business.TagAndIndices
import com.welravel.myskyapp.dataTransferObjects.base.BaseDtoAdapter
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.button.Button
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.media.HolderType
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.media.Media
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.style.isDisplayFalse
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.style.alignment.toTagInfo
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.style.text.truncation.truncation
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.paragraph.tile.primary.Primary
import com.google.gson.reflect.TypeToken

object PrimaryDtoAdapter : BaseDtoAdapter<Primary, SkyPrimaryTileData> {

    /**
     * Gson TypeToken that keeps Primary's full type for deserialization through the BaseDtoAdapter
     * contract.
     */
    override val typeToken = object : TypeToken<Primary>() {}

    /**
     * A tile counts as valid only when its own style does not mark it hidden and its title passes
     * LabelDtoAdapter's check.
     */
    fun isValidData(data: Primary): Boolean =
        !data.style.isDisplayFalse() && LabelDtoAdapter.isValidData(data.title)

    fun mapToToolkitData(
            primary: Primary,
            tag: TagAndIndices = TagAndIndices(null),
            colorDtoAdapter: ColorDtoAdapter = ColorDtoAdapter
    ): SkyPrimaryTileData {
        val truncation = primary.title?.style?.text?.truncation?.toTagInfo().truncation()
        // A missing minimum falls back to 0 and a missing maximum to Int.MAX_VALUE, so a title
        // with no line count gets the range 0..Int.MAX_VALUE.
        val titleLines = SkyTextViewLineCount(primary.title?.style?.text?.line?.count?.min ?: 0, primary.title?.style?.text?.line?.count?.max ?: Int.MAX_VALUE)
        // Colour and gradient are mapped independently, so both may be set. A missing gradient
        // angle becomes 0, toInt drops any fraction of the degrees, and missing steps give a
        // gradient with no steps.
        val labelData = SkyTextViewData(
                text = primary.title?.text ?: "",
                truncation = truncation,
                lineCount = titleLines,
                skyTextAttributes = SkyTextAttributes(
                        skyTypography = SkyTypography.HEADING_2,
                        skyTextViewStyle = Style(
                                Textured(
                                        color = primary.title?.style?.foreground?.color?.let (colorDtoAdapter::mapColorToSkyColor),
                                        linear = primary.title?.style?.foreground?.gradient?.linear?.let { linear ->
                                            Linear(SkyGradient(
                                                    Angle(linear.angle?.degrees?.toInt() ?: 0),
                                                    linear.steps?.map { step ->
                                                        SkyGradient.Step(colorDtoAdapter.mapColorToSkyColor(step.color))
                                                    } ?: emptyList()
                                            ))
                                        }
                                )
                        ),
                        skyViewGravity = SkyTextViewGravity.START
                )
        )

        // The body is null when the DTO has no plain text, and TileSupportingPlainTextData is
        // still built around that null.
        val bodyPlain = primary.body?.plain?.let { LabelDtoAdapter.mapToToolkitData(it, typography = SkyTypography.BODY_2) }
        val label = TileSupportingPlainTextData(bodyPlain)

        // Without an explicit accessibility label, the label is the title, a space and the body
        // text, with absent parts treated as empty. For example, title "Offers" with no body
        // yields "Offers " with a trailing space.
        return SkyPrimaryTileData(
                cardTitleTextView = labelData,
                supportingViewData = label,
                dynamicViewData = createDynamicView(primary),
                ctaViewData = createCtaArea(primary.action_area?.primary_button, primary.action_area?.secondary_button),
                skyPrimaryTileStyle = setUpPrimaryStyle(primary, ColorDtoAdapter),
                accessibilityLabel = primary.accessibility?.label
                        ?: (primary.title?.text ?: "") + " " + (primary.body?.plain?.text
                        ?: "")
        )
    }

    /**
     * Only the background gradient comes from the underscore part. The display value comes from
     * the tile's own style, and no solid background colour is set.
     */
    private fun setUpPrimaryStyle(primaryTileDto: Primary, colorDtoAdapter: ColorDtoAdapter): Style {
        val linear = primaryTileDto.underscore?.style?.background?.gradient?.linear?.let { gLinear ->
            Linear(SkyGradient(
                    Angle(gLinear.angle?.degrees?.toInt() ?: 0),
                    gLinear.steps?.map { step -> SkyGradient.Step(colorDtoAdapter.mapColorToSkyColor(step.color)) }
                            ?: listOf()
            ))
        }
        return Style(
                background = Textured(linear = linear),
                display = primaryTileDto.style?.display
        )
    }

    /**
     * Base-adapter entry point, using the default tag and ColorDtoAdapter.
     */
    override fun map(data: Primary): SkyPrimaryTileData =
            mapToToolkitData(data)

    /**
     * A missing media block is replaced by a default Media(), so the media adapter is called on
     * every mapping with the PRIMARY holder type.
     */
    private fun createDynamicView(primaryTileDto: Primary) =
            MediaDtoAdapter.mapToToolkitData(primaryTileDto.media
                    ?: Media(), ColorDtoAdapter, HolderType.PRIMARY)

    /**
     * Returns null only when both buttons are absent; otherwise either slot may still be null.
     * Each present button is wrapped in a Button with just that slot filled, so ButtonDtoAdapter
     * maps only that side.
     */
    private fun createCtaArea(primaryDto: Button.Primary?, secondaryDto: Button.Secondary?): TilePrimaryAndSecondaryCtaViewData? {
        if (primaryDto == null && secondaryDto == null) {
            return null
        }

        return TilePrimaryAndSecondaryCtaViewData(
                primaryDto?.let { ButtonDtoAdapter.mapToToolkitData(Button(primary = it)) },
                secondaryButtonData = secondaryDto?.let { ButtonDtoAdapter.mapToToolkitData(Button(secondary = it)) }
        )
    }

}
