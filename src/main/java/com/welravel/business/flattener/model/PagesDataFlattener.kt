/*
 * Wraps a Page DTO as a flattener node. Its only possible child is the flattened plain body, and
 * its tag list holds at most the page's own tag. The companion adapter builds the node from a
 * Page: the plain part goes through PlainDataFlattener.adapter with mapOrNull, the raw tagged
 * value is wrapped in Tag, and jsonPath is copied. Recyclability is fixed off here. parentTag,
 * componentId and eventValueParameters keep their defaults until other code assigns them through
 * their var properties.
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
import com.welravel.myskyapp.dataTransferObjects.sky.ui.story.page.Page
import com.welravel.skynamespace.tag.Tag
import com.welravel.skynamespace.tag.sky
import com.google.gson.reflect.TypeToken

data class PagesDataFlattener(
    var plainFlatten: PlainDataFlattener? = null,
    var tagged: Tag? = null,
    override var isRecyclable: Boolean = false,
    override var parentTag: TagAndIndices = TagAndIndices(null),
    override var componentId: ComponentId = ComponentId(),
    override var jsonPath: String = "",
    override var eventValueParameters: EventValueParameters? = null
) : BaseDataFlattener {

    /**
     * Recomputed on every access from plainFlatten, so reassigning plainFlatten changes the
     * children the next reader sees.
     */
    override val childrenByPriority: List<BaseDataFlattener> get() {
        return listOfOrEmpty(plainFlatten)
    }

    override val taggedInfo: List<Tag> get() {
        return listOfOrEmpty(tagged)
    }

    /**
     * Follows tagged directly, so it is true exactly when a Tag was set.
     */
    override val isTagged get() = tagged != null

    override val manifestName get() = staticManifestName

    companion object {
        /**
         * Computed once from the namespace path and shared by every instance, so manifestName
         * never rebuilds it.
         */
        private val staticManifestName = sky.ui.type.story.article.plain.body.pages.lastOfTheNames()
        val adapter: BaseDtoAdapter<Page, PagesDataFlattener> =
            object : TypeToken<Page>() {}.createAdapter {
                // isRecyclable is passed as false explicitly, matching the constructor default.
                PagesDataFlattener(
                    plainFlatten = PlainDataFlattener.adapter mapOrNull it.plain,
                    tagged = it.tagged?.let(::Tag),
                    isRecyclable = false,
                    jsonPath = it.jsonPath
                )
            }
    }
}
