/*
 * Gives label-style text flattener models shared defaults: untagged, recyclable, no event value
 * parameters, a fresh component id and a LABEL ui type, leaving subclasses to set the JSON path
 * and manifest name.
 */
package com.welravel.business.flattener.model.text

import com.welravel.business.TagAndIndices
import com.welravel.business.flattener.base.BaseDataFlattener
import com.welravel.business.model.ComponentId
import com.welravel.business.model.ComponentType
import com.welravel.business.model.EventValueParameters
import com.welravel.skynamespace.tag.Tag
import io.reactivex.rxjava3.core.Flowable

abstract class BaseTextDataFlattener : BaseDataFlattener {
    override val isTagged: Boolean = false
    override var eventValueParameters: EventValueParameters? = null
    override var isRecyclable: Boolean = true
    override var parentTag: TagAndIndices = TagAndIndices(null)
    override var componentId: ComponentId = ComponentId()
    override val uiType: ComponentType
        get() = ComponentType.LABEL
    override var jsonPath: String = ""

    /**
     * Subclasses must supply this, since no default exists here.
     */
    abstract override val manifestName: String

}
