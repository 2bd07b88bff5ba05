/*
 * Builds and shows the snapshot explanation dialog, then sends its title, message, icon and single
 * button to the controller's callback.
 */
package com.solraren.android.analytics.internal.features.clientmode.ui.overlay.explanation

import com.solraren.android.R
import com.solraren.android.analytics.internal.features.dialog.DialogButton
import com.solraren.android.analytics.internal.features.dialog.DialogIcon
import com.solraren.android.analytics.internal.features.dialog.DialogModel
import com.solraren.android.analytics.internal.features.dialog.DialogText
import com.solraren.android.analytics.internal.features.dialog.DismissibleDialog

internal class ShowExplanationDialog(
    private val controller: ExplanationController
) {
    suspend operator fun invoke() {
        val dialog = DismissibleDialog()
        val activity = controller.liveActivityProvider.currentActivity.get()
        // With no current activity the dialog is not shown. It is still stored on the controller,
        // and the model is still sent.
        if (activity != null) {
            dialog.show(activity, controller)
        }
        controller.dialog = dialog
        // If setCallback has not been called, or dismiss has cleared the callback, the model is
        // silently dropped.
        controller.dialogCallback?.invoke(
            DialogModel(
                title = DialogText.DialogTextResource(R.string.solraren_snapshot_explanation_title),
                messages = DialogText.DialogTextResource(R.string.solraren_snapshot_explanation_message),
                iconRes = DialogIcon.DialogIconResource(R.drawable.solraren_swipe_up),
                buttons = DialogButton(
                    R.string.solraren_snapshot_explanation_button, DismissExplanationAction(controller)
                )
            )
        )
    }
}
