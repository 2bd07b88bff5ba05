/*
 * Turns a Task DTO into a flattener node whose children come from its mapped paragraph or section.
 * The companion adapter builds the node and copies the task layout into the paragraph first.
 * childrenByPriority then picks one child source, preferring the paragraph. The manifest name is
 * computed once per class.
 */
package com.welravel.business.flattener.model

import com.welravel.business.TagAndIndices
import com.welravel.business.flattener.base.BaseDataFlattener
import com.welravel.business.flattener.base.listOfOrEmpty
import com.welravel.business.flattener.base.mapOrNull
import com.welravel.business.lastOfTheNames
import com.welravel.business.model.ComponentId
import com.welravel.business.model.EventValueParameters
import com.welravel.myskyapp.dataTransferObjects.base.BaseDtoAdapter
import com.welravel.myskyapp.dataTransferObjects.base.createAdapter
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.Task
import com.welravel.skynamespace.tag.sky
import com.google.gson.reflect.TypeToken

open class TaskDataFlattener(
    open var paragraph: ParagraphDataFlattener?=null,
    open var sectionFlatten: SectionDataFlattener?=null,
    override var isRecyclable: Boolean = false,
    override var isTagged: Boolean = false,
    override var parentTag: TagAndIndices = TagAndIndices(null),
    override var componentId: ComponentId = ComponentId(),
    override var jsonPath: String = "",
    override var eventValueParameters: EventValueParameters? = null
) : BaseDataFlattener {
    companion object {
        /**
         * Only the paragraph, section and jsonPath come from the DTO; every other constructor
         * field keeps its default.
         */
        val adapter: BaseDtoAdapter<Task, TaskDataFlattener> =
            createAdapter(object : TypeToken<Task>() {}) { data ->
                // The paragraph inherits the task's layout before it is mapped
                val paragraph = data.paragraph?.apply {
                    // apply changes the DTO's own paragraph object, so the caller's Task keeps
                    // this layout afterwards; with no paragraph nothing is set and mapOrNull gets
                    // null.
                    layout = data.layout
                }
                TaskDataFlattener(
                    paragraph = ParagraphDataFlattener.adapter.mapOrNull(paragraph),
                    sectionFlatten = SectionDataFlattener.adapter.mapOrNull(data.section),
                    jsonPath = data.jsonPath
                )
            }
        /**
         * Computed once when the companion loads and shared by every instance through
         * manifestName.
         */
        private val staticManifestName = sky.ui.task.lastOfTheNames()
    }

    override val manifestName: String get() = staticManifestName
    override val childrenByPriority: List<BaseDataFlattener> get() {
        return when {
            // The paragraph wins: a task with both a paragraph and a section exposes only the
            // paragraph.
            paragraph != null -> listOfOrEmpty(paragraph, )
            sectionFlatten != null -> listOfOrEmpty(sectionFlatten)
            else -> listOfOrEmpty(paragraph)
        }
    }
}
