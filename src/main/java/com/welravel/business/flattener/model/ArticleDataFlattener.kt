/*
 * Turns an article DTO into a flattener node with up to two children: a plain part and a hero
 * part. Each child is built by that child type's own adapter. The companion adapter is the entry
 * point. The finished node then lists its children in a fixed order and reports itself as tagged
 * only when tagged holds a value.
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
import com.welravel.myskyapp.dataTransferObjects.sky.ui.story.article.Article
import com.welravel.skynamespace.tag.Tag
import com.welravel.skynamespace.tag.sky
import com.google.gson.reflect.TypeToken

/**
 * The constructor defaults leave both children null. The adapter sets only the children and
 * jsonPath, so parentTag, componentId, eventValueParameters and tagged keep their defaults until
 * something else assigns them.
 */
class ArticleDataFlattener(
    var articlePlainFlatten: ArticlePlainDataFlattener? = null,
    var articleHeroFlatten: ArticleHeroDataFlattener? = null,
    var tagged: Tag? = null,
    override var isRecyclable: Boolean = false,
    override var parentTag: TagAndIndices = TagAndIndices(null),
    override var componentId: ComponentId = ComponentId(),
    override var jsonPath: String = "",
    override var eventValueParameters: EventValueParameters? = null
) : BaseDataFlattener {

    override val manifestName: String
        get() = staticManifestName

    /**
     * Order matters here: the plain part comes before the hero part, so a walk over children by
     * priority reaches plain first.
     */
    override val childrenByPriority: List<BaseDataFlattener>
        get() = listOfOrEmpty(
            articlePlainFlatten,
            articleHeroFlatten
        )

    // Tagged state is derived from [tagged]; assigning it has no effect.
    override var isTagged: Boolean
        get() = tagged != null
        set(value) { }

    companion object {
        /**
         * Computed once when the companion is initialised, then shared by every instance through
         * manifestName.
         */
        val staticManifestName: String =
            sky.ui.type.article.lastOfTheNames()

        /**
         * Each child is mapped with mapOrNull from its own DTO field into a nullable slot, so an
         * Article lacking a plain or hero part can leave that child null.
         */
        val adapter: BaseDtoAdapter<Article, ArticleDataFlattener> =
            createAdapter(object : TypeToken<Article>() {}) { data ->
                ArticleDataFlattener(
                    articlePlainFlatten = ArticlePlainDataFlattener.adapter.mapOrNull(data.plain),
                    articleHeroFlatten = ArticleHeroDataFlattener.adapter.mapOrNull(data.hero),
                    jsonPath = data.jsonPath
                )
            }
    }
}
