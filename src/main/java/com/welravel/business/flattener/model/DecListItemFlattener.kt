/*
 * Turns one item of a task section's bulleted list into a flattener node whose only possible child
 * is a task flattener. The adapter maps the item's task through mapOrNull with TaskDataFlattener's
 * adapter and copies jsonPath. Other properties keep their defaults, so items start recyclable
 * with a parentTag built from an empty Tag. The node always reports LIST_ITEM as its uiType.
 */
package com.welravel.business.flattener.model

import com.welravel.business.TagAndIndices
import com.welravel.business.flattener.base.BaseDataFlattener
import com.welravel.business.flattener.base.listOfOrEmpty
import com.welravel.business.flattener.base.mapOrNull
import com.welravel.business.lastOfTheNames
import com.welravel.business.model.ComponentId
import com.welravel.business.model.ComponentType
import com.welravel.business.model.EventValueParameters
import com.welravel.myskyapp.dataTransferObjects.base.BaseDtoAdapter
import com.welravel.myskyapp.dataTransferObjects.base.createAdapter
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.section.bulleted_list.BulletedList
import com.welravel.skynamespace.tag.Tag
import com.welravel.skynamespace.tag.sky
import com.google.gson.reflect.TypeToken

class DecListItemFlattener(
    val task: TaskDataFlattener? = null,
    override var isRecyclable: Boolean = true,
    override var parentTag: TagAndIndices = TagAndIndices(Tag("")),
    override var eventValueParameters: EventValueParameters? = null,
    override var componentId: ComponentId = ComponentId(),
    override var jsonPath: String = ""
) : BaseDataFlattener {

    /**
     * Not a constructor parameter, and the private setter lets only this class change it; no code
     * shown assigns it, so it stays false.
     */
    override var isTagged: Boolean = false
        private set
    companion object {
        /**
         * Taken from the list.items tag path rather than from the bulleted_list node itself, and
         * shared by every instance.
         */
        private val staticManifestName = sky.ui.type.task.section.bulleted_list.list.items.lastOfTheNames()

        val adapter: BaseDtoAdapter<BulletedList.Type.Item, DecListItemFlattener> = createAdapter(object : TypeToken<BulletedList.Type.Item>() {}) { data ->
            DecListItemFlattener(
                task = mapOrNull(TaskDataFlattener.adapter, data.task),
                jsonPath = data.jsonPath
            )
        }
    }

    /**
     * task is a val, so this list depends only on what was passed at construction.
     */
    override val childrenByPriority get() = listOfOrEmpty(task)

    /**
     * Stored once per instance, unlike the getter in CustomDataFlattener.
     */
    override val manifestName = staticManifestName

    /**
     * The type is fixed, whatever the task child holds.
     */
    override val uiType get() = ComponentType.LIST_ITEM
}
