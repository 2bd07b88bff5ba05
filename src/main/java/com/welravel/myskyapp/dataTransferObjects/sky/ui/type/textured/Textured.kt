/*
 * Holds a textured fill made of an optional image, color, gradient and blur, all null by default.
 * Because it is a data class, two fills are equal when all four values match.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.textured

import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.color.Color
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.gradient.Gradient
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.image.Image
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.textured.blur.Blur

data class Textured (
    val image: Image? = null,
    val color: Color? = null,
    val gradient: Gradient? = null,
    val blur: Blur? = null
)
