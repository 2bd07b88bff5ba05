/*
 * Maps an `Item` DTO to a flattener that holds its `entry` and `story` tags, and from the entry
 * builds at most one child stream. The companion `adapter` pairs the `Item` type with
 * `mapFunction`. `createStreamsOfChildren` then asks `flatUseCase` for the entry's stream. That
 * stream's component id carries the list index and key from `eventValueParameters`, and
 * `TaskDataFlattener.adapter` decodes it.
 */
package com.welravel.business.flattener.model

import com.welravel.business.TagAndIndices
import com.welravel.business.flattener.base.BaseDataFlattener
import com.welravel.business.flattener.base.BaseFlatUseCase
import com.welravel.business.flattener.base.listOfOrEmpty
import com.welravel.business.lastOfTheNames
import com.welravel.business.model.ComponentId
import com.welravel.business.model.EventValueParameters
import com.welravel.myskyapp.dataTransferObjects.base.BaseDtoAdapter
import com.welravel.myskyapp.dataTransferObjects.base.createAdapter
import com.welravel.myskyapp.dataTransferObjects.sky.ui.configuration.tab.bar.type.item.Item
import com.welravel.skynamespace.tag.Tag
import com.welravel.skynamespace.tag.sky
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.core.Flowable

data class ItemDataFlattener(
    var entry: Tag? = null,
    var story: Tag? = null,
    override var isRecyclable: Boolean = false,

    override var parentTag: TagAndIndices = TagAndIndices(null),
    override var componentId: ComponentId = ComponentId(),
    override var jsonPath: String = "",
    override var eventValueParameters: EventValueParameters? = null
) : BaseFlatUseCase(), BaseDataFlattener {

    override val manifestName: String get() = staticManifestName

    /**
     * The `tagList` argument is ignored and the list is built from `entry` alone. The cast to
     * `Flowable<T>` is unchecked, so a `T` that differs from what `TaskDataFlattener.adapter`
     * yields fails only when items are read.
     */
    override fun <T : BaseDataFlattener> createStreamsOfChildren(tagList: List<Tag>): List<Flowable<T>> {
        // Without an entry there is no child stream to create.
        return entry?.let {
            listOf<Flowable<T>>(
                flatUseCase.getStream(
                    componentId = createComponentIdWithDynamicListIndices(
                        componentTag = it,
                        index = eventValueParameters?.contextValue,
                        keyTagId = eventValueParameters?.contextKeyTagId
                    ),
                    adapter = TaskDataFlattener.adapter
                ) as Flowable<T>
            )
        } ?: emptyList()
    }

    /**
     * Only `entry` counts as tagged info; `story` is kept but never offered here.
     */
    override val taggedInfo: List<Tag> get() = listOfOrEmpty(entry)

    override val isTagged: Boolean
        get() = true

    companion object {
        /**
         * Worked out once per class and shared by every instance through `manifestName`.
         */
        private val staticManifestName: String = sky.ui.configuration.tab.bar.items.lastOfTheNames()

        /**
         * A null `entry` or `story` stays null and `jsonPath` is copied as is. All other fields
         * keep their defaults, so mapped items are not recyclable.
         */
        private val mapFunction = { item: Item ->
            ItemDataFlattener(
                entry = item.entry?.let { Tag(it) },
                story = item.story?.let { Tag(it) },
                jsonPath = item.jsonPath
            )
        }

        /**
         * The anonymous `TypeToken` subclass captures the `Item` type for Gson.
         */
        val adapter: BaseDtoAdapter<Item, ItemDataFlattener> = object : TypeToken<Item>() {}.createAdapter(mapFunction)
    }
}
