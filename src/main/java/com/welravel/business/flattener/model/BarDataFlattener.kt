/*
 * Builds a navigation bar flattener from a Bar DTO, with a button bar child and a title child made
 * by their own adapters. The companion adapter sets only the children and JSON path, so the tag,
 * recycling and event fields keep their constructor defaults.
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
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.navigable.navigation.bar.Bar
import com.welravel.skynamespace.tag.Tag
import com.welravel.skynamespace.tag.sky
import com.google.gson.reflect.TypeToken

class BarDataFlattener(
    var buttonFlatten: ButtonBarDataFlattener? = null,
    var titleFlatten: TitleDataFlattener? = null,
    var tagged: Tag? = null,
    override var isRecyclable: Boolean = false,
    override var parentTag: TagAndIndices = TagAndIndices(null),
    override var componentId: ComponentId = ComponentId(),
    override var jsonPath: String = "",
    override var eventValueParameters: EventValueParameters? = null
) : BaseDataFlattener {
    /**
     * Evaluated once during construction, and isTagged is its own var, so assigning tagged later
     * does not update it. Adapter-built bars pass no tag, so this starts false.
     */
    override var isTagged: Boolean = tagged != null

    override val manifestName: String
        get() = staticManifestName

    /**
     * The button comes before the title here, whatever order the adapter's named arguments use.
     */
    override val childrenByPriority: List<BaseDataFlattener> get() = listOfOrEmpty(buttonFlatten, titleFlatten)

    companion object {
        private val staticManifestName: String = sky.ui.type.navigable.navigation.bar.lastOfTheNames()

        val adapter: BaseDtoAdapter<Bar, BarDataFlattener> =
            createAdapter(object : TypeToken<Bar>() {}) { data: Bar ->
                BarDataFlattener(
                    titleFlatten = mapOrNull(TitleDataFlattener.adapter, data.title),
                    buttonFlatten = mapOrNull(ButtonBarDataFlattener.adapter, data.button),
                    jsonPath = data.jsonPath
                )
            }
    }
}
