/*
 * Turns a story DTO into a flattener node. The companion adapter maps the DTO's article, page and
 * tab bar through each type's own adapter. It wraps the DTO's local payload in a Tag and copies
 * the JSON path. Article and page are the node's children, in that order. The tab bar is stored
 * but not listed as a child. Tagging depends on whether tagged holds a Tag, and a story counts as
 * local when localData is set.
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
import com.welravel.myskyapp.dataTransferObjects.sky.ui.story.Story
import com.welravel.myskyapp.dataTransferObjects.sky.ui.story.local.Local
import com.welravel.skynamespace.tag.Tag
import com.welravel.skynamespace.tag.sky
import com.google.gson.reflect.TypeToken

class StoryDataFlattener(

    var articleDataFlattener: ArticleDataFlattener? = null,

    var pageDataFlattener: PageDataFlattener? = null,

    var localData: Tag? = null,

    var tabBarDataFlattener: TabBarDataFlattener? = null,

    var tagged: Tag? = null,

    override var isRecyclable: Boolean = false,

    override var parentTag: TagAndIndices = TagAndIndices(null),

    override var componentId: ComponentId = ComponentId(),

    override var jsonPath: String = "",

    override var eventValueParameters: EventValueParameters? = null

) : BaseDataFlattener {

    /**
     * Position in this list is the priority: article first, then page; tabBarDataFlattener is left
     * out of the children.
     */
    override val childrenByPriority: List<BaseDataFlattener> get() {
        return listOfOrEmpty(
            articleDataFlattener,
            pageDataFlattener
        )
    }

    /**
     * The adapter never assigns tagged, so freshly adapted stories report false until a Tag is
     * stored there.
     */
    override val isTagged: Boolean
        get() = tagged != null

    // Tagging state is derived from [tagged], so this setter does nothing.
    fun setTagged(value: Boolean) {}

    /**
     * The adapter sets localData only when the DTO's local field is non-null, wrapping it in a
     * Tag.
     */
    fun isStoryLocal() = localData != null

    /**
     * localData may be null here; what Local.type returns then depends on Local.
     */
    fun localStoryType() = Local.type(localData)

    /**
     * Leaves out tagged and the base-interface fields such as jsonPath and componentId.
     */
    override fun toString(): String {
        return "StoryDataFlattener [" +
                "articleDataFlattener = $articleDataFlattener, " +
                "pageDataFlattener = $pageDataFlattener, " +
                "localData = $localData, " +
                "tabBarDataFlattener = $tabBarDataFlattener" +
                "]"
    }

    companion object {
        /**
         * Computed once, when the companion is initialised, and shared by all instances through
         * manifestName.
         */
        private val staticManifestName: String = sky.ui.type.story.lastOfTheNames()

        /**
         * Each child DTO goes through its own type's adapter, so a null article, page or tab bar
         * leaves the matching field as the adapter's mapOrNull result.
         */
        val adapter: BaseDtoAdapter<Story, StoryDataFlattener> =
            object : TypeToken<Story>() {}.createAdapter { data ->
                StoryDataFlattener(
                    articleDataFlattener = ArticleDataFlattener.adapter.mapOrNull(data.article),
                    pageDataFlattener = PageDataFlattener.adapter.mapOrNull(data.page),
                    tabBarDataFlattener = TabBarDataFlattener.adapter.mapOrNull(data.tab_bar),
                    localData= data.local?.let { Tag(it) },
                    jsonPath = data.jsonPath
                )
            }
    }

    override val manifestName: String get() = staticManifestName
}
