/*
 * Open class with a nullable autoplay flag, where null is distinct from false.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.video.should

open class Should(
    val autoplay: Boolean? = null,
)
