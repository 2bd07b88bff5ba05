/*
 * Groups two optional graphics, a Piggy and a Dial; either or both may be absent.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.graphic.fraction

import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.graphic.fraction.dial.Dial
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.graphic.fraction.piggy.Piggy

/**
 * Both fields default to null, so Fraction() with no arguments is valid.
 */
data class Fraction(
    val piggy: Piggy? = null,
    val dial: Dial? = null
)
