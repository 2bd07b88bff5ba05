/*
 * Wraps an optional Is value from the autoplay package, null unless set.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.video.loop

import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.video.autoplay.`is`.Is

data class Loop(
    val `is`: Is? = null
)
