/*
 * Models a snackbar as a BaseDataFlattener named after the sky.ui.dialog tag. Its companion
 * adapter reads the same Dialog type as the selection dialog's and builds an instance that carries
 * only that Dialog's jsonPath. Every other property keeps its constructor default.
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

class SnackbarFlattener(
    override var isRecyclable: Boolean = true,
    override var isTagged: Boolean = false,
    override var parentTag: TagAndIndices = TagAndIndices(null),
    override var componentId: ComponentId = ComponentId(),
    override var jsonPath: String = "",
    override var eventValueParameters: EventValueParameters? = null
) : BaseDataFlattener {
    companion object {
        /**
         * Taken from the sky.ui.dialog tag itself, not its selection child, so this name differs
         * from the selection dialog's.
         */
        private val staticManifestName = sky.ui.dialog.lastOfTheNames()
        /**
         * Only the built class differs from the selection adapter; the input type and the jsonPath
         * copy are the same.
         */
        val adapter = createAdapter<Dialog, SnackbarFlattener>(object : TypeToken<Dialog>() {},
            { data: Dialog -> SnackbarFlattener(jsonPath = data.jsonPath) })
    }

    override val manifestName get() = staticManifestName
}
