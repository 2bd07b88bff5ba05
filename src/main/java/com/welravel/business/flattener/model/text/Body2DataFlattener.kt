/*
 * Text label flattener whose manifest name comes from the body_2 paragraph label tag.
 */
package com.welravel.business.flattener.model.text

import com.welravel.business.lastOfTheNames
import com.welravel.skynamespace.tag.sky

/**
 * Equality, hashing and copy use only jsonPath, as inherited fields sit outside the constructor.
 */
data class Body2DataFlattener(
    override var jsonPath: String
) : BaseTextDataFlattener() {

    companion object {
        private val staticManifestName = sky.ui.task.paragraph.label.body_2.lastOfTheNames()
    }

    override val manifestName: String
        get() = staticManifestName
}
