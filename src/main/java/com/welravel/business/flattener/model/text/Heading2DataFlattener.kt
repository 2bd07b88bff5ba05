/*
 * Stores the jsonPath of a heading_2 text variant and reports a manifest name that is computed
 * once from the heading_2 tag and shared by every instance.
 */
package com.welravel.business.flattener.model.text

import com.welravel.business.lastOfTheNames
import com.welravel.skynamespace.tag.sky

data class Heading2DataFlattener(
    override var jsonPath: String
) : BaseTextDataFlattener() {
    companion object {
        private val staticManifestName = sky.ui.type.text.heading_2.lastOfTheNames()
    }

    override val manifestName: String
        get() = Heading2DataFlattener.staticManifestName

}
