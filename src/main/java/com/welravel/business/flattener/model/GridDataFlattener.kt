/*
 * Turns a Grid DTO into a flattener node whose children are task flatteners built from the grid's
 * vertical task list. The companion adapter keeps the whole DTO and its jsonPath, so isDataValid
 * can later inspect the vertical section. The isRecyclable default is derived from whether that
 * list has entries. Children are exposed in list order through childrenByPriority, and
 * needChildrenValidation returns true.
 */
package com.welravel.business.flattener.model

import com.welravel.business.TagAndIndices
import com.welravel.business.flattener.base.BaseDataFlattener
import com.welravel.business.flattener.base.mapListOrNull
import com.welravel.business.lastOfTheNames
import com.welravel.business.model.ComponentId
import com.welravel.business.model.ComponentType
import com.welravel.business.model.EventValueParameters
import com.welravel.myskyapp.dataTransferObjects.adapters.GridDtoAdapter
import com.welravel.myskyapp.dataTransferObjects.base.BaseDtoAdapter
import com.welravel.myskyapp.dataTransferObjects.base.createAdapter
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.section.grid.Grid
import com.welravel.skynamespace.tag.Tag
import com.welravel.skynamespace.tag.sky
import com.google.gson.reflect.TypeToken

/**
 * The isRecyclable default is computed from gridDto at construction: a null gridDto, null vertical
 * or empty task list gives false, and a list with one task gives true.
 */
class GridDataFlattener(
    private val tasks: List<TasksDataFlattener>? = null,
    private val gridDto: Grid? = null,
    override val isTagged: Boolean = false,
    override var parentTag: TagAndIndices = TagAndIndices(Tag(String.empty)),
    override var componentId: ComponentId = ComponentId(),
    override var jsonPath: String = String.empty,
    override var eventValueParameters: EventValueParameters? = null,
    override var isRecyclable: Boolean = !gridDto?.vertical?.tasks.isNullOrEmpty()
) :
    BaseDataFlattener {
    companion object {
        /**
         * Tasks are mapped in order from data.vertical.tasks, and the DTO itself is retained for
         * validation.
         */
        val adapter: BaseDtoAdapter<Grid, GridDataFlattener> = createAdapter(
            object : TypeToken<Grid>() {},
            { data ->
                GridDataFlattener(
                    tasks = TasksDataFlattener.adapter.mapListOrNull(data.vertical.tasks),
                    gridDto = data,
                    jsonPath = data.jsonPath
                )
            }
        )
        private val staticManifestName = sky.ui.type.task.section.grid.lastOfTheNames()
    }

    override val manifestName: String
        get() = staticManifestName

    /**
     * A null tasks list yields an empty child list.
     */
    override val childrenByPriority: List<BaseDataFlattener>
        get() = tasks.orEmpty()

    override val uiType: ComponentType
        get() = ComponentType.GRID

    /**
     * Delegates to GridDtoAdapter on the vertical section, passing null when no gridDto was
     * supplied.
     */
    override fun isDataValid(): Boolean =
        GridDtoAdapter.isValidData(gridDto?.vertical)

    /**
     * Returns true whatever the grid contains.
     */
    override fun needChildrenValidation() = true
}
