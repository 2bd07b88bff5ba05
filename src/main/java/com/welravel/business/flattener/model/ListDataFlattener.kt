/*
 * Turns a bulleted-list DTO into a flattener whose children are the flatteners for the list's
 * items. The companion adapter builds instances from ListDto. It maps the DTO's items through
 * DecListItemFlattener's adapter and carries over the DTO's JSON path, while every other field
 * keeps its constructor default.
 */
package com.welravel.business.flattener.model

import com.welravel.business.TagAndIndices
import com.welravel.business.flattener.base.BaseDataFlattener
import com.welravel.business.flattener.base.mapListOrNull
import com.welravel.business.lastOfTheNames
import com.welravel.business.model.ComponentId
import com.welravel.business.model.EventValueParameters
import com.welravel.myskyapp.dataTransferObjects.base.BaseDtoAdapter
import com.welravel.myskyapp.dataTransferObjects.base.createAdapter
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.section.bulleted_list.list.ListDto
import com.welravel.skynamespace.tag.Tag
import com.welravel.skynamespace.tag.sky
import com.google.gson.reflect.TypeToken

class ListDataFlattener(
    val tagged: Tag? = null,
    val items: List<DecListItemFlattener>? = null,
    override var isRecyclable: Boolean = false,
    override var parentTag: TagAndIndices = TagAndIndices(Tag("")),
    override var eventValueParameters: EventValueParameters? = null,
    override var componentId: ComponentId = ComponentId(),
    override var jsonPath: String = ""
) : BaseDataFlattener {

    /**
     * Always false, whether or not tagged holds a value, and it cannot be overridden per instance.
     */
    override val isTagged: Boolean
        get() = false

    override val manifestName: String
        get() = staticManifestName

    /**
     * When items is null this returns an empty list, so code that walks the children never has to
     * handle null.
     */
    override val childrenByPriority: List<BaseDataFlattener> get() {
        return items ?: listOf()
    }

    companion object {

        private val staticManifestName =
            sky.ui.type.task.section.bulleted_list.list.lastOfTheNames()

        /**
         * Only items and jsonPath come from the DTO. The tagged, parentTag, componentId and
         * eventValueParameters fields keep their defaults, and isRecyclable stays false.
         */
        val adapter: BaseDtoAdapter<ListDto, ListDataFlattener> =
            createAdapter(object : TypeToken<ListDto>() {}) { data: ListDto ->
                ListDataFlattener(
                    items = mapListOrNull(DecListItemFlattener.adapter, data.items),
                    jsonPath = data.jsonPath
                )
            }
    }
}
