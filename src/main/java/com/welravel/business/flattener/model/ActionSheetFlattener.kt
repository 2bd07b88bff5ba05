/*
 * Builds a flattener for Dialog data through a companion adapter, and reports a manifest name that
 * every instance shares. The adapter lambda receives the parsed data and creates an instance that
 * copies only data.jsonPath. All other properties keep their constructor defaults and stay mutable
 * vars afterwards.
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

class ActionSheetFlattener(
        override var isRecyclable: Boolean = true,
        override var isTagged: Boolean = false,
        override var parentTag: TagAndIndices = TagAndIndices(null),
        override var componentId: ComponentId = ComponentId(),
        override var jsonPath: String = "",
        override var eventValueParameters: EventValueParameters? = null

) : BaseDataFlattener {

    companion object {
        /**
         * Computed once, when the companion is first initialised, so manifestName never repeats
         * the lookup for each instance.
         */
        private val staticManifestName = sky.ui.dialog.lastOfTheNames()

        val adapter =
                object : TypeToken<Dialog>() {}.createAdapter { data ->
                    ActionSheetFlattener(
                        isTagged = false,
                        jsonPath = data.jsonPath
                    )
                }
    }

    override val manifestName: String
        get() = staticManifestName
}
