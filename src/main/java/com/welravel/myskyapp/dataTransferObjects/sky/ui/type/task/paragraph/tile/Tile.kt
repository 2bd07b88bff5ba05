package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.paragraph.tile

import com.welravel.myskyapp.dataTransferObjects.base.BaseDto
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.LinearLayoutChild
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.SkyLinearLayoutChildProperties
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.paragraph.tile.content.Content
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.paragraph.tile.link.Link
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.paragraph.tile.mini.Mini
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.paragraph.tile.primary.Primary

/**
 * sky.ui.type.task.paragraph.tile: one of its kinds is set.
 */
data class Tile(
    val mini: Mini? = null,
    val link: Link? = null,
    val primary: Primary? = null,
    val content: Content? = null
) : BaseDto, SkyLinearLayoutChildProperties by LinearLayoutChild() {
    /**
     * Each Tile gets its own LinearLayoutChild. Like the path, its properties are not constructor
     * parameters, so the generated equals ignores them.
     */
    override var jsonPath: String = ""
}
