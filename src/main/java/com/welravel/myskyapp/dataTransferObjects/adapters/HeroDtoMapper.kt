/*
 * Maps a content DTO into a hero-mode ContentTileData, and decides whether that content can be
 * shown. LabelDtoAdapter renders the title and body with heading and body typography.
 * MediaDtoAdapter maps the media with the hero holder type, and ButtonDtoAdapter maps the buttons.
 * The underscore's linear gradient becomes the textured background. Missing parts fall back to
 * empty toolkit objects, so a tile is built for any content passed to map.
 */
package com.welravel.myskyapp.dataTransferObjects.adapters

import com.welravel.android.toolkitData.enums.MarginCard
import com.welravel.android.toolkitData.enums.Mode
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

object HeroDtoMapper : BaseDtoAdapter<Content, ContentTileData> {

    override val typeToken = object : TypeToken<Content>() {}

    /**
     * Content passes only when its style does not hide it and both the action-area title and the
     * media pass their adapters' checks; a null title or media goes to those checks as is.
     */
    fun isValidData(data: Content): Boolean {
        val displayFalse = data.style.isDisplayFalse()
        val hasTitle = LabelDtoAdapter.isValidData(data.action_area?.title)
        val hasImage = MediaDtoAdapter.isValidData(data.media)
        return !displayFalse && hasTitle && hasImage
    }

    override fun map(data: Content) = mapToToolkitData(data)

    private fun mapToToolkitData(contentTileDto: Content): ContentTileData {
        // Without an action area or title, an empty text view is used; the body follows the same
        // rule.
        val label = contentTileDto.action_area?.title?.let {
            LabelDtoAdapter.mapToToolkitData(
                labelDto = it,
                typography = SkyTypography.HEADING_2)
        } ?: SkyTextViewData()
        val description = contentTileDto.action_area?.body?.let {
            LabelDtoAdapter.mapToToolkitData(
                labelDto = it,
                typography = SkyTypography.BODY_2)
        } ?: SkyTextViewData()
        // Hero tiles get no card margin.
        val marginCard = MarginCard.NONE

        // Channel logo and subtitle are attached only when media exists; without media, a bare
        // media area with default data is used and both are dropped.
        val media: SkyContentTileMediaAreaData = contentTileDto.media?.let {
            SkyContentTileMediaAreaData(
                mainContentData = MediaDtoAdapter.mapToToolkitData(
                    mediaData = it,
                    holderType = HolderType.HERO),
                channelLogoData = contentTileDto.channel_logo.toMediaType(),
                mediaSubHeader = contentTileDto.subtitle?.text)
        } ?: SkyContentTileMediaAreaData(SkyMediaAreaData())

        val underscore = contentTileDto.underscore
        // Any null link in the underscore style chain leaves textured null, so the background
        // carries no gradient.
        val textured = underscore?.style?.background?.gradient?.linear?.let {
            // A missing angle falls back to 0 before toInt, and missing steps give an empty step
            // list; each step keeps only its color, mapped by ColorDtoAdapter.
            Linear(SkyGradient(
                angle = Angle((it.angle?.degrees ?: 0).toInt()),
                steps = it.steps?.map { step -> SkyGradient.Step(
                    color = ColorDtoAdapter.mapColorToSkyColor(step.color)
                ) } ?: listOf()
            ))
        }

        // The content's own display value is passed through unchanged beside the gradient
        // background.
        val style = Style(
            background = Textured(linear = textured),
            display = contentTileDto.style?.display)

        val mode = Mode.HERO
        // Each button is wrapped in its own Button with a single role filled, primary or
        // secondary, so the adapter maps one role per call; a null action area leaves that role
        // null.
        val primaryButton = ButtonDtoAdapter.mapToToolkitData(
            Button(primary = contentTileDto.action_area?.primary_button))
        val secondaryButton = ButtonDtoAdapter.mapToToolkitData(
            Button(secondary = contentTileDto.action_area?.secondary_button))

        return ContentTileData(
            title = label,
            body = description,
            primaryCtaButtonData = primaryButton,
            secondaryCtaButtonData = secondaryButton,
            mode = mode,
            cardMargin = marginCard,
            skyContentTileStyle = style,
            mediaData = media)
    }
}
