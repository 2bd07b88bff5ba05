/*
 * Converts a parsed plain article DTO into a flattener node with four children: header, body,
 * footer and navigable, each built by its own class's adapter. The companion adapter is the entry
 * point: it maps each DTO part, copies the JSON path and style, and leaves the tagging, recycling
 * and event fields at their defaults.
 */
package com.welravel.business.flattener.model

import com.welravel.business.TagAndIndices
import com.welravel.business.lastOfTheNames
import com.welravel.business.flattener.base.BaseDataFlattener
import com.welravel.business.flattener.base.listOfOrEmpty
import com.welravel.business.flattener.base.mapOrNull
import com.welravel.business.model.ComponentId
import com.welravel.business.model.EventValueParameters
import com.welravel.myskyapp.dataTransferObjects.base.BaseDtoAdapter
import com.welravel.myskyapp.dataTransferObjects.base.createAdapter
import com.welravel.myskyapp.dataTransferObjects.sky.ui.story.article.plain.Plain
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.style.Style
import com.welravel.skynamespace.tag.sky
import com.google.gson.reflect.TypeToken

/**
 * Each child is a nullable var, so callers may replace or clear one after construction;
 * childrenByPriority is re-read on every access, so such changes show up there.
 */
class ArticlePlainDataFlattener(
    var plainHeaderFlatten: PlainHeaderDataFlattener? = null,
    var plainBodyFlatten: PlainBodyDataFlattener? = null,
    var footerFlatten: FooterDataFlattener? = null,
    var navigableFlatten: NavigableDataFlattener? = null,
    override var isTagged: Boolean = false,
    override var isRecyclable: Boolean = false,
    override var parentTag: TagAndIndices = TagAndIndices(null),
    override var componentId: ComponentId = ComponentId(),
    override var jsonPath: String = "",
    override var eventValueParameters: EventValueParameters? = null,
    val style: Style? = null,
) : BaseDataFlattener {

    /**
     * Computed once in the companion object and shared by every instance.
     */
    override val manifestName: String
        get() = staticManifestName

    /**
     * A getter rather than a stored list, in the order header, body, footer, navigable; reordering
     * these arguments changes the priority order.
     */
    override val childrenByPriority: List<BaseDataFlattener> get() = listOfOrEmpty(
            plainHeaderFlatten,
            plainBodyFlatten,
            footerFlatten,
            navigableFlatten
        )

    companion object {
        private val staticManifestName: String = sky.ui.type.article.plain.lastOfTheNames()

        // Adapter-built nodes get no isTagged, parentTag, componentId or eventValueParameters, so
        // isTagged stays false.
        val adapter: BaseDtoAdapter<Plain, ArticlePlainDataFlattener> =
            createAdapter(object : TypeToken<Plain>() {}) { data: Plain ->
                ArticlePlainDataFlattener(
                    plainHeaderFlatten = mapOrNull(PlainHeaderDataFlattener.adapter, data.header),
                    plainBodyFlatten = mapOrNull(PlainBodyDataFlattener.adapter, data.body),
                    footerFlatten = mapOrNull(FooterDataFlattener.adapter, data.footer),
                    // navigable data is read from the whole article
                    navigableFlatten = mapOrNull(NavigableDataFlattener.adapter, data),
                    jsonPath = data.jsonPath,
                    style = data.style,
                )
            }
    }
}
