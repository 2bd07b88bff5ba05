/*
 * Turns a Navigable DTO into a flattener node with at most one child, the flattened navigation.
 * The companion adapter builds the node by passing data.navigation through
 * NavigationDataFlattener.adapter.mapOrNull and copying jsonPath. The tagging, recycling, parent,
 * component and event fields keep their defaults until they are set elsewhere.
 */
package com.welravel.business.flattener.model

import com.welravel.business.TagAndIndices
import com.welravel.business.flattener.base.BaseDataFlattener
import com.welravel.business.flattener.base.listOfOrEmpty
import com.welravel.business.flattener.base.mapOrNull
import com.welravel.business.model.ComponentId
import com.welravel.business.model.EventValueParameters
import com.welravel.myskyapp.dataTransferObjects.base.BaseDtoAdapter
import com.welravel.myskyapp.dataTransferObjects.base.createAdapter
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.navigable.Navigable
import com.welravel.skynamespace.tag.Tag
import com.google.gson.reflect.TypeToken

class NavigableDataFlattener(
    var navigationFlatten: NavigationDataFlattener? = null,
    var tagged: Tag? = null,
    override var isRecyclable: Boolean = false,
    override var parentTag: TagAndIndices = TagAndIndices(null),
    override var componentId: ComponentId = ComponentId(),
    override var jsonPath: String = "",
    override var eventValueParameters: EventValueParameters? = null
) : BaseDataFlattener {

    /**
     * Computed once from tagged when the object is built, so assigning tagged later does not
     * change this flag.
     */
    override var isTagged = tagged != null

    /**
     * A getter, so it reads navigationFlatten on each access and reflects any later reassignment.
     */
    override val childrenByPriority
        get() = listOfOrEmpty(navigationFlatten)

    /**
     * Always blank here, unlike NavigationDataFlattener, which returns a name taken from its sky
     * tag path.
     */
    override val manifestName = ""

    companion object {
        val adapter: BaseDtoAdapter<Navigable, NavigableDataFlattener> = createAdapter<Navigable, NavigableDataFlattener>(object : TypeToken<Navigable>() {}) { data ->
            NavigableDataFlattener(
                navigationFlatten = NavigationDataFlattener.adapter.mapOrNull(data.navigation),
                jsonPath = data.jsonPath
            )
        }
    }
}
