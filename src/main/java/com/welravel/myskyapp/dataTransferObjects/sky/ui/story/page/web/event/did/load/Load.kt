/*
 * Holds only an optional url string, defaulting to null; unlike Block, it is not an Action.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.story.page.web.event.did.load

data class Load(
    val url: String? = null
)
