/*
 * Builds a toolkit content tile from a content DTO. The action area supplies the title, the body
 * and two call-to-action buttons. The media block supplies the main media, the channel logo and
 * the subheader, and the underscore's linear gradient becomes the tile background. Label, media,
 * button and color conversion are handed to the other adapters. Callers can use isValidData to
 * drop tiles that are hidden or lack a valid title or media before calling map.
 */
package com.welravel.myskyapp.dataTransferObjects.adapters

import com.welravel.android.toolkitData.enums.MarginCard
import com.welravel.android.toolkitData.media.SkyMediaAreaData
import com.welravel.android.toolkitData.text.SkyTextViewData
import com.welravel.android.toolkitData.text.SkyTypography
import com.welravel.android.toolkitData.tile.ContentTileData
import com.welravel.android.toolkitData.tile.SkyContentTileMediaAreaData
import com.welravel.android.toolkitData.util.Angle
import com.welravel.android.toolkitData.util.Linear
import com.welravel.android.toolkitData.util.SkyGradient
import com.welravel.android.toolkitData.util.Style
import com.welravel.android.toolkitData.util.Textured
import com.welravel.myskyapp.dataTransferObjects.base.BaseDtoAdapter
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.button.Button
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.image.toMediaType
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.media.HolderType
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.style.isDisplayFalse
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.paragraph.tile.content.Content
import com.google.gson.reflect.TypeToken

internal object ContentDtoMapper : BaseDtoAdapter<Content, ContentTileData> {
    override val typeToken: TypeToken<Content> = object : TypeToken<Content>() {}

    private fun mapToToolkitData(contentTileDto: Content): ContentTileData {
        // The title uses HEADING_2 and the body uses BODY_2, and either one becomes an empty text
        // view when missing.
        val skyTitle = contentTileDto.action_area?.title?.let {
            LabelDtoAdapter.mapToToolkitData(it, typography = SkyTypography.HEADING_2)
        } ?: SkyTextViewData()

        val skyDescription = contentTileDto.action_area?.body?.let {
            LabelDtoAdapter.mapToToolkitData(it, typography = SkyTypography.BODY_2)
        } ?: SkyTextViewData()

        val style = setUpContentStyle(contentTileDto, ColorDtoAdapter)

        // Without media the tile still gets a media area, which wraps an empty SkyMediaAreaData
        // with no logo or subheader.
        val mediaAreaData = contentTileDto.media?.let {
            SkyContentTileMediaAreaData(
                mainContentData = MediaDtoAdapter.mapToToolkitData(it, holderType = HolderType.CONTENT),
                channelLogoData = contentTileDto.channel_logo.toMediaType(),
                mediaSubHeader = contentTileDto.subtitle?.text)
        } ?: SkyContentTileMediaAreaData(mainContentData = SkyMediaAreaData())

        return ContentTileData(title =  skyTitle,
                               body = skyDescription,
                               primaryCtaButtonData = ButtonDtoAdapter.mapToToolkitData(Button(primary = contentTileDto.action_area?.primary_button)),
                               secondaryCtaButtonData = ButtonDtoAdapter.mapToToolkitData(Button(secondary = contentTileDto.action_area?.secondary_button)),
                               cardMargin = MarginCard.DEFAULT,
                               skyContentTileStyle = style,
                               mediaData = mediaAreaData
        )
    }

    private fun setUpContentStyle(contentTileDto: Content, colorDtoAdapter: ColorDtoAdapter): Style{
        // The gradient is read from the underscore's style, not the tile's own. It stays null when
        // no linear gradient is given, leaving Textured without one, while the display flag still
        // comes from the tile's own style.
        val gradient = contentTileDto.underscore?.style?.background?.gradient?.linear?.let{
            var stepList = listOf<SkyGradient.Step>()
            // Each step keeps only its color, and missing steps leave the list empty.
            it.steps?.let { stepLists ->
                stepList = stepLists.map {step ->
                    SkyGradient.Step(
                        colorDtoAdapter.mapColorToSkyColor(step.color))
                }
            }
            // A missing angle becomes 0 degrees.
            Linear(
                SkyGradient(angle = Angle(it.angle?.degrees?.toInt() ?: 0), steps = stepList)
                  )
        }

        val texture = Textured(linear = gradient)
        return Style(background = texture,  display = contentTileDto.style?.display)
    }

    override fun map(data: Content): ContentTileData = mapToToolkitData(data)

    /**
     * All three checks must pass: the tile is not hidden, its title is valid and its media is
     * valid.
     */
    fun isValidData(data: Content)
            = !data.style.isDisplayFalse()
            && LabelDtoAdapter.isValidData( data.action_area?.title)
            && MediaDtoAdapter.isValidData( data.media)
}
