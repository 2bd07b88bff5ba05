/*
 * Defines the fallback style and shared colours. The default texture pairs a fully transparent
 * black colour with a linear gradient at angle zero, made of three steps in that same colour.
 * defaultStyle uses that texture for both foreground and background and leaves display null.
 */
@file:JvmName("StyleKt")

package com.welravel.android.toolkitData.util

private val defaultColor = SkyColor.RGB(red = 0f, green = 0f, blue = 0f, alpha = 0f)
private val defaultTexture = Textured(
        defaultColor,
        Linear(
                SkyGradient(
                        angle = Angle(0),
                        steps = listOf(
                                SkyGradient.Step(defaultColor),
                                SkyGradient.Step(defaultColor),
                                SkyGradient.Step(defaultColor)
                        )
                )
        )
)
val defaultStyle = Style(
        defaultTexture,
        defaultTexture,
        null
)


/**
 * Each read of these companion properties builds a new opaque grey RGB value with equal channels.
 */
val SkyColor.Companion.DEFAULT_TEXT_COLOR
    get() = SkyColor.RGB(alpha = 1f, red = .2901960784313725f , green = .2901960784313725f, blue = .2901960784313725f)

val SkyColor.Companion.GREY_20
    get() = SkyColor.RGB(alpha = 1f, red = .753f , green = .753f, blue = .753f)
