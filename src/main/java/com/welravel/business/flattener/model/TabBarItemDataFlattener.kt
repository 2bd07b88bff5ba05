/*
 * Turns a decoded tab bar item into a flattener that holds an entry tag and a story tag, and gives
 * at most one child stream: the task that the entry tag points to. The companion adapter builds
 * instances from Item data and sets only entry, story and jsonPath. createStreamsOfChildren builds
 * the child's component id from entry and the optional context values in eventValueParameters, and
 * decodes that child with TaskDataFlattener's adapter.
 */
package com.welravel.business.flattener.model

import com.welravel.business.TagAndIndices
import com.welravel.business.flattener.base.BaseDataFlattener
import com.welravel.business.flattener.base.BaseFlatUseCase
import com.welravel.business.flattener.base.listOfOrEmpty
import com.welravel.business.lastOfTheNames
import com.welravel.business.model.ComponentId
import com.welravel.business.model.EventValueParameters
import com.welravel.myskyapp.dataTransferObjects.base.createAdapter
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.tab.bar.type.item.Item
import com.welravel.skynamespace.tag.Tag
import com.welravel.skynamespace.tag.sky
import com.google.gson.reflect.TypeToken

import io.reactivex.rxjava3.core.Flowable

data class TabBarItemDataFlattener(
    val entry: Tag? = null,
    val story: Tag? = null,
    override var isRecyclable: Boolean = false,
    override var parentTag: TagAndIndices = TagAndIndices(null),
    override var componentId: ComponentId = ComponentId(),
    override var jsonPath: String = "",
    override var eventValueParameters: EventValueParameters? = null
) : BaseFlatUseCase(),
    BaseDataFlattener {

    /**
     * Fixed at true for every instance, unlike TabDataFlattener, where isTagged is a constructor
     * flag defaulting to false.
     */
    override val isTagged: Boolean
        get() = true

    override val manifestName: String = staticManifestName

    /**
     * Only entry is reported here; story is stored but never included in taggedInfo.
     */
    override val taggedInfo: List<Tag> get() = listOfOrEmpty(entry)

    // The only child is the task referenced by the entry tag, if there is one.
    @Suppress("UNCHECKED_CAST")
    override fun <T : BaseDataFlattener> createStreamsOfChildren(tagList: List<Tag>): List<Flowable<T>> {
        // A null entry gives an empty list through orEmpty. When eventValueParameters is null,
        // both index and keyTagId are passed as null, so the id comes from the entry tag alone.
        return entry?.let {
            listOf(
                flatUseCase.getStream(
                    componentId = createComponentIdWithDynamicListIndices(
                        componentTag = it,
                        index = eventValueParameters?.contextValue,
                        keyTagId = eventValueParameters?.contextKeyTagId
                    ),
                    adapter = TaskDataFlattener.adapter
                ) as Flowable<T>
            )
        }.orEmpty()
    }

    companion object {
        /**
         * Computed once in the companion and copied into every instance's manifestName.
         */
        private val staticManifestName = sky.ui.type.tab.bar.items.lastOfTheNames()

        /**
         * Tag wraps entry and story only when they are present in the data. All other properties
         * keep their constructor defaults.
         */
        val adapter =
            object : TypeToken<Item>() {}.createAdapter(
                decodingMethod = { data ->
                    TabBarItemDataFlattener(
                        entry = data.entry?.let(::Tag),
                        story = data.story?.let(::Tag),
                        jsonPath = data.jsonPath
                    )
                }
            )
    }
}
