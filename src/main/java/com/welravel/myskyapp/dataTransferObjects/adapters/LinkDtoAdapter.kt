package com.welravel.myskyapp.dataTransferObjects.adapters

import com.welravel.android.toolkitData.tile.LinkTileData
import com.welravel.myskyapp.dataTransferObjects.base.BaseDtoAdapter
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.style.isDisplayFalse
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.paragraph.tile.link.Link
import com.google.gson.reflect.TypeToken

/**
 * Maps a Link DTO to LinkTileData: the texts of its title and subtitle, its media's icon url, and
 * hidden when its style says display false.
 */
object LinkDtoAdapter : BaseDtoAdapter<Link, LinkTileData> {
    /**
     * Gson loses generic types at runtime, so the token carries the Link type for parsing.
     */
    override val typeToken = object : TypeToken<Link>() {}

    /**
     * A missing title maps to an empty string. A missing subtitle or icon stays null. Hidden
     * follows only the style's display flag.
     */
    override fun map(data: Link): LinkTileData = LinkTileData(
        title = data.title?.text ?: "",
        subtitle = data.subtitle?.text,
        icon = data.media?.icon?.url,
        hidden = data.style.isDisplayFalse()
    )
}
