/*
 * Wraps a dynamic list DTO as a flattener for a dynamic list section. Reading dynamicList runs the
 * DTO validator first and falls back to an empty List when validation fails. Item streams come
 * from the inherited flatUseCase and are decoded with TaskDataFlattener's adapter. The companion
 * adapter builds instances from parsed DynamicList DTOs, taking task and jsonPath from the DTO.
 */
package com.welravel.business.flattener.model

import com.welravel.business.TagAndIndices
import com.welravel.business.flattener.base.BaseDataFlattener
import com.welravel.business.flattener.base.BaseDynamicListFlatUseCase
import com.welravel.business.lastOfTheNames
import com.welravel.business.model.ComponentId
import com.welravel.business.model.EventValueParameters
import com.welravel.myskyapp.dataTransferObjects.adapters.DynamicListDtoValidator
import com.welravel.myskyapp.dataTransferObjects.base.BaseDtoAdapter
import com.welravel.myskyapp.dataTransferObjects.base.createAdapter
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.list.List
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.section.dynamic_list.DynamicList
import com.welravel.skynamespace.tag.Tag
import com.welravel.skynamespace.tag.sky
import com.google.gson.reflect.TypeToken

import io.reactivex.rxjava3.core.Flowable

class DynamicListDataFlattener(
    val tagged: Tag? = null,
    val task: Tag? = null,
    val listDto: DynamicList? = null,
    override var isRecyclable: Boolean = false,
    override var parentTag: TagAndIndices = TagAndIndices(Tag("")),
    override var componentId: ComponentId = ComponentId(),
    override var jsonPath: String = "",
    override var eventValueParameters: EventValueParameters? = null,
) : BaseDynamicListFlatUseCase(), BaseDataFlattener {

    /**
     * Validation guards the cast, so a null or invalid listDto yields a new empty List instead of
     * throwing.
     */
    override val dynamicList: List
        get() = if (isDataValid()) listDto as List else List()

    override fun isDataValid() = DynamicListDtoValidator.isValidData(listDto)

    @Suppress("UNCHECKED_CAST")
    override fun <T : BaseDataFlattener> getItemStream(componentId: ComponentId): Flowable<T> =
        flatUseCase.getStream(componentId, TaskDataFlattener.adapter) as Flowable<T>

    override val taggedInfo get() = createSeedListOfTiles(task)

    /**
     * Derived from the DTO's task rather than stored, so it is true only when the DTO supplied
     * one.
     */
    override val isTagged: Boolean
        get() = task != null

    override val manifestName: String
        get() = DynamicListDataFlattener.manifestName

    companion object {
        private val manifestName: String = sky.ui.type.task.section.dynamic_list.lastOfTheNames()

        /**
         * The Gson TypeToken keeps the generic DTO type at runtime, and a null task in the DTO
         * leaves the built flattener untagged.
         */
        val adapter: BaseDtoAdapter<DynamicList, DynamicListDataFlattener> = createAdapter<DynamicList, DynamicListDataFlattener>(
            object : TypeToken<DynamicList>() {}
        ) {
            DynamicListDataFlattener(
                task = it.task?.let(::Tag),
                listDto = it,
                jsonPath = it.jsonPath,
            )
        }

    }
}
