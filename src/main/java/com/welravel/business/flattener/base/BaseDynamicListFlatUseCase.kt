/*
 * Base for flatteners whose children come from a dynamic list, with one child per non-blank id in
 * the list's data. createStreamsOfChildren reads those ids, their key tag and the selected and
 * value-change tags from the current event parameters. createList then pairs each tag with an
 * index to build a ComponentId, which getItemStream turns into a child stream.
 */
package com.welravel.business.flattener.base

import com.welravel.business.TagAndIndices
import com.welravel.business.model.ComponentId
import com.welravel.business.model.EventValueParameters
import com.welravel.skynamespace.Tag_sky_ui_type_task_section_dynamicList
import com.welravel.skynamespace.tag.Tag
import io.reactivex.rxjava3.core.Flowable

abstract class BaseDynamicListFlatUseCase: BaseFlatUseCase(), BaseDataFlattener {
    protected abstract val dynamicList: com.welravel.myskyapp.dataTransferObjects.sky.ui.type.list.List
    // One copy of the task tag for every non-blank id of the dynamic list
    protected fun createSeedListOfTiles(task: Tag?): List<Tag> =
        ArrayList<Tag>().apply {
            // A null task, or a list with no ids, gives an empty list. Ids ["a", " ", "b"] give
            // two copies, which matches the two indices that createStreamsOfChildren keeps under
            // the same filter.
            task?.run {
                dynamicList.item?.data?.ids?.values?.filter {
                    it.isNotBlank()
                }?.forEach {
                    this@apply.add(this@run)
                }
            }
        }
    private fun <T : BaseDataFlattener> createList(tagList: List<Tag>,
                                                   newIndices: List<String>,
                                                   newKeyTagIdForIndices: String?,
                                                   selectedId: Tag?,
                                                   valueChange: Tag?): MutableList<Flowable<T>> =
        mutableListOf<Flowable<T>>().apply {
            // Tags are paired with indices by position, so tagList must be no longer than
            // newIndices.
            tagList.forEachIndexed { index, tag ->
                add(getItemStream(createComponentIdWithDynamicListIndices(tag, newIndices[index], newKeyTagIdForIndices, selectedId?._id, valueChange?._id)))
            }
        }

    override fun <T : BaseDataFlattener> createStreamsOfChildren(tagList: List<Tag>): List<Flowable<T>> {
        // Blank ids are dropped here just as in createSeedListOfTiles, so positions line up with
        // the seeded tags.
        val newIndices = ArrayList<String>(dynamicList.item?.data?.ids?.values?.filter{ it.isNotBlank() } ?: emptyList())
        val newKeyTagIdForIndices = dynamicList.item?.data?.ids?.key
        val dynamicListEvent = eventValueParameters?.tagId?.let { Tag_sky_ui_type_task_section_dynamicList(it) }
        val selectedId = dynamicListEvent?.item?.selected?.id
        val valueChange = dynamicListEvent?.event?.value?.change
        // Without any index or a key tag, no child streams are created.
        return if (newIndices.isNullOrEmpty() || newKeyTagIdForIndices.isNullOrBlank()) {
            listOf()
        } else {
            createList(tagList, newIndices, newKeyTagIdForIndices, selectedId, valueChange)
        }
    }

    abstract fun <T : BaseDataFlattener> getItemStream(componentId: ComponentId): Flowable<T>
    abstract override val isTagged: Boolean
    abstract override var isRecyclable: Boolean
    abstract override var componentId: ComponentId
    abstract override var parentTag: TagAndIndices
    abstract override var eventValueParameters: EventValueParameters?
}
