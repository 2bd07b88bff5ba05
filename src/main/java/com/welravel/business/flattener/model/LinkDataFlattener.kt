/*
 * Describes a link component for flattening. It implements BaseDataFlattener with mutable defaults
 * for recycling, tagging, parent tag, component id, JSON path and event values. It reports a fixed
 * LINK type and a manifest name that all instances share. Unlike the list flattener, it starts out
 * recyclable and lets callers set isTagged.
 */
package com.welravel.business.flattener.model

import com.welravel.business.TagAndIndices
import com.welravel.business.flattener.base.BaseDataFlattener
import com.welravel.business.lastOfTheNames
import com.welravel.business.model.ComponentId
import com.welravel.business.model.ComponentType
import com.welravel.business.model.EventValueParameters
import com.welravel.skynamespace.tag.sky

class LinkDataFlattener(
    override var isRecyclable: Boolean = true,
    override var isTagged: Boolean = false,
    override var parentTag: TagAndIndices = TagAndIndices(null),
    override var componentId: ComponentId = ComponentId(),
    override var jsonPath: String = "",
    override var eventValueParameters: EventValueParameters? = null
) : BaseDataFlattener {

    override val uiType: ComponentType
        get() = ComponentType.LINK

    /**
     * Reads the companion value, which is computed once from the namespace tag chain, so no
     * instance recomputes it.
     */
    override val manifestName: String
        get() = staticManifestName

    companion object {
        private val staticManifestName = sky.ui.type.task.paragraph.tile.link.lastOfTheNames()
    }
}
