/*
 * Describes a logo component to the flattening code through BaseDataFlattener. The mutable
 * constructor properties hold per-instance state: recyclable and tagged flags, parent tag,
 * component id, JSON path and event parameters. The manifest name and UI type are fixed for the
 * whole class.
 */
package com.welravel.business.flattener.model

import com.welravel.business.TagAndIndices
import com.welravel.business.lastOfTheNames
import com.welravel.business.flattener.base.BaseDataFlattener
import com.welravel.business.model.ComponentId
import com.welravel.business.model.ComponentType
import com.welravel.business.model.EventValueParameters
import com.welravel.skynamespace.tag.sky

class LogoDataFlattener(
    override var isRecyclable: Boolean = true,
    override var isTagged: Boolean = false,
    override var parentTag: TagAndIndices = TagAndIndices(null),
    override var componentId: ComponentId = ComponentId(),
    override var jsonPath: String = "",
    override var eventValueParameters: EventValueParameters? = null
) : BaseDataFlattener {

    override val manifestName: String
        get() = staticManifestName

    override val uiType: ComponentType
        get() = ComponentType.LOGO

    companion object {
        /**
         * Evaluated once, when the companion object is initialized, so every instance returns this
         * same string from manifestName without recomputing it.
         */
        private val staticManifestName = sky.ui.type.navigable.navigation.bar.title.logo.lastOfTheNames()
    }
}
