/*
 * Describes a linear layout section of tasks: an optional tag plus a list of task flatteners that
 * serve as its children by priority. The companion adapter builds it from the Linear transfer
 * object. getLinearLayoutChildren pairs each child's recyclable id, as streamed by the flattener,
 * with the layout of the task at the same position. Instances are recyclable by default and always
 * ask for child validation.
 */
package com.welravel.business.flattener.model

import com.welravel.business.TagAndIndices
import com.welravel.business.flattener.base.BaseDataFlattener
import com.welravel.business.flattener.base.mapListOrNull
import com.welravel.business.lastOfTheNames
import com.welravel.business.model.ComponentId
import com.welravel.business.model.ComponentType
import com.welravel.business.model.EventValueParameters
import com.welravel.myskyapp.dataTransferObjects.base.BaseDtoAdapter
import com.welravel.myskyapp.dataTransferObjects.base.createAdapter
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.section.linear.Linear
import com.welravel.skynamespace.tag.Tag
import com.welravel.skynamespace.tag.sky
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.kotlin.combineLatest

/**
 * Reference of the Linear component for the Task component
 * It is used for a linear layout of tasks
 */
class LinearDataFlattener(
    val tagged: Tag? = null,
    val tasks: List<TasksDataFlattener>? = null,
    override var isRecyclable: Boolean = true,
    override var parentTag: TagAndIndices = TagAndIndices(null),
    override var componentId: ComponentId = ComponentId(),
    override var jsonPath: String = "",
    override var eventValueParameters: EventValueParameters? = null,
) : BaseDataFlattener {

    override val manifestName: String
        get() = staticManifestName
    override val uiType: ComponentType
        get() = ComponentType.LINEAR
    override val isTagged: Boolean
        get() = tagged != null
    /**
     * A null task list counts as having no children rather than failing.
     */
    override val childrenByPriority: List<BaseDataFlattener>
        get() = tasks.orEmpty()

    override fun needChildrenValidation(): Boolean = true

    companion object {
        private val staticManifestName =
            sky.ui.type.task.section.linear.lastOfTheNames()

        val adapter: BaseDtoAdapter<Linear, LinearDataFlattener> = createAdapter(
            object : TypeToken<Linear>() {},
            mapper = { data ->
                LinearDataFlattener(
                    tagged = data.tagged?.let(::Tag),
                    tasks = mapListOrNull(TasksDataFlattener.adapter, data.tasks),
                    jsonPath = data.jsonPath,
                )
            },
        )

        /**
         * Get layout parameters of Tasks in a linear layout with its recyclable ids
         *
         * @param linearDataFlattener - linear reference with tasks inside
         * @return LinearLayoutChildData has been mapped layout parameters with its implicit ids
         *
         */
        fun getLinearLayoutChildren(linearDataFlattener: LinearDataFlattener): Flowable<List<LinearLayoutChildData>> {
            // Layouts are read once, when this method is called, and sent as a single value; a
            // null task list gives an empty layout list.
            val taskLayouts = Flowable.just(
                linearDataFlattener.tasks?.map { it.layout }.orEmpty()
            )

            // combineLatest keeps that single layout list and pairs it again with every new id
            // list. zip stops at the shorter list: ids [a, b, c] with layouts [L1, L2] give only
            // (a, L1) and (b, L2), so the extra id gets no entry.
            return linearDataFlattener.childrenRecyclableIds
                .combineLatest(taskLayouts)
                .flatMap { (childrenImplicitIds, taskLayouts) ->
                    // Without layouts every child id is paired with a null layout
                    Flowable.just(
                        childrenImplicitIds
                            .zip(taskLayouts.ifEmpty { childrenImplicitIds.map { null } })
                            .map { LinearLayoutChildData(it.first, it.second) },
                    )
                }
        }
    }
}
