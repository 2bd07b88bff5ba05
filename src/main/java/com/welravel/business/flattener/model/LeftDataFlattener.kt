/*
 * Turns the left custom button of a navigation bar into a flattener that holds up to two optional
 * tags. The companion adapter builds instances from the Left transfer object. The tag getters
 * report which tags are present, and createStreamsOfChildren opens one component stream per given
 * tag through the shared use case, carrying this instance's event context into each component id.
 */
package com.welravel.business.flattener.model

import com.welravel.business.TagAndIndices
import com.welravel.business.flattener.base.BaseDataFlattener
import com.welravel.business.flattener.base.BaseFlatUseCase
import com.welravel.business.lastOfTheNames
import com.welravel.business.model.ComponentId
import com.welravel.business.model.EventValueParameters
import com.welravel.myskyapp.dataTransferObjects.base.BaseDtoAdapter
import com.welravel.myskyapp.dataTransferObjects.base.createAdapter
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.navigable.navigation.bar.button.custom.left.Left
import com.welravel.skynamespace.tag.Tag
import com.welravel.skynamespace.tag.sky
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.core.Flowable

/**
 * Used to populate the Left custom button of a navigation bar
 */
class LeftDataFlattener(
    var first: Tag? = null,
    var second: Tag? = null,
    override var isRecyclable: Boolean = false,
    override var parentTag: TagAndIndices = TagAndIndices(null),
    override var componentId: ComponentId = ComponentId(),
    override var jsonPath: String = "",
    override var eventValueParameters: EventValueParameters? = null,
) : BaseFlatUseCase(), BaseDataFlattener {

    override val manifestName: String
        get() = staticManifestName

    override val isTagged: Boolean
        get() = first != null || second != null

    /**
     * First comes before second and absent tags are dropped, so one set tag gives a one-element
     * list and none gives an empty list.
     */
    override val taggedInfo: List<Tag>
        get() = listOfNotNull(first, second)

    override fun <T : BaseDataFlattener> createStreamsOfChildren(tagList: List<Tag>): List<Flowable<T>> {
        // Streams follow the input order, and an empty list yields no streams. When
        // eventValueParameters is unset, both context arguments are null. The cast to Flowable<T>
        // is unchecked, so T must match what TaskDataFlattener.adapter produces.
        return tagList.map { tag ->
            flatUseCase.getStream(
                componentId = createComponentIdWithDynamicListIndices(
                    tag,
                    eventValueParameters?.contextValue,
                    eventValueParameters?.contextKeyTagId
                ),
                adapter = TaskDataFlattener.adapter,
            ) as Flowable<T>
        }
    }

    companion object {
        private val staticManifestName = sky.ui.type.navigable.navigation.bar.button.custom.left.lastOfTheNames()

        /**
         * Only the tags and jsonPath come from the transfer object; isRecyclable stays false and
         * the other fields keep their defaults.
         */
        val adapter: BaseDtoAdapter<Left, LeftDataFlattener> = createAdapter(
            object : TypeToken<Left>() {},
            mapper = { data ->
                LeftDataFlattener(
                    first = data.first?.let(::Tag),
                    second = data.second?.let(::Tag),
                    jsonPath = data.jsonPath,
                )
            },
        )
    }
}
