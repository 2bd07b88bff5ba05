/*
 * Media counterpart of the logo flattener. Mutable constructor properties carry each instance's
 * placement and event data, while manifestName and uiType are class-wide constants that satisfy
 * BaseDataFlattener.
 */
package com.welravel.business.flattener.model

import com.welravel.business.TagAndIndices
import com.welravel.business.lastOfTheNames
import com.welravel.business.flattener.base.BaseDataFlattener
import com.welravel.business.model.ComponentId
import com.welravel.business.model.ComponentType
import com.welravel.business.model.EventValueParameters
import com.welravel.skynamespace.tag.sky

class MediaDataFlattener(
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
        get() = ComponentType.MEDIA

    companion object {
        /**
         * Unlike the logo path, this tag sits directly under sky.ui.type. The name is computed
         * once and shared by all instances through the getter.
         */
        private val staticManifestName = sky.ui.type.media.lastOfTheNames()
    }
}
