/*
 * Describes a divider component for the flattening layer. It reports the DIVIDER type and a
 * manifest name taken from the last segment of the divider tag path, and carries only the shared
 * flattener fields.
 */
package com.welravel.business.flattener.model

import com.welravel.business.TagAndIndices
import com.welravel.business.flattener.base.BaseDataFlattener
import com.welravel.business.lastOfTheNames
import com.welravel.business.model.ComponentId
import com.welravel.business.model.ComponentType
import com.welravel.business.model.EventValueParameters
import com.welravel.skynamespace.tag.sky

class DividerDataFlattener(
    override var isRecyclable: Boolean = true,
    override var isTagged: Boolean = false,
    override var parentTag: TagAndIndices = TagAndIndices(null),
    override var componentId: ComponentId = ComponentId(),
    override var jsonPath: String = "",
    override var eventValueParameters: EventValueParameters? = null,
) : BaseDataFlattener {

    override val uiType: ComponentType
        get() = ComponentType.DIVIDER

    override val manifestName: String
        get() = Companion.manifestName

    companion object {
        /**
         * Computed once, when the companion is first used, and shared by every instance through
         * the manifestName getter.
         */
        private val manifestName: String = sky.ui.task.paragraph.divider.lastOfTheNames()
    }
}
