/*
 * Converts the graphic section of a Media DTO into a toolkit SkyMediaAreaData. setUpGraphicMedia
 * picks a single graphic kind and passes it to a matching private builder. Each builder wraps
 * toolkit graphic data in a MediaType. It adds an aspect ratio string only when the chosen
 * graphic's hasAspectRatio returns true. That ratio comes from AspectRatioAdapter, which receives
 * the whole mediaData.graphic and the holderType, not the sub-graphic. Only the calendar path uses
 * ColorDtoAdapter, to map foreground and background colors and gradients.
 */
package com.welravel.myskyapp.dataTransferObjects.adapters.media

import com.welravel.android.toolkitData.media.CalendarGraphicData
import com.welravel.android.toolkitData.media.FractionDialData
import com.welravel.android.toolkitData.media.MediaSource
import com.welravel.android.toolkitData.media.MediaType
import com.welravel.android.toolkitData.media.PiggybankGraphicData
import com.welravel.android.toolkitData.media.SkyMediaAreaData
import com.welravel.android.toolkitData.util.Angle
import com.welravel.android.toolkitData.util.Linear
import com.welravel.android.toolkitData.util.SkyGradient
import com.welravel.android.toolkitData.util.Style
import com.welravel.android.toolkitData.util.Textured
import com.welravel.myskyapp.dataTransferObjects.adapters.AspectRatioAdapter
import com.welravel.myskyapp.dataTransferObjects.adapters.ColorDtoAdapter
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.graphic.calendar.Calendar
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.graphic.fraction.dial.Dial
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.graphic.fraction.piggy.Piggy
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.media.HolderType
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.media.Media

/**
 * Holds no state, so the same instance can serve any number of conversions.
 */
object GraphicMediaAreaData {

    fun setUpGraphicMedia(
        mediaData: Media,
        colorDtoAdapter: ColorDtoAdapter,
        holderType: HolderType?,
        aspectRatioAdapter: AspectRatioAdapter = AspectRatioAdapter
    ): SkyMediaAreaData {
        val piggyData = mediaData.graphic?.fraction?.piggy
        val dialData = mediaData.graphic?.fraction?.dial
        val richGraphicData = mediaData.graphic?.calendar

        // The branches are checked in order, so a piggy graphic wins over a dial and a calendar is
        // used only when neither fraction graphic is present; with no graphic at all an empty
        // SkyMediaAreaData is returned.
        return when {
            piggyData != null -> setupPiggyGraphic(piggyData, mediaData, holderType, aspectRatioAdapter)
            dialData != null -> setupDialGraphic(dialData, mediaData, holderType, aspectRatioAdapter)
            richGraphicData != null -> setupCalendarGraphic(richGraphicData, mediaData, colorDtoAdapter, holderType, aspectRatioAdapter)
            else -> SkyMediaAreaData()
        }
    }

    private fun setupPiggyGraphic(piggybank: Piggy, mediaData: Media, holderType: HolderType?, aspectRatioAdapter: AspectRatioAdapter = AspectRatioAdapter): SkyMediaAreaData {
        // A missing title or subtitle becomes an empty string, while the accessibility label stays
        // null when absent.
        val piggyData = PiggybankGraphicData(
            title = piggybank.title ?: "",
            subtitle = piggybank.subtitle ?: "",
            accessibilityLabel = piggybank.accessibility?.label
        )

        val piggyMediaType = MediaType.Piggybank(
            MediaSource.Graphic(
                piggybank = piggyData
            )
        )

        // The piggy object decides whether a ratio is set, but the ratio itself is computed from
        // mediaData.graphic and holderType.
        return if (piggybank.hasAspectRatio()) {
            SkyMediaAreaData(
                mediaType = piggyMediaType,
                aspectRatio = aspectRatioAdapter.convertToStringAspectRatio(mediaData.graphic, holderType)
            )
        } else {
            SkyMediaAreaData(mediaType = piggyMediaType)
        }
    }

    private fun setupDialGraphic(dial: Dial, mediaData: Media, holderType: HolderType?, aspectRatioAdapter: AspectRatioAdapter = AspectRatioAdapter): SkyMediaAreaData {
        // Progress is resolved by getProgress, so a dial with no usable fraction still renders,
        // with progress 0.
        val dialData = FractionDialData(
            progress = getProgress(dial),
            title = dial.title ?: "",
            subtitle = dial.subtitle ?: ""
        )

        val dialMediaType = MediaType.Dial(
            MediaSource.Graphic(
                fraction = dialData
            )
        )

        return if (dial.hasAspectRatio()) {
            SkyMediaAreaData(
                mediaType = dialMediaType,
                aspectRatio = aspectRatioAdapter.convertToStringAspectRatio(mediaData.graphic, holderType)
            )
        } else {
            SkyMediaAreaData(mediaType = dialMediaType)
        }
    }

    // Uses the explicit number if present, otherwise numerator / denominator of the ratio
    private fun getProgress(dial: Dial): Float {
        // The return inside let exits getProgress itself, so the ratio is not read when a number
        // exists.
        dial.fraction?.number
            ?.let { return it.toFloat() }

        // A missing ratio or denominator counts as 0, which returns 0F before any division is
        // attempted.
        val denominator = dial.fraction?.ratio?.denominator ?: 0.0
        if (denominator == 0.0) return 0F

        // For example, numerator 3.0 over denominator 4.0 gives 0.75F, and a missing numerator
        // gives 0F; the result is not clamped, so 5.0 over 4.0 gives 1.25F.
        return try {
            ((dial.fraction?.ratio?.numerator ?: 0.0)
                .div(denominator)
                .toFloat())
        } catch (e: ArithmeticException) {
            0F
        }
    }

    private fun setupCalendarGraphic(
        calendar: Calendar,
        mediaData: Media,
        colorDtoAdapter: ColorDtoAdapter,
        holderType: HolderType?,
        aspectRatioAdapter: AspectRatioAdapter = AspectRatioAdapter
    ): SkyMediaAreaData {
        val calendarGraphicData = CalendarGraphicData(
            date = calendar.date
        )

        // Foreground and background are built the same way, each from its own part of
        // calendar.style; the display value is passed through unchanged.
        val calendarStyle = Style(
            foreground = Textured(
                color = calendar.style?.foreground?.color?.let { colorDtoAdapter.mapColorToSkyColor(it) },
                linear = if (calendar.style?.foreground?.gradient?.linear != null) {
                    // A gradient is built only when a linear definition exists; a missing angle
                    // becomes 0 degrees after the toInt conversion.
                    Linear(
                        skyGradient = SkyGradient(
                            angle = Angle(
                                degrees = calendar.style?.foreground?.gradient?.linear?.angle?.degrees?.toInt() ?: 0
                            ),
                            steps = calendar.style?.foreground?.gradient?.linear?.steps?.map {
                                // Each step keeps only its color, mapped through colorDtoAdapter,
                                // and a missing steps list becomes an empty list rather than null.
                                SkyGradient.Step(color = colorDtoAdapter.mapColorToSkyColor(it.color)
                                )
                            }?.toList() ?: emptyList()
                        )
                    )
                } else {
                    null
                }
            ),
            background = Textured(
                color = calendar.style?.background?.color?.let { colorDtoAdapter.mapColorToSkyColor(it) },
                linear = if (calendar.style?.background?.gradient?.linear != null) {
                    // Mirrors the foreground gradient, but reads every value from the background
                    // style.
                    Linear(
                        skyGradient = SkyGradient(
                            angle = Angle(
                                degrees = calendar.style?.background?.gradient?.linear?.angle?.degrees?.toInt() ?: 0
                            ),
                            steps = calendar.style?.background?.gradient?.linear?.steps?.map {
                                SkyGradient.Step(
                                    color = colorDtoAdapter.mapColorToSkyColor(it.color)
                                )
                            }?.toList() ?: emptyList()
                        )
                    )
                } else {
                    null
                }
            ),
            display = calendar.style?.display
        )

        // The calendar is wrapped as a GraphicImage carrying both the date data and the computed
        // style, unlike the piggy and dial paths, which pass no style.
        val calendarMediaType = MediaType.GraphicImage(
            source = MediaSource.Graphic(
                calendar = calendarGraphicData,
                style = calendarStyle
            )
        )

        // As in the other builders, the calendar's hasAspectRatio only decides whether a ratio is
        // set, while the value comes from the whole graphic.
        return if (calendar.hasAspectRatio()) {
            SkyMediaAreaData(
                mediaType = calendarMediaType,
                aspectRatio = aspectRatioAdapter.convertToStringAspectRatio(mediaData.graphic, holderType)
            )
        } else {
            SkyMediaAreaData(mediaType = calendarMediaType)
        }
    }
}
