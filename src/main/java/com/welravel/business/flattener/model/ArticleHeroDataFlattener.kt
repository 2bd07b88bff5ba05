/*
 * Turns an article hero DTO into a flattener node with up to four children (header, body, footer
 * and a navigable part) and keeps the hero's style. The companion adapter builds each child
 * through that child type's adapter. childrenByPriority then yields the children in that order.
 * Unlike the article node, isTagged here is a plain stored flag that defaults to false, not a
 * value derived from a tag.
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
import com.welravel.myskyapp.dataTransferObjects.sky.ui.story.article.hero.Hero
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.style.Style
import com.welravel.skynamespace.tag.sky
import com.google.gson.reflect.TypeToken

/**
 * style is the only constructor value that is not a flattener or a base-interface property. It
 * comes straight from the DTO and is read-only once the node is built.
 */
class ArticleHeroDataFlattener(
    var heroHeaderFlatten: HeroHeaderDataFlattener? = null,
    var heroBodyFlatten: HeroBodyDataFlattener? = null,
    var footerFlatten: FooterDataFlattener? = null,
    var navigableFlatten: NavigableDataFlattener? = null,
    override var isTagged: Boolean = false,
    override var isRecyclable: Boolean = false,
    override var parentTag: TagAndIndices = TagAndIndices(null),
    override var componentId: ComponentId = ComponentId(),
    override var jsonPath: String = "",
    override var eventValueParameters: EventValueParameters? = null,
    val style: Style? = null
) : BaseDataFlattener {

    override val manifestName: String
        get() = staticManifestName

    /**
     * Priority runs header, body, footer, then navigable. Reordering these arguments changes the
     * order in which consumers see the children.
     */
    override val childrenByPriority: List<BaseDataFlattener>
        get() = listOfOrEmpty(
            heroHeaderFlatten,
            heroBodyFlatten,
            footerFlatten,
            navigableFlatten
        )

    companion object {
        // Shared by every instance via manifestName and computed once from the hero's tag path.
        val staticManifestName: String =
            sky.ui.type.article.hero.lastOfTheNames()

        // Header, body and footer are mapped from their own DTO fields, but navigable is mapped
        // from the whole Hero object. jsonPath and style are passed through unchanged, and the
        // other base properties keep their constructor defaults.
        val adapter: BaseDtoAdapter<Hero, ArticleHeroDataFlattener> =
            createAdapter(object : TypeToken<Hero>() {}) { data ->
                ArticleHeroDataFlattener(
                    heroHeaderFlatten = HeroHeaderDataFlattener.adapter.mapOrNull(data.header),
                    heroBodyFlatten = HeroBodyDataFlattener.adapter.mapOrNull(data.body),
                    footerFlatten = FooterDataFlattener.adapter.mapOrNull(data.footer),
                    navigableFlatten = NavigableDataFlattener.adapter.mapOrNull(data),
                    jsonPath = data.jsonPath,
                    style = data.style,
                )
            }
    }
}
