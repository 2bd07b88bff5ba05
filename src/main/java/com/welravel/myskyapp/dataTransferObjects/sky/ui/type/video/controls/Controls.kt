/*
 * Holds an optional video-controls style that defaults to null, so an empty Controls needs no
 * arguments.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.video.controls

import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.style.Style

data class Controls(
    val style: Style? = null
)
