/*
 * Fades a SkyButton to a given alpha and enables or disables its action to match, recording the
 * result in actionState. An alpha of exactly 0 disables, any positive alpha enables, and a
 * negative alpha throws.
 */
package com.welravel.android.toolkit.utils

import android.view.View
import com.welravel.android.toolkit.button.SkyButton

class ButtonActionAnimationHandler {
    var actionState = ActionState.DISABLED

    fun setAction(
        skyButton: SkyButton,
        alphaValue: Float,
        action: () -> Unit
    ) {
        if (alphaValue < 0) {
            throw IllegalArgumentException("🤦 Hey developer! Please don't set the alpha to a negative number")
        }

        skyButton.animate()
            .alpha(alphaValue)

        // Disabling clears the action and hides the button only when the fade ends, so the
        // fade-out stays visible; enabling sets the action and shows the button when the fade
        // starts, so the fade-in is seen. actionState changes at once, before either animation
        // runs.
        when (alphaValue) {
            0f -> {
                actionState = ActionState.DISABLED
                skyButton.animate()
                    .alpha(alphaValue)
                    .withEndAction {
                        skyButton.action = {}
                        skyButton.visibility = View.INVISIBLE
                    }
            }
            else -> {
                actionState = ActionState.ENABLED
                skyButton.animate()
                    .alpha(alphaValue)
                    .withStartAction {
                        skyButton.action = action
                        skyButton.visibility = View.VISIBLE
                    }
            }
        }
    }
}
