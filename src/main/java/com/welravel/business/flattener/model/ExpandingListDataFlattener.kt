/*
 * Wraps an expanding-list DTO as a flattener node whose children are the task flatteners built
 * from that DTO's tasks. The companion adapter is the construction path: it converts each DTO task
 * through the task adapter, keeps the DTO for validation and copies its JSON path. Validity comes
 * from the DTO adapter's check, and needChildrenValidation asks for the child tasks to be checked
 * as well.
 */
package com.welravel.business.flattener.model

import com.welravel.business.TagAndIndices
import com.welravel.business.flattener.base.BaseDataFlattener
import com.welravel.business.flattener.base.mapListOrNull
import com.welravel.business.lastOfTheNames
import com.welravel.business.model.ComponentId
import com.welravel.business.model.ComponentType
import com.welravel.business.model.EventValueParameters
import com.welravel.myskyapp.dataTransferObjects.adapters.ExpandingListDtoAdapter
import com.welravel.myskyapp.dataTransferObjects.base.BaseDtoAdapter
import com.welravel.myskyapp.dataTransferObjects.base.createAdapter
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.section.expanding_list.ExpandingList
import com.welravel.skynamespace.tag.Tag
import com.welravel.skynamespace.tag.sky
import com.google.gson.reflect.TypeToken

/**
 * isRecyclable defaults from the DTO, not from the tasks argument: a DTO holding two tasks gives
 * true, while a null DTO or a null or empty task list gives false, and the adapter leaves it at
 * this default.
 */
class ExpandingListDataFlattener(
    private val tasks: List<TasksDataFlattener>? = null,
    private val expandingListDto: ExpandingList? = null,
    override val isTagged: Boolean = false,
    override var parentTag: TagAndIndices = TagAndIndices(Tag("")),
    override var componentId: ComponentId = ComponentId(),
    override var jsonPath: String = "",
    override var eventValueParameters: EventValueParameters? = null,
    override var isRecyclable: Boolean = !expandingListDto?.tasks.isNullOrEmpty()
) : BaseDataFlattener {
    override val manifestName: String
        get() = staticManifestName

    override val uiType: ComponentType
        get() = ComponentType.EXPANDING_LIST

    /**
     * A null tasks list yields an empty child list rather than null.
     */
    override val childrenByPriority: List<BaseDataFlattener>
        get() = tasks.orEmpty()

    override fun isDataValid(): Boolean {
        return ExpandingListDtoAdapter.isValidData(expandingListDto)
    }

    override fun needChildrenValidation() = true

    companion object {
        private val staticManifestName = sky.ui.type.task.section.expanding_list.lastOfTheNames()

        /**
         * The adapter sets only tasks, DTO and jsonPath, so isTagged stays false and parentTag,
         * componentId and eventValueParameters keep their defaults until something reassigns them.
         */
        val adapter: BaseDtoAdapter<ExpandingList, ExpandingListDataFlattener> =
            createAdapter<ExpandingList, ExpandingListDataFlattener>(
                object : TypeToken<ExpandingList>() {}
            ) { data ->
                ExpandingListDataFlattener(
                    tasks = TasksDataFlattener.adapter.mapListOrNull(data.tasks),
                    expandingListDto = data,
                    jsonPath = data.jsonPath
                )
            }
    }
}
