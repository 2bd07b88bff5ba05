/*
 * Wraps a deserialized plain page as a flattener node whose children are its tasks. The companion
 * adapter builds it from a Plain by mapping each task through the tasks adapter, with all other
 * fields at their defaults. Unlike the body flattener, this class defines its own hashCode and
 * equals over the task list and state fields.
 */
package com.welravel.business.flattener.model

import com.welravel.business.TagAndIndices
import com.welravel.business.flattener.base.BaseDataFlattener
import com.welravel.business.flattener.base.mapListOrNull
import com.welravel.business.lastOfTheNames
import com.welravel.business.model.ComponentId
import com.welravel.business.model.EventValueParameters
import com.welravel.myskyapp.dataTransferObjects.base.createAdapter
import com.welravel.myskyapp.dataTransferObjects.sky.ui.story.page.plain.Plain
import com.welravel.skynamespace.tag.sky
import com.google.gson.reflect.TypeToken

class PlainDataFlattener internal constructor(
    val tasks: List<TasksDataFlattener>? = null,
    override var isRecyclable: Boolean = false,
    override var isTagged: Boolean = false,
    override var parentTag: TagAndIndices = TagAndIndices(null),
    override var componentId: ComponentId = ComponentId(),
    override var jsonPath: String = "",
    override var eventValueParameters: EventValueParameters? = null,
) : BaseDataFlattener {



    override val manifestName get() = Companion.manifestName

    /**
     * Folds tasks and the state fields together with the usual multiply-by-31 scheme, so a null
     * tasks list counts as 0; eventValueParameters takes no part in the hash.
     */
    override fun hashCode(): Int {
        var result = tasks?.hashCode() ?: 0
        result = 31 * result + isRecyclable.hashCode()
        result = 31 * result + isTagged.hashCode()
        result = 31 * result + parentTag.hashCode()
        result = 31 * result + componentId.hashCode()
        result = 31 * result + jsonPath.hashCode()
        return result
    }

    /**
     * Subclass instances never equal this class, because the runtime classes must match exactly;
     * tasks are compared element by element through List equality.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        // A null other returns false here, since other?.javaClass is then null and cannot match.
        if (javaClass != other?.javaClass) return false

        other as PlainDataFlattener

        if (tasks != other.tasks) return false
        if (isRecyclable != other.isRecyclable) return false
        if (isTagged != other.isTagged) return false
        if (parentTag != other.parentTag) return false
        return componentId == other.componentId
    }

    /**
     * A null tasks list yields an empty child list.
     */
    override val childrenByPriority: List<BaseDataFlattener> get() {
        return tasks ?: emptyList()
    }

    companion object {

        val adapter = createAdapter(object : TypeToken<Plain>() {}) {
            PlainDataFlattener(
                tasks = mapListOrNull(TasksDataFlattener.adapter, it.tasks)
            )
        }

        /**
         * Derived once from the sky tag tree for page plain and shared by every instance.
         */
        private val manifestName = sky.ui.type.page.plain.lastOfTheNames()

    }
}
