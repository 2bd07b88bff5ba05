/*
 * Turns a tile DTO into a flattener node whose children wrap the tile's mini, link, content and
 * primary parts. The companion adapter builds the node and each child from the DTO, giving every
 * node the jsonPath of its own DTO part; parts missing from the DTO stay null. The tree is then
 * exposed through childrenByPriority, and manifestName reports a name computed once from the tile
 * tag.
 */
package com.welravel.business.flattener.model

import com.welravel.business.TagAndIndices
import com.welravel.business.flattener.base.BaseDataFlattener
import com.welravel.business.flattener.base.listOfOrEmpty
import com.welravel.business.lastOfTheNames
import com.welravel.business.model.ComponentId
import com.welravel.business.model.EventValueParameters
import com.welravel.myskyapp.dataTransferObjects.base.BaseDtoAdapter
import com.welravel.myskyapp.dataTransferObjects.base.createAdapter
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.paragraph.tile.Tile
import com.welravel.skynamespace.tag.sky
import com.google.gson.reflect.TypeToken

class TileDataFlattener(
    val mini: MiniDataFlattener? = null,
    val link: LinkDataFlattener? = null,
    val content: ContentDataFlattener? = null,
    val primary: PrimaryDataFlattener? = null,
    override var isRecyclable: Boolean = false,
    override var isTagged: Boolean = false,
    override var parentTag: TagAndIndices = TagAndIndices(null),
    override var componentId: ComponentId = ComponentId(),
    override var jsonPath: String = "",
    override var eventValueParameters: EventValueParameters? = null
) : BaseDataFlattener {

    /**
     * Rebuilt on each read and handed to listOfOrEmpty in the order content, primary, mini, link,
     * so content ranks first even though mini is declared first.
     */
    override val childrenByPriority: List<BaseDataFlattener> get() {
        return listOfOrEmpty(
            content, primary, mini, link
        )
    }

    companion object {

        /**
         * Only the jsonPath is taken from the DTO; isRecyclable, isTagged, parentTag, componentId
         * and eventValueParameters keep their constructor defaults.
         */
        val adapter: BaseDtoAdapter<Tile, TileDataFlattener> = createAdapter(object : TypeToken<Tile>() {}) { tile ->

            val mini = tile.mini?.let {
                MiniDataFlattener(
                    miniDto = it,
                    jsonPath = it.jsonPath
                )
            }

            val link = tile.link?.let {
                // Unlike its siblings, this child receives only the link's jsonPath, not the link
                // DTO itself.
                LinkDataFlattener(
                    jsonPath = it.jsonPath
                )
            }
            val content = tile.content?.let {
                ContentDataFlattener(
                    contentDto = it,
                    jsonPath = it.jsonPath
                )
            }
            val primary = tile.primary?.let {
                PrimaryDataFlattener(
                    primaryDto = it,
                    jsonPath = it.jsonPath
                )
            }

            TileDataFlattener(
                mini = mini,
                link = link,
                content = content,
                primary = primary,
                jsonPath = tile.jsonPath
            )
        }

        /**
         * Kept in the companion so every instance shares the same name, computed once.
         */
        private val staticManifestName: String = sky.ui.task.paragraph.tile.lastOfTheNames()
    }

    override val manifestName: String
        get() = staticManifestName
}
