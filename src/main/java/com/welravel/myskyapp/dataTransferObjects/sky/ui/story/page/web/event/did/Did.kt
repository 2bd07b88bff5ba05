package com.welravel.myskyapp.dataTransferObjects.sky.ui.story.page.web.event.did

import com.welravel.myskyapp.dataTransferObjects.sky.ui.story.page.web.event.did.block.Block
import com.welravel.myskyapp.dataTransferObjects.sky.ui.story.page.web.event.did.load.Load

/**
 * sky.ui.type.page.web.event.did: what a page did.
 */
data class Did(
    val block: Block? = null,
    val load: Load? = null
)
