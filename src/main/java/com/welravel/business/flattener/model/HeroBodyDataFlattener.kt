/*
 * Turns a hero Body DTO into a flattener node whose only child is the flattener for the body's
 * page; the companion adapter builds the node from the DTO, and the node then reports that child
 * and a manifest name shared by every instance.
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
import com.welravel.myskyapp.dataTransferObjects.sky.ui.story.article.hero.body.Body
import com.welravel.skynamespace.tag.sky
import com.google.gson.reflect.TypeToken

class HeroBodyDataFlattener(
    val pageFlatten: PageDataFlattener? = null,
    override var isTagged: Boolean = false,
    override var isRecyclable: Boolean = false,
    override var parentTag: TagAndIndices = TagAndIndices(null),
    override var componentId: ComponentId = ComponentId(),
    override var jsonPath: String = "",
    override var eventValueParameters: EventValueParameters? = null
) : BaseDataFlattener {

    /**
     * The getter runs on every read and passes the single page child to listOfOrEmpty; pageFlatten
     * is a val, so the input never changes after construction.
     */
    override val childrenByPriority: List<BaseDataFlattener> get() = listOfOrEmpty(
        pageFlatten
    )

    override val manifestName: String get() = staticManifestName

    companion object {
        /**
         * Copies only page (through the page adapter via mapOrNull) and jsonPath from the DTO; the
         * tagging, recycling, parent tag, component id and event fields keep their constructor
         * defaults.
         */
        val adapter: BaseDtoAdapter<Body, HeroBodyDataFlattener> = createAdapter(object : TypeToken<Body>() {}) {
            HeroBodyDataFlattener(
                pageFlatten = mapOrNull(PageDataFlattener.adapter, it.page),
                jsonPath = it.jsonPath
            )
        }
        /**
         * Computed once when the companion is initialized, so every instance returns the same
         * string from manifestName.
         */
        private val staticManifestName: String = sky.ui.type.article.hero.body.lastOfTheNames()
    }
}
