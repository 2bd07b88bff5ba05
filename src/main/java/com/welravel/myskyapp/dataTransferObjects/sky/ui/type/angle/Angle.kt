/*
 * Carries an angle in radians, degrees or turns, each nullable.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.angle

data class Angle(
    val radians: Double? = null,
    val degrees: Double? = null,
    val turns: Double? = null
)
