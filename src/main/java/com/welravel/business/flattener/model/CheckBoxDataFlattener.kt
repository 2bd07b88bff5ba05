/*
 * Wraps a checkbox DTO as a flattener. It reports a fixed checkbox component type and a manifest
 * name shared by all instances, and it leaves validity checks to the checkbox DTO adapter.
 */
package com.welravel.business.flattener.model

import com.welravel.business.TagAndIndices
import com.welravel.business.flattener.base.BaseDataFlattener
import com.welravel.business.lastOfTheNames
import com.welravel.business.model.ComponentId
import com.welravel.business.model.ComponentType
import com.welravel.business.model.EventValueParameters
import com.welravel.myskyapp.dataTransferObjects.adapters.CheckBoxDtoAdapter
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.paragraph.checkbox.CheckBox
import com.welravel.skynamespace.tag.sky

/**
 * Every constructor value has a default, so an instance can be built empty and filled in later. It
 * is recyclable by default, unlike the configuration flattener.
 */
class CheckBoxDataFlattener(
    var checkboxDto: CheckBox = CheckBox(),
    override var isRecyclable: Boolean = true,
    override var isTagged: Boolean = false,
    override var parentTag: TagAndIndices = TagAndIndices(null),
    override var componentId: ComponentId = ComponentId(),
    override var jsonPath: String = "",
    override var eventValueParameters: EventValueParameters? = null
) : BaseDataFlattener {
    override val manifestName: String get() = staticManifestName

    override val uiType get() = ComponentType.CHECKBOX

    /**
     * Validity depends only on checkboxDto, so reassigning that field changes what later calls
     * return.
     */
    override fun isDataValid() = CheckBoxDtoAdapter.isValidData(checkboxDto)

    companion object {
        // Kept in the companion so it is evaluated once and every instance reads it through
        // manifestName.
        val staticManifestName = sky.ui.task.paragraph.checkbox.lastOfTheNames()
    }
}
