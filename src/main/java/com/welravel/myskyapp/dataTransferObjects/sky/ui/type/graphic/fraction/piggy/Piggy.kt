/*
 * Describes a piggy element that holds only an optional title and subtitle.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.graphic.fraction.piggy

import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.element.Element

/**
 * Extends Element through its no-argument constructor; both strings default to null.
 */
data class Piggy(
    val title: String? = null,
    val subtitle: String? = null
): Element()
