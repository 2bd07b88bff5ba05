/*
 * Turns a confirmation dialog DTO into four nullable strings plus the common BaseDataFlattener
 * fields, so the dialog travels as plain Serializable data. The companion adapter is the
 * conversion path: it reads each nested text through safe calls and copies jsonPath, leaving the
 * tag, recyclability, component id and event parameters at their constructor defaults.
 */
package com.welravel.business.flattener.model

import com.welravel.business.TagAndIndices
import com.welravel.business.flattener.base.BaseDataFlattener
import com.welravel.business.lastOfTheNames
import com.welravel.business.model.ComponentId
import com.welravel.business.model.EventValueParameters
import com.welravel.myskyapp.dataTransferObjects.base.BaseDtoAdapter
import com.welravel.myskyapp.dataTransferObjects.base.createAdapter
import com.welravel.myskyapp.dataTransferObjects.sky.ui.dialog.confirmation.Confirmation
import com.welravel.skynamespace.tag.sky
import com.google.gson.reflect.TypeToken
import java.io.Serializable

class ConfirmationDialogFlattener(
    var title: String? = null,
    var message: String? = null,
    var ok: String? = null,
    var cancel: String? = null,
    override var isRecyclable: Boolean = true,
    override var isTagged: Boolean = false,
    override var parentTag: TagAndIndices = TagAndIndices(null),
    override var componentId: ComponentId = ComponentId(),
    override var jsonPath: String = "",
    override var eventValueParameters: EventValueParameters? = null
) : BaseDataFlattener, Serializable {
    /**
     * All instances report the same name, read from the companion value instead of being
     * recomputed on each access.
     */
    override val manifestName: String
        get() = staticManifestName

    companion object {
        private val staticManifestName: String =
            sky.ui.dialog.confirmation.lastOfTheNames()

        /**
         * A missing title, message or button, or a button without a title, gives a null string
         * instead of failing; for example, a Confirmation with no cancel button gives cancel =
         * null.
         */
        val adapter: BaseDtoAdapter<Confirmation, ConfirmationDialogFlattener> =
            createAdapter(object : TypeToken<Confirmation>() {}, { it ->
                ConfirmationDialogFlattener(
                    title = it.title?.text,
                    message = it.message?.text,
                    ok = it.ok?.title?.text,
                    cancel = it.cancel?.title?.text,
                    jsonPath = it.jsonPath
                )
            })
    }
}
