/*
 * Carries a dial's value as an optional Ratio, a plain number, or both.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.graphic.fraction.dial

data class Fraction(
    val ratio: Ratio? = null,
    val number: Double? = null
)
