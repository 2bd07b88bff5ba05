/*
 * Mutable data class of width and height, both nullable and null by default.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.style

data class AspectRatio(
    var width: Int? = null,
    var height: Int? = null
)
