/*
 * Wraps a Page DTO as a flattener node. The companion adapter builds a PageDataFlattener from a
 * Page: it maps the plain and web parts through their own adapters, turns the tagged URL into a
 * Tag, and copies the JSON path. The overridden properties expose plain before web as children and
 * the optional tag as tagged info. createStreamsOfChildren asks flatUseCase for one stream per
 * given tag, using the same Page adapter.
 */
package com.welravel.business.flattener.model

import com.welravel.business.TagAndIndices
import com.welravel.business.flattener.base.BaseDataFlattener
import com.welravel.business.flattener.base.BaseFlatUseCase
import com.welravel.business.flattener.base.listOfOrEmpty
import com.welravel.business.flattener.base.mapOrNull
import com.welravel.business.lastOfTheNames
import com.welravel.business.model.ComponentId
import com.welravel.business.model.EventValueParameters
import com.welravel.myskyapp.dataTransferObjects.base.BaseDtoAdapter
import com.welravel.myskyapp.dataTransferObjects.base.createAdapter
import com.welravel.myskyapp.dataTransferObjects.sky.ui.story.page.Page
import com.welravel.skynamespace.tag.Tag
import com.welravel.skynamespace.tag.sky
import com.google.gson.reflect.TypeToken

import io.reactivex.rxjava3.core.Flowable

/**
 * This class provides the flattening of the Page DTO.
 */
data class PageDataFlattener(
    var plainFlatten: PlainDataFlattener? = null,
    var webFlatten: WebDataFlattener? = null,
    var tagged: Tag? = null,
    override var isRecyclable: Boolean = false,
    override var parentTag: TagAndIndices = TagAndIndices(null),
    override var componentId: ComponentId = ComponentId(),
    override var jsonPath: String = "",
    override var eventValueParameters: EventValueParameters? = null,
) : BaseFlatUseCase(),
    BaseDataFlattener {

    override val manifestName: String
        get() = staticManifestName

    /**
     * Child order is plain first, then web.
     */
    override val childrenByPriority: List<BaseDataFlattener> get() = listOfOrEmpty(plainFlatten, webFlatten)

    override val isTagged: Boolean get() = tagged != null

    /**
     * With no tagged value, this equals listOfOrEmpty(null), matching isTagged being false.
     */
    override val taggedInfo: List<Tag> get() = listOfOrEmpty(tagged)
    companion object {
        // Computed once for the class and shared by every instance through manifestName.
        private val staticManifestName = sky.ui.type.page.lastOfTheNames()

        val adapter: BaseDtoAdapter<Page, PageDataFlattener> =
            object : TypeToken<Page>() {}.createAdapter {
                // Only these four fields come from the DTO; isRecyclable, parentTag, componentId
                // and eventValueParameters keep their constructor defaults.
                PageDataFlattener(
                    plainFlatten = PlainDataFlattener.adapter.mapOrNull(it.plain),
                    webFlatten = WebDataFlattener.adapter.mapOrNull(it.web),
                    tagged = it.tagged?.let { taggedUrl -> Tag(taggedUrl) },
                    jsonPath = it.jsonPath,
                )
            }
    }

    /**
     * The cast to Flowable<T> is unchecked, so T is not verified against the adapter's type here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : BaseDataFlattener> createStreamsOfChildren(
        tagList: List<Tag>
    ): List<Flowable<T>> =
        mutableListOf<Flowable<T>>().apply {
            // Yields one stream per tag in tagList order, and an empty list for an empty tagList;
            // when eventValueParameters is null, both index and keyTagId are passed as null.
            tagList.forEach { tag ->
                add(
                    flatUseCase.getStream(
                        componentId = createComponentIdWithDynamicListIndices(
                            componentTag = tag,
                            index = eventValueParameters?.contextValue,
                            keyTagId = eventValueParameters?.contextKeyTagId,
                        ),
                        adapter = adapter,
                    ) as Flowable<T>,
                )
            }
        }
}
