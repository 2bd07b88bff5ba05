/*
 * Turns a navigation bar title DTO into a flattener node with optional logo and label children.
 * The companion adapter wraps each part present in the DTO in its own flattener carrying that
 * part's jsonPath. isTagged is derived from the tagged constructor argument, childrenByPriority
 * orders the children, and manifestName comes from the navigation bar title tag.
 */
package com.welravel.business.flattener.model

import com.welravel.business.TagAndIndices
import com.welravel.business.flattener.base.BaseDataFlattener
import com.welravel.business.flattener.base.listOfOrEmpty
import com.welravel.business.lastOfTheNames
import com.welravel.business.model.ComponentId
import com.welravel.business.model.EventValueParameters
import com.welravel.myskyapp.dataTransferObjects.base.BaseDtoAdapter
import com.welravel.myskyapp.dataTransferObjects.base.createAdapter
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.navigable.navigation.bar.title.Title
import com.welravel.skynamespace.tag.Tag
import com.welravel.skynamespace.tag.sky
import com.google.gson.reflect.TypeToken

class TitleDataFlattener(
    var logoDataFlattener: LogoDataFlattener? = null,
    var labelFlatten: LabelDataFlattener? = null,
    var tagged: Tag? = null,
    override var isRecyclable: Boolean = false,
    override var parentTag: TagAndIndices = TagAndIndices(null),
    override var componentId: ComponentId = ComponentId(),
    override var jsonPath: String = "",
    override var eventValueParameters: EventValueParameters? = null
) : BaseDataFlattener {

    companion object {

        /**
         * Both children get only their part's jsonPath, and tagged is not passed, so it stays
         * null.
         */
        val adapter: BaseDtoAdapter<Title, TitleDataFlattener> = createAdapter(object : TypeToken<Title>() {}) { title ->
            val logoDataFlattener = title.logo?.let { LogoDataFlattener(jsonPath = it.jsonPath) }
            val labelFlatten = title.label?.let { LabelDataFlattener(jsonPath = it.jsonPath) }
            TitleDataFlattener(
                logoDataFlattener = logoDataFlattener,
                labelFlatten = labelFlatten,
                jsonPath = title.jsonPath
            )
        }

        private val staticManifestName: String = sky.ui.type.navigable.navigation.bar.title.lastOfTheNames()
    }

    /**
     * This is computed once at construction, so assigning tagged later does not change isTagged.
     * Nodes built by the adapter therefore start with false.
     */
    override var isTagged: Boolean = tagged != null

    /**
     * The label is passed ahead of the logo, so it ranks first.
     */
    override val childrenByPriority: List<BaseDataFlattener> get() {
        return listOfOrEmpty(
            labelFlatten, logoDataFlattener
        )
    }

    override val manifestName: String
        get() = staticManifestName
}
