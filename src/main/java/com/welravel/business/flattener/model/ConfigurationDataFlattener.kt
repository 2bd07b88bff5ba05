/*
 * Holds the flattened form of a configuration, which carries at most one tab flattener. Instances
 * come from the companion adapter, which takes a Configuration DTO, maps its tab through the tab
 * flattener's own adapter and copies the DTO's jsonPath. Every other property keeps its
 * constructor default.
 */
package com.welravel.business.flattener.model

import com.welravel.business.TagAndIndices
import com.welravel.business.flattener.base.BaseDataFlattener
import com.welravel.business.flattener.base.mapOrNull
import com.welravel.business.lastOfTheNames
import com.welravel.business.model.ComponentId
import com.welravel.business.model.EventValueParameters
import com.welravel.myskyapp.dataTransferObjects.base.BaseDtoAdapter
import com.welravel.myskyapp.dataTransferObjects.base.createAdapter
import com.welravel.myskyapp.dataTransferObjects.sky.ui.configuration.Configuration
import com.welravel.skynamespace.tag.sky
import com.google.gson.reflect.TypeToken

/**
 * By default it is untagged and not recyclable, with an empty jsonPath and a parent tag built from
 * null, until the adapter or a caller sets these values.
 */
class ConfigurationDataFlattener(
    var tabDataFlattener: TabDataFlattener? = null,
    override var isTagged: Boolean = false,
    override var isRecyclable: Boolean = false,
    override var parentTag: TagAndIndices = TagAndIndices(null),
    override var componentId: ComponentId = ComponentId(),
    override var jsonPath: String = "",
    override var eventValueParameters: EventValueParameters? = null
) : BaseDataFlattener {

    /**
     * The getter returns the companion value, so the name is computed once rather than per
     * instance.
     */
    override val manifestName: String get() = staticManifestName

    companion object {
        /**
         * This is private, so outside code can read the name only through an instance's
         * manifestName.
         */
        private val staticManifestName = sky.ui.configuration.lastOfTheNames()

        // Builds a flattener from a configuration DTO, mapping its tab when present
        val adapter: BaseDtoAdapter<Configuration, ConfigurationDataFlattener> = createAdapter(
            object : TypeToken<Configuration>() {}
        ) { data ->
            ConfigurationDataFlattener(
                tabDataFlattener = TabDataFlattener.adapter.mapOrNull(data.tab),
                jsonPath = data.jsonPath
            )
        }
    }
}
