/*
 * Wraps a deserialized article plain body as a flattener node whose children are its pages. The
 * companion adapter builds an instance from a Body by converting each entry of its pages through
 * the pages adapter, and leaves the tagging, recycling, id, path and event fields at their
 * defaults. childrenByPriority then exposes those pages, and manifestName comes from the sky
 * namespace tag tree.
 */
package com.welravel.business.flattener.model

import com.welravel.business.TagAndIndices
import com.welravel.business.flattener.base.BaseDataFlattener
import com.welravel.business.flattener.base.mapListOrNull
import com.welravel.business.lastOfTheNames
import com.welravel.business.model.ComponentId
import com.welravel.business.model.EventValueParameters
import com.welravel.myskyapp.dataTransferObjects.base.createAdapter
import com.welravel.myskyapp.dataTransferObjects.sky.ui.story.article.plain.body.Body
import com.welravel.skynamespace.tag.sky
import com.google.gson.reflect.TypeToken

class PlainBodyDataFlattener internal constructor(
    val pages: List<PagesDataFlattener>? = null,
    override var isTagged: Boolean = false,
    override var isRecyclable: Boolean = false,
    override var parentTag: TagAndIndices = TagAndIndices(null),
    override var componentId: ComponentId = ComponentId(),
    override var jsonPath: String = "",
    override var eventValueParameters: EventValueParameters? = null,
) : BaseDataFlattener {



    override val manifestName get() = Companion.manifestName

    /**
     * A null pages list gives no children rather than null, so callers walking the tree need no
     * null check.
     */
    override val childrenByPriority get() = pages ?: emptyList()

    companion object {

        val adapter = createAdapter(object : TypeToken<Body>() {}) {
            PlainBodyDataFlattener(pages = mapListOrNull(PagesDataFlattener.adapter, it.pages))
        }

        // Derived once from the sky tag tree and shared by every instance through the manifestName
        // getter.
        private val manifestName = sky.ui.type.article.plain.body.lastOfTheNames()
    }
}
