/*
 * Turns a Right navigation-bar DTO into a flattener that carries up to two tags and resolves them
 * into child streams. The companion adapter builds an instance from the DTO's first, second and
 * jsonPath fields. taggedInfo and isTagged expose those tags, and createStreamsOfChildren turns
 * each tag it is given into a Flowable through the inherited flatUseCase.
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
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.navigable.navigation.bar.button.custom.right.Right
import com.welravel.skynamespace.tag.Tag
import com.welravel.skynamespace.tag.sky
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.core.Flowable

class RightDataFlattener(
    var first: Tag? = null,
    var second: Tag? = null,
    override var isRecyclable: Boolean = false,
    override var parentTag: TagAndIndices = TagAndIndices(null),
    override var componentId: ComponentId = ComponentId(),
    override var jsonPath: String = "",
    override var eventValueParameters: EventValueParameters? = null
) : BaseFlatUseCase(), BaseDataFlattener {
    /**
     * Each tag keeps its position in the result list. Every stream is requested with
     * TaskDataFlattener.adapter, so children decode as task data. The component id carries the
     * context value and key from eventValueParameters, or nulls when that is absent.
     */
    override fun <T : BaseDataFlattener> createStreamsOfChildren(tagList: List<Tag>): List<Flowable<T>> {
        return tagList.map { tag ->
            flatUseCase.getStream(
                createComponentIdWithDynamicListIndices(tag, eventValueParameters?.contextValue, eventValueParameters?.contextKeyTagId),
                TaskDataFlattener.adapter
            ) as Flowable<T>
        }
    }

    /**
     * The order is first, then second, and a null tag is dropped, so a single set tag gives a
     * one-element list.
     */
    override val taggedInfo: List<Tag> get() = listOfNotNull(first, second)

    override val isTagged: Boolean get() = (first != null || second != null)

    override val manifestName: String get() = staticManifestName

    companion object {
        private val staticManifestName = sky.ui.type.navigable.navigation.bar.button.custom.right.lastOfTheNames()
        /**
         * Only the tags and jsonPath come from the DTO, and the other properties keep their
         * constructor defaults.
         */
        val adapter: BaseDtoAdapter<Right, RightDataFlattener> = createAdapter(object :
            TypeToken<Right>() {}) {
            RightDataFlattener(
                first = it.first?.let { first -> Tag(first) },
                second = it.second?.let { second -> Tag(second) },
                jsonPath = it.jsonPath,
            )
        }
    }
}
