/*
 * Text label flattener whose manifest name comes from the caption text tag.
 */
package com.welravel.business.flattener.model.text

import com.welravel.business.lastOfTheNames
import com.welravel.skynamespace.tag.sky

/**
 * Two instances with the same jsonPath are equal even if their component ids differ.
 */
data class CaptionDataFlattener(
    override var jsonPath: String
) : BaseTextDataFlattener() {

    companion object {
        private val staticManifestName = sky.ui.type.text.caption.lastOfTheNames()
    }

    override val manifestName: String
        get() = staticManifestName
}
