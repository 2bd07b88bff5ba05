/*
 * An Action carrying an optional url string that defaults to null.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.story.page.web.event.did.block

import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.action.Action

data class Block(
    val url: String? = null
) : Action()
