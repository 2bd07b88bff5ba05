/*
 * Stores a numerator and denominator as nullable doubles, with no division done here.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.graphic.fraction.dial

/**
 * Positional arguments put denominator first, so Ratio(4.0, 1.0) sets numerator 1.0.
 */
data class Ratio(
    val denominator: Double? = null,
    val numerator: Double? = null
)
