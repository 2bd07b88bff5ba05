/*
 * Wraps the tab bar configuration DTO, Bar, as a BaseDataFlattener that holds a list of item
 * flatteners. The companion adapter builds each instance from a Bar. All the other
 * BaseDataFlattener properties start at their constructor defaults, and because they are vars they
 * can be set after the adapter has built the object. manifestName returns a string computed once
 * in the companion, so every instance shares it.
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
import com.welravel.myskyapp.dataTransferObjects.sky.ui.configuration.tab.bar.Bar
import com.welravel.skynamespace.tag.sky
import com.google.gson.reflect.TypeToken

class BottomNavBarDataFlattener(
    var items: List<ItemDataFlattener>? = null,
    override var isTagged: Boolean = false,
    override var isRecyclable: Boolean = false,
    override var parentTag: TagAndIndices = TagAndIndices(null),
    override var componentId: ComponentId = ComponentId(),
    override var jsonPath: String = "",
    override var eventValueParameters: EventValueParameters? = null
) : BaseDataFlattener {

    companion object {
        private val staticManifestName = sky.ui.configuration.tab.bar.lastOfTheNames()

        /**
         * Only items and jsonPath come from the DTO. The items are passed with
         * ItemDataFlattener.adapter to mapListOrNull, and the nullable items field accepts a null
         * result.
         */
        val adapter: BaseDtoAdapter<Bar, BottomNavBarDataFlattener> =
            createAdapter(object : TypeToken<Bar>() {}) { data ->
                BottomNavBarDataFlattener(
                    items = mapListOrNull(ItemDataFlattener.adapter, data.items),
                    jsonPath = data.jsonPath
                )
            }
    }

    override val manifestName: String get() = Companion.staticManifestName
}
