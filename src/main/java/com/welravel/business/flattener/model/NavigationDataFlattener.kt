/*
 * Turns a Navigation DTO into a flattener node whose only possible child is the flattened bar. The
 * companion adapter passes data.bar through BarDataFlattener.adapter.mapOrNull and copies
 * jsonPath, leaving the other fields at their defaults. Every instance returns the same manifest
 * name, which the companion object takes once from the sky navigation tag path.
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
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.navigable.navigation.Navigation
import com.welravel.skynamespace.tag.Tag
import com.welravel.skynamespace.tag.sky
import com.google.gson.reflect.TypeToken

class NavigationDataFlattener(
    var barFlatten: BarDataFlattener? = null,
    var tagged: Tag? = null,
    override var isRecyclable: Boolean = false,
    override var parentTag: TagAndIndices = TagAndIndices(null),
    override var componentId: ComponentId = ComponentId(),
    override var jsonPath: String = "",
    override var eventValueParameters: EventValueParameters? = null
) : BaseDataFlattener {

    /**
     * Set once from tagged when the object is built, so later changes to tagged leave this flag
     * unchanged.
     */
    override var isTagged = tagged != null

    /**
     * Rebuilt on each read from the current barFlatten, so reassigning barFlatten changes the
     * children that are returned.
     */
    override val childrenByPriority
        get() = listOfOrEmpty(barFlatten)

    override val manifestName
        get() = staticManifestName

    companion object {
        /**
         * Evaluated once, when the companion object is first initialised, and then shared by all
         * instances through manifestName.
         */
        private val staticManifestName: String = sky.ui.type.navigable.navigation.lastOfTheNames()

        val adapter: BaseDtoAdapter<Navigation, NavigationDataFlattener> = createAdapter<Navigation, NavigationDataFlattener>(object : TypeToken<Navigation>() {}) { data ->
            NavigationDataFlattener(
                barFlatten = BarDataFlattener.adapter.mapOrNull(data.bar),
                jsonPath = data.jsonPath
            )
        }
    }
}
