/*
 * Models a stepper as a BaseDataFlattener named after the sky.ui.task.paragraph.stepper tag. It
 * has no companion adapter, so instances come from calling the constructor. Unlike the two dialog
 * flatteners, it also overrides uiType.
 */
package com.welravel.business.flattener.model

import com.welravel.business.TagAndIndices
import com.welravel.business.flattener.base.BaseDataFlattener
import com.welravel.business.lastOfTheNames
import com.welravel.business.model.ComponentId
import com.welravel.business.model.ComponentType
import com.welravel.business.model.EventValueParameters
import com.welravel.skynamespace.tag.sky

class StepperDataFlattener(
    override var isRecyclable: Boolean = true,
    override var isTagged: Boolean = false,
    override var parentTag: TagAndIndices = TagAndIndices(null),
    override var componentId: ComponentId = ComponentId(),
    override var jsonPath: String = "",
    override var eventValueParameters: EventValueParameters? = null
) : BaseDataFlattener {

    companion object {
        /**
         * Computed once with the companion object and returned unchanged by manifestName for every
         * instance.
         */
        private val staticManifestName = sky.ui.task.paragraph.stepper.lastOfTheNames()
    }

    /**
     * Fixed per class and not a constructor parameter, so every instance reports STEPPER.
     */
    override val uiType: ComponentType get() = ComponentType.STEPPER

    override val manifestName get() = staticManifestName
}
