/*
 * Turns a dialog data object into a flattener node whose children are the dialog kinds present in
 * it. The companion adapter checks each of the five optional dialog parts. Confirmation goes
 * through its own adapter via mapOrNull. The other four parts only decide whether an argument-less
 * flattener is created, so none of their content is carried over. The node exposes those parts as
 * its child list and shares one manifest name across all instances.
 */
package com.welravel.business.flattener.model

import com.welravel.business.TagAndIndices
import com.welravel.business.flattener.base.BaseDataFlattener
import com.welravel.business.flattener.base.listOfOrEmpty
import com.welravel.business.flattener.base.mapOrNull
import com.welravel.business.lastOfTheNames
import com.welravel.business.model.ComponentId
import com.welravel.business.model.EventValueParameters
import com.welravel.myskyapp.dataTransferObjects.base.createAdapter
import com.welravel.myskyapp.dataTransferObjects.sky.ui.dialog.Dialog
import com.welravel.skynamespace.tag.sky
import com.google.gson.reflect.TypeToken

class DialogDataFlattener(
    val alert: AlertDialogFlattener? = null,
    val confirmation: ConfirmationDialogFlattener? = null,
    val selection: SelectionDialogFlattener? = null,
    val actionSheet: ActionSheetFlattener? = null,
    val snackbar: SnackbarFlattener? = null,
    override var isRecyclable: Boolean = true,
    override var isTagged: Boolean = false,
    override var parentTag: TagAndIndices = TagAndIndices(null),
    override var componentId: ComponentId = ComponentId(),
    override var jsonPath: String = "",
    override var eventValueParameters: EventValueParameters? = null
) : BaseDataFlattener {
    companion object {
        private val staticManifestName = sky.ui.dialog.lastOfTheNames()
        /**
         * For example, data with alert and snackbar set and the rest null gives non-null alert and
         * snackbar fields holding fresh default flatteners.
         */
        val adapter = createAdapter<Dialog, DialogDataFlattener>(object : TypeToken<Dialog>() {}) { data ->
            DialogDataFlattener(
                alert = data.alert?.let { AlertDialogFlattener() },
                confirmation = mapOrNull(ConfirmationDialogFlattener.adapter, data.confirmation),
                selection = data.selection?.let { SelectionDialogFlattener() },
                actionSheet = data.action_sheet?.let { ActionSheetFlattener() },
                snackbar = data.snackbar?.let { SnackbarFlattener() },
                jsonPath = data.jsonPath
            )
        }
    }

    /**
     * The argument order fixes the child order: alert, confirmation, selection, actionSheet, then
     * snackbar.
     */
    override val childrenByPriority: List<BaseDataFlattener>
        get() = listOfOrEmpty(alert, confirmation, selection, actionSheet, snackbar)

    override val manifestName: String
        get() = staticManifestName
}
