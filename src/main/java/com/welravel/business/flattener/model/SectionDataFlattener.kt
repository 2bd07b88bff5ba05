/*
 * Turns a task Section DTO into a flattener holding an optional tag and up to seven optional
 * layout children, each built by that child type's own adapter. childrenByPriority returns those
 * children in a fixed order, and taggedInfo and isTagged describe the tag. createStreamsOfChildren
 * resolves tags into streams that are decoded again as sections through this class's adapter.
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
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.section.Section
import com.welravel.skynamespace.tag.Tag
import com.welravel.skynamespace.tag.sky
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.core.Flowable

class SectionDataFlattener(
    val tagged: Tag? = null,
    val dynamicList: DynamicListDataFlattener? = null,
    val carousel: CarouselDataFlattener? = null,
    val panel: PanelDataFlattener? = null,
    val decoratedList: DecoratedListDataFlattener? = null,
    val linear: LinearDataFlattener? = null,
    val grid: GridDataFlattener? = null,
    val expandingList: ExpandingListDataFlattener? = null,
    override var isRecyclable: Boolean = false,
    override var parentTag: TagAndIndices = TagAndIndices(Tag("")),
    override var componentId: ComponentId = ComponentId(),
    override var jsonPath: String = "",
    override var eventValueParameters: EventValueParameters? = null
) : BaseFlatUseCase(), BaseDataFlattener {
    /**
     * Each tag is resolved with SectionDataFlattener.adapter, so a referenced child is itself read
     * as a Section. The result has one stream per input tag, in input order. The component id
     * includes the context value and key from eventValueParameters, or nulls when that is absent.
     */
    override fun <T : BaseDataFlattener> createStreamsOfChildren(tagList: List<Tag>): List<Flowable<T>> {
        return tagList.map { tag ->
            flatUseCase.getStream(
                createComponentIdWithDynamicListIndices(tag, eventValueParameters?.contextValue, eventValueParameters?.contextKeyTagId),
                adapter
            ) as Flowable<T>
        }
    }

    /**
     * The argument order sets the priority: dynamicList comes first and expandingList comes last,
     * and the list keeps this sequence.
     */
    override val childrenByPriority: List<BaseDataFlattener> get() = listOfOrEmpty(
        dynamicList,
        carousel,
        panel,
        decoratedList,
        linear,
        grid,
        expandingList
    )

    /**
     * This holds at most one tag, because a section carries a single tagged reference.
     */
    override val taggedInfo: List<Tag> get() = listOfOrEmpty(tagged)

    override val isTagged: Boolean get() = (tagged != null)

    override val manifestName: String get() = staticManifestName

    companion object {
        private val staticManifestName = sky.ui.type.task.section.lastOfTheNames()
        /**
         * Only the nested DTO fields and jsonPath are converted here. isRecyclable, parentTag,
         * componentId and eventValueParameters keep their constructor defaults.
         */
        val adapter: BaseDtoAdapter<Section, SectionDataFlattener> = createAdapter(object :
            TypeToken<Section>() {}) {
            SectionDataFlattener(
                tagged = it.tagged?.let { tag -> Tag(tag) },
                dynamicList = DynamicListDataFlattener.adapter.mapOrNull(it.dynamic_list),
                carousel = CarouselDataFlattener.adapter.mapOrNull(it.carousel),
                panel = PanelDataFlattener.adapter.mapOrNull(it.panel),
                decoratedList = DecoratedListDataFlattener.adapter.mapOrNull(it.bulleted_list),
                linear = LinearDataFlattener.adapter.mapOrNull(it.linear),
                grid = GridDataFlattener.adapter.mapOrNull(it.grid),
                expandingList = ExpandingListDataFlattener.adapter.mapOrNull(it.expanding_list),
                jsonPath = it.jsonPath
            )
        }
    }
}
