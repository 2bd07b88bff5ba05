/*
 * Maps the same Task DTO for the plain tasks page type, but also keeps the task layout and reports
 * its own manifest name. The inherited childrenByPriority reads the overridden properties, so it
 * sees the values passed here.
 */
package com.welravel.business.flattener.model

import com.welravel.business.flattener.base.mapOrNull
import com.welravel.business.lastOfTheNames
import com.welravel.myskyapp.dataTransferObjects.base.BaseDtoAdapter
import com.welravel.myskyapp.dataTransferObjects.base.createAdapter
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.Layout
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.Task
import com.welravel.skynamespace.tag.sky
import com.google.gson.reflect.TypeToken

class TasksDataFlattener(
    var layout: Layout? = null,
    override var paragraph: ParagraphDataFlattener?=null,
    override var sectionFlatten: SectionDataFlattener?=null,
    override var jsonPath: String = "",
) : TaskDataFlattener() {
    companion object {
        /**
         * Arguments are positional, so their order must match the constructor.
         */
        val adapter: BaseDtoAdapter<Task, TasksDataFlattener> =
            createAdapter(object : TypeToken<Task>() {}) { data ->
                val layout = data.layout
                // The paragraph inherits the task's layout before it is mapped
                val paragraph = data.paragraph?.apply {
                    // This also mutates the input Task's paragraph in place, and the flattener
                    // stores the same layout itself.
                    this.layout = data.layout
                }
                TasksDataFlattener(
                    layout,
                    ParagraphDataFlattener.adapter.mapOrNull(paragraph),
                    SectionDataFlattener.adapter.mapOrNull(data.section),
                    data.jsonPath
                )
            }
        private val staticManifestName = sky.ui.type.page.plain.tasks.lastOfTheNames()
    }

    override val manifestName: String get() = staticManifestName
}
