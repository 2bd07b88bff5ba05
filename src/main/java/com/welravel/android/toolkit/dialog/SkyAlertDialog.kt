package com.welravel.android.toolkit.dialog

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import com.welravel.android.toolkit.interfaces.ComponentBuilder
import com.welravel.android.toolkitData.alertDialog.AlertDialogData

/**
 * Alert dialog built from [AlertDialogData]: title, text and up to three buttons. The positive and
 * negative buttons run the actions set on the dialog; every button closes it.
 */
class SkyAlertDialog(context: Context) : AlertDialog(context) {

    /**
     * Read when a button is clicked, not when it is declared, so an action set after build still
     * runs.
     */
    private var positiveAction: (() -> Unit)? = null
    private var negativeAction: (() -> Unit)? = null

    fun setDialogPositiveButtonAction(action: () -> Unit) {
        positiveAction = action
    }

    fun setDialogNegativeButtonAction(action: () -> Unit) {
        negativeAction = action
    }

    private fun setButtonText(which: Int, text: String?) {
        // Once shown the buttons exist and are refilled; before that they are declared, and an
        // empty text keeps a button hidden.
        getButton(which)?.apply {
            this.text = text
            visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        } ?: setButton(which, text ?: "") { _: DialogInterface, button: Int ->
            when (button) {
                BUTTON_POSITIVE -> positiveAction?.invoke()
                BUTTON_NEGATIVE -> negativeAction?.invoke()
            }
        }
    }

    class Builder : ComponentBuilder<SkyAlertDialog, AlertDialogData>() {

        // Building also shows the dialog, so callers get one that is already on screen.
        override fun build(context: Context): SkyAlertDialog {
            // Populated before show(), so the buttons, with their texts, are declared before the
            // dialog creates them.
            return SkyAlertDialog(context).apply {
                populateView(context, this)
                show()
            }
        }

        override fun populateView(context: Context, view: SkyAlertDialog) {
            // Null data leaves the title, message and buttons as they were.
            data?.let {
                view.setTitle(it.title)
                view.setMessage(it.text)
                view.setButtonText(DialogInterface.BUTTON_POSITIVE, it.positiveButtonText)
                view.setButtonText(DialogInterface.BUTTON_NEGATIVE, it.negativeButtonText)
                view.setButtonText(DialogInterface.BUTTON_NEUTRAL, it.neutralButtonText)
            }
        }
    }
}
