/*
 * Describes a dial element with an optional title, subtitle and value.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.graphic.fraction.dial

import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.element.Element

/**
 * This fraction field is the dial package's own Fraction, not the outer graphic Fraction.
 */
data class Dial(
    val title: String? = null,
    val subtitle: String? = null,
    val fraction: Fraction? = null
): Element()
