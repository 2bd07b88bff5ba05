/*
 * An Action carrying an optional url string, null by default, shaped the same as Block.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.story.page.web.event.exit

import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.action.Action

data class Exit(
    val url: String? = null
) : Action()
