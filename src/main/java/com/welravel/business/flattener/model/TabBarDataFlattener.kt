/*
 * Turns a tab DTO into a flattener node for a tab bar. The companion adapter maps the items under
 * the tab's bar through TabBarItemDataFlattener's adapter and copies the JSON path. Tagging,
 * recycling, parent tag and component id keep their constructor defaults.
 */
package com.welravel.business.flattener.model

import com.welravel.business.TagAndIndices
import com.welravel.business.flattener.base.BaseDataFlattener
import com.welravel.business.flattener.base.mapListOrNull
import com.welravel.business.lastOfTheNames
import com.welravel.business.model.ComponentId
import com.welravel.business.model.EventValueParameters
import com.welravel.myskyapp.dataTransferObjects.base.BaseDtoAdapter
import com.welravel.myskyapp.dataTransferObjects.base.createAdapter
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.tab.Tab
import com.welravel.skynamespace.tag.sky
import com.google.gson.reflect.TypeToken

class TabBarDataFlattener(

    var items: List<TabBarItemDataFlattener>? = null,

    override var isTagged: Boolean = false,

    override var isRecyclable: Boolean = false,

    override var parentTag: TagAndIndices = TagAndIndices(null),

    override var componentId: ComponentId = ComponentId(),

    override var jsonPath: String = "",

    override var eventValueParameters: EventValueParameters? = null

) : BaseDataFlattener {

    companion object {
        private val staticManifestName: String = sky.ui.type.tab.lastOfTheNames()

        /**
         * data.bar?.items gives null both when the bar is missing and when it has no items, and
         * mapListOrNull receives the same null in either case.
         */
        val adapter: BaseDtoAdapter<Tab, TabBarDataFlattener> =
            object : TypeToken<Tab>() {}.createAdapter { data ->
                TabBarDataFlattener(
                    items = TabBarItemDataFlattener.adapter.mapListOrNull(data.bar?.items),
                    jsonPath = data.jsonPath
                )
            }
    }

    /**
     * Returns the tab type name computed once in the companion, so every instance reports the same
     * name.
     */
    override val manifestName get() = staticManifestName
}
