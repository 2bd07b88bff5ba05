/*
 * Models a selection dialog as a BaseDataFlattener whose manifest name comes from the
 * sky.ui.dialog.selection tag. The companion adapter builds an instance from a Dialog, copying
 * only the dialog's jsonPath and leaving every other property at its constructor default.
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

class SelectionDialogFlattener(
    override var isRecyclable: Boolean = true,
    override var isTagged: Boolean = false,
    override var parentTag: TagAndIndices = TagAndIndices(null),
    override var componentId: ComponentId = ComponentId(),
    override var jsonPath: String = "",
    override var eventValueParameters: EventValueParameters? = null
) : BaseDataFlattener {
    companion object {
        /**
         * Computed once with the companion object and shared by all instances, so manifestName
         * reads a stored value.
         */
        private val staticManifestName = sky.ui.dialog.selection.lastOfTheNames()
        /**
         * The built flattener is recyclable and untagged, has a null parent tag and no event
         * parameters.
         */
        val adapter = createAdapter<Dialog, SelectionDialogFlattener>(object : TypeToken<Dialog>() {},
            { data: Dialog -> SelectionDialogFlattener(jsonPath = data.jsonPath) })
    }

    override val manifestName get() = staticManifestName
}
