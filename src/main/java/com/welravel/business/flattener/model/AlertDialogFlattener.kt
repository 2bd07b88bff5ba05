/*
 * Mirrors ActionSheetFlattener: it has the same Dialog type token, the same constructor defaults
 * and the same adapter shape. The only difference is that its manifest name comes from
 * sky.ui.dialog.alert instead of sky.ui.dialog. Instances made by the adapter take data.jsonPath
 * and nothing else from the input.
 */
package com.welravel.business.flattener.model

import com.welravel.business.TagAndIndices
import com.welravel.business.flattener.base.BaseDataFlattener
import com.welravel.business.lastOfTheNames
import com.welravel.business.model.ComponentId
import com.welravel.business.model.EventValueParameters
import com.welravel.myskyapp.dataTransferObjects.base.createAdapter
import com.welravel.myskyapp.dataTransferObjects.sky.ui.dialog.Dialog
import com.welravel.skynamespace.tag.sky
import com.google.gson.reflect.TypeToken

class AlertDialogFlattener(
        override var isRecyclable: Boolean = true,
        override var isTagged: Boolean = false,
        override var parentTag: TagAndIndices = TagAndIndices(null),
        override var componentId: ComponentId = ComponentId(),
        override var jsonPath: String = "",
        override var eventValueParameters: EventValueParameters? = null

) : BaseDataFlattener {

    companion object {
        /**
         * Held in the companion and evaluated once, so all instances report the same name.
         */
        private val staticManifestName = sky.ui.dialog.alert.lastOfTheNames()

        val adapter =
                object : TypeToken<Dialog>() {}.createAdapter { data ->
                    AlertDialogFlattener(
                        isTagged = false,
                        jsonPath = data.jsonPath
                    )
                }
    }

    override val manifestName: String
        get() = staticManifestName
}
