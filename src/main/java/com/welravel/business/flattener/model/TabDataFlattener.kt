/*
 * Turns a decoded tab configuration into a flattener whose only content is an optional bottom
 * navigation bar flattener. The companion adapter builds it from Tab data by passing data.bar
 * through BottomNavBarDataFlattener's adapter with mapOrNull and copying jsonPath.
 */
package com.welravel.business.flattener.model

import com.welravel.business.TagAndIndices
import com.welravel.business.flattener.base.BaseDataFlattener
import com.welravel.business.flattener.base.mapOrNull
import com.welravel.business.lastOfTheNames
import com.welravel.business.model.ComponentId
import com.welravel.business.model.EventValueParameters
import com.welravel.myskyapp.dataTransferObjects.base.createAdapter
import com.welravel.myskyapp.dataTransferObjects.sky.ui.configuration.tab.Tab
import com.welravel.skynamespace.tag.sky
import com.google.gson.reflect.TypeToken

class TabDataFlattener(
    var bottomNavBarDataFlattener: BottomNavBarDataFlattener? = null,
    override var isTagged: Boolean = false,
    override var isRecyclable: Boolean = false,
    override var parentTag: TagAndIndices = TagAndIndices(null),
    override var componentId: ComponentId = ComponentId(),
    override var jsonPath: String = "",
    override var eventValueParameters: EventValueParameters? = null
) : BaseDataFlattener {

    /**
     * Copied from the companion, so every instance reports the same name, taken from the
     * sky.ui.configuration.tab namespace.
     */
    override val manifestName: String = staticManifestName

    companion object {
        private val staticManifestName = sky.ui.configuration.tab.lastOfTheNames()

        /**
         * Only the bar and jsonPath come from the data; isTagged, isRecyclable, parentTag,
         * componentId and eventValueParameters keep their defaults.
         */
        val adapter =
            object : TypeToken<Tab>() {}.createAdapter(
                decodingMethod = { data ->
                    TabDataFlattener(
                        bottomNavBarDataFlattener = BottomNavBarDataFlattener.adapter.mapOrNull(
                            data.bar
                        ),
                        jsonPath = data.jsonPath
                    )
                }
            )
    }
}
