package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.graphic.price

import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.element.Element

/**
 * The Graphic Price Element DTO
 *
 * This Graphic Price DTO represents the data required for a graphic price view.
 */
data class Price(
    val value: Double? = null
) : Element()
