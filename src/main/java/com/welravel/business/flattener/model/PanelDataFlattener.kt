/*
 * Turns a task-section Panel DTO into a PANEL-typed flattener node whose children are its task
 * flatteners. The adapter keeps the original DTO in panelDto so that isDataValid can hand it to
 * PanelDtoAdapter.isValidData. The tasks are converted through TasksDataFlattener.adapter with
 * mapListOrNull. Unlike the page flattener, a panel defaults to recyclable, and
 * needChildrenValidation returns true. Tag, tasks and DTO are vals fixed at construction, while
 * the base-interface fields stay assignable.
 */
package com.welravel.business.flattener.model

import com.welravel.business.TagAndIndices
import com.welravel.business.flattener.base.BaseDataFlattener
import com.welravel.business.flattener.base.mapListOrNull
import com.welravel.business.lastOfTheNames
import com.welravel.business.model.ComponentId
import com.welravel.business.model.ComponentType
import com.welravel.business.model.EventValueParameters
import com.welravel.myskyapp.dataTransferObjects.adapters.PanelDtoAdapter
import com.welravel.myskyapp.dataTransferObjects.base.BaseDtoAdapter
import com.welravel.myskyapp.dataTransferObjects.base.createAdapter
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.section.panel.Panel
import com.welravel.skynamespace.tag.Tag
import com.welravel.skynamespace.tag.sky
import com.google.gson.reflect.TypeToken

data class PanelDataFlattener(
    val tagged: Tag? = null,
    val tasks: List<TasksDataFlattener>? = null,
    val panelDto: Panel? = null,
    override var isRecyclable: Boolean = true,
    override var parentTag: TagAndIndices = TagAndIndices(Tag("")),
    override var eventValueParameters: EventValueParameters? = null,
    override var componentId: ComponentId = ComponentId(),
    override var jsonPath: String = ""
) : BaseDataFlattener {

    /**
     * A null task list yields an empty list, so callers iterating children never receive null.
     */
    override val childrenByPriority: List<BaseDataFlattener> get() {
        return tasks ?: emptyList()
    }

    override val uiType get() = ComponentType.PANEL

    /**
     * Validity is judged on the stored DTO, so a panel built without panelDto passes null to the
     * check.
     */
    override fun isDataValid() = PanelDtoAdapter.isValidData(panelDto)

    override val isTagged get() = tagged != null

    override fun needChildrenValidation() = true

    override val manifestName get() = staticManifestName

    companion object {
        private val staticManifestName = sky.ui.type.task.section.panel.lastOfTheNames()
        val adapter: BaseDtoAdapter<Panel, PanelDataFlattener> =
            object : TypeToken<Panel>() {}.createAdapter {
                // isRecyclable is not passed, so adapter-built panels keep the default true.
                // parentTag, componentId and eventValueParameters are likewise left at their
                // defaults.
                PanelDataFlattener(
                    tagged = it.tagged?.let(::Tag),
                    tasks = TasksDataFlattener.adapter mapListOrNull it.tasks,
                    panelDto = it,
                    jsonPath = it.jsonPath
                )
            }
    }
}
