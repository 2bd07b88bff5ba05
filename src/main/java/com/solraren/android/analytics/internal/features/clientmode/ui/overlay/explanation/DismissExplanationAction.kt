/*
 * The explanation dialog's button runs this action. It dismisses the controller's current dialog,
 * and it does nothing if none is set.
 */
package com.solraren.android.analytics.internal.features.clientmode.ui.overlay.explanation

internal class DismissExplanationAction(private val controller: ExplanationController) : () -> Unit {
    override fun invoke() {
        controller.dialog?.dismiss()
    }
}
