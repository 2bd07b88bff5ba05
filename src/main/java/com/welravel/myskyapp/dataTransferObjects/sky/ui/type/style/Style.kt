/*
 * Mutable data class bundling foreground and background Textured values, a display flag, Text and
 * an AspectRatio; every field starts null, and a null display is not treated as false.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.style

import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.style.text.Text
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.textured.Textured

data class Style(
    var foreground: Textured? = null,
    var background: Textured? = null,
    var display: Boolean? = null,
    var text: Text? = null,
    var aspect_ratio: AspectRatio? = null,
)
