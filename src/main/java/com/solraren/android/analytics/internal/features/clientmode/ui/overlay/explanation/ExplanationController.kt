/*
 * Holds the state that ShowExplanationDialog and DismissExplanationAction share: the open dialog
 * and the callback that receives its model. ShowExplanationDialog writes the dialog, and the
 * button action reads it to dismiss. dismiss notifies the listener first, then clears both
 * references.
 */
package com.solraren.android.analytics.internal.features.clientmode.ui.overlay.explanation

import com.solraren.android.analytics.internal.android.activity.CurrentActivityTracker
import com.solraren.android.analytics.internal.features.dialog.DialogCallback
import com.solraren.android.analytics.internal.features.dialog.DialogPresenter
import com.solraren.android.analytics.internal.features.dialog.DismissibleDialog
import com.solraren.android.core.features.preferences.PreferencesStore

internal class ExplanationController(
    internal val liveActivityProvider: CurrentActivityTracker,
    internal val preferenceStore: PreferencesStore,
    internal val onExplanationDismissed: ExplanationDismissListener,
) : DialogPresenter {

    /**
     * Set each time the dialog is shown and read by the dismiss action. It is null before the
     * first show and after dismiss.
     */
    var dialog: DismissibleDialog? = null
    var dialogCallback: DialogCallback? = null

    override fun setCallback(callback: DialogCallback) {
        this.dialogCallback = callback
    }

    /**
     * Does not close the dialog itself. It only notifies the listener and drops the references.
     */
    override fun dismiss() {
        onExplanationDismissed.invoke()
        dialog = null
        dialogCallback = null
    }
}
