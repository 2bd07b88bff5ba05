/*
 * Wraps a tile content DTO whole rather than copying its fields, so validity checks work on the
 * original object. The adapter builds an instance from a Content, keeps that object and copies its
 * jsonPath. isDataValid then delegates to ContentDtoMapper, while uiType and manifestName return
 * the same values for every instance.
 */
package com.welravel.business.flattener.model

import com.welravel.business.TagAndIndices
import com.welravel.business.flattener.base.BaseDataFlattener
import com.welravel.business.lastOfTheNames
import com.welravel.business.model.ComponentId
import com.welravel.business.model.ComponentType
import com.welravel.business.model.EventValueParameters
import com.welravel.myskyapp.dataTransferObjects.adapters.ContentDtoMapper
import com.welravel.myskyapp.dataTransferObjects.base.BaseDtoAdapter
import com.welravel.myskyapp.dataTransferObjects.base.createAdapter
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.paragraph.tile.content.Content
import com.welravel.skynamespace.tag.sky
import com.google.gson.reflect.TypeToken

class ContentDataFlattener(
    var contentDto : Content = Content(),
    override var isRecyclable: Boolean = true,
    override var isTagged: Boolean = false,
    override var parentTag: TagAndIndices = TagAndIndices(null),
    override var componentId: ComponentId = ComponentId(),
    override var jsonPath: String = "",
    override var eventValueParameters: EventValueParameters? = null
) : BaseDataFlattener {

    /**
     * ContentDtoMapper alone decides validity for the held DTO, so a default-constructed Content
     * is judged by the same rules as an adapted one.
     */
    override fun isDataValid(): Boolean = ContentDtoMapper.isValidData(contentDto)

    override val uiType: ComponentType
        get() = ComponentType.CONTENT

    override val manifestName: String
        get() = staticManifestName

    companion object {

        /**
         * Computed once when the companion is initialised and shared by all instances through
         * manifestName.
         */
        private val staticManifestName = sky.ui.type.article.hero.header.content.lastOfTheNames()

        /**
         * The source DTO is held as contentDto and its jsonPath is copied; the flags keep their
         * constructor defaults.
         */
        val adapter: BaseDtoAdapter<Content, ContentDataFlattener> =
            createAdapter(object : TypeToken<Content>() {}, {
                ContentDataFlattener(
                    contentDto = it,
                    jsonPath = it.jsonPath
                )
            })
    }
}
