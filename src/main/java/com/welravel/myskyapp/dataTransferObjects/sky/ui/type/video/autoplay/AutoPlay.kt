/*
 * Wraps one optional Is value for autoplay. The backticks let the keyword serve as the property
 * name.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.video.autoplay

import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.video.autoplay.`is`.Is

data class AutoPlay (val `is`: Is? = null)
