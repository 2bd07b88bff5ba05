/*
 * Represents a label component as a flattener that carries only the shared `BaseDataFlattener`
 * state. It reports the `LABEL` UI type and a manifest name fixed once per class. Unlike
 * `ItemDataFlattener`, it defaults to recyclable and untagged and has no child streams or adapter.
 */
package com.welravel.business.flattener.model

import com.welravel.business.TagAndIndices
import com.welravel.business.flattener.base.BaseDataFlattener
import com.welravel.business.lastOfTheNames
import com.welravel.business.model.ComponentId
import com.welravel.business.model.ComponentType
import com.welravel.business.model.EventValueParameters
import com.welravel.skynamespace.tag.sky

class LabelDataFlattener(
    override var isRecyclable: Boolean = true,
    override var isTagged: Boolean = false,

    override var parentTag: TagAndIndices = TagAndIndices(null),
    override var componentId: ComponentId = ComponentId(),
    override var jsonPath: String = "",
    override var eventValueParameters: EventValueParameters? = null
) : BaseDataFlattener {

    override val manifestName: String get() = staticManifestName

    override val uiType: ComponentType get() = ComponentType.LABEL

    companion object {
        /**
         * Shared by all instances, taken from the label type's name.
         */
        private val staticManifestName: String = sky.ui.type.label.lastOfTheNames()
    }
}
