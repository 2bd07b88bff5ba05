/*
 * Turns a hero Header DTO into a flattener node with content and gradient children, each built by
 * its own adapter; the companion adapter creates the node, and the node then lists those children
 * in priority order and reports a manifest name shared by all instances.
 */
package com.welravel.business.flattener.model

import com.welravel.business.TagAndIndices
import com.welravel.business.flattener.base.BaseDataFlattener
import com.welravel.business.flattener.base.listOfOrEmpty
import com.welravel.business.flattener.base.mapOrNull
import com.welravel.business.lastOfTheNames
import com.welravel.business.model.ComponentId
import com.welravel.business.model.EventValueParameters
import com.welravel.myskyapp.dataTransferObjects.base.BaseDtoAdapter
import com.welravel.myskyapp.dataTransferObjects.base.createAdapter
import com.welravel.myskyapp.dataTransferObjects.sky.ui.story.article.hero.header.Header
import com.welravel.skynamespace.tag.sky
import com.google.gson.reflect.TypeToken

class HeroHeaderDataFlattener(
    var contentFlatten: ContentDataFlattener? = null,
    var gradientFlatten: GradientDataFlattener? = null,
    override var isTagged: Boolean = false,
    override var isRecyclable: Boolean = false,
    override var parentTag: TagAndIndices = TagAndIndices(null),
    override var componentId: ComponentId = ComponentId(),
    override var jsonPath: String = "",
    override var eventValueParameters: EventValueParameters? = null
) : BaseDataFlattener {

    /**
     * Content is placed before gradient in this priority order; both fields are var, so the list
     * is rebuilt from their current values on each read.
     */
    override val childrenByPriority: List<BaseDataFlattener> get() = listOfOrEmpty(contentFlatten, gradientFlatten)

    override val manifestName: String get() = staticManifestName

    companion object {
        /**
         * Only content and gradient are mapped from the DTO; jsonPath and every other property
         * keep their constructor defaults.
         */
        val adapter: BaseDtoAdapter<Header, HeroHeaderDataFlattener> = createAdapter(object : TypeToken<Header>() {}) {
            HeroHeaderDataFlattener(
                contentFlatten = mapOrNull(ContentDataFlattener.adapter, it.content),
                gradientFlatten = mapOrNull(GradientDataFlattener.adapter, it.gradient)
            )
        }
        /**
         * Evaluated once with the companion, so the manifestName getter never recomputes it.
         */
        private val staticManifestName: String = sky.ui.type.article.hero.header.lastOfTheNames()
    }
}
