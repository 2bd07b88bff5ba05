/*
 * Bundles optional calendar, price, speed and fraction settings into a BaseDto; each constructor
 * field defaults to null.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.graphic

import com.welravel.myskyapp.dataTransferObjects.base.BaseDto
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.graphic.calendar.Calendar
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.graphic.fraction.Fraction
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.graphic.price.Price

data class Graphic(
    val calendar: Calendar? = null,
    val price: Price? = null,
    val speed: Double? = null,
    val fraction: Fraction? = null
) : BaseDto {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it.
     */
    override var jsonPath: String = ""
}
