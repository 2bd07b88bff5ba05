/*
 * Holds an optional Load, taken from the did.load package, null by default.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.story.page.web.event.will

import com.welravel.myskyapp.dataTransferObjects.sky.ui.story.page.web.event.did.load.Load

data class Will(
    val load: Load? = null
)
