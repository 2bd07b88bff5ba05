/*
 * Shows an alert dialog whose two buttons are picked from a fixed table that maps each
 * DialogActions value to a label and a DialogAction. show looks up both buttons and wires their
 * actions to the dialog's button callbacks. On dismissal it clears the sign-in view model's error
 * dialog and reports the dialog as hidden through dialogShowing.
 */
package com.welravel.myskyapp.dialog

import android.content.Context
import androidx.navigation.NavController
import com.welravel.android.toolkit.dialog.SkyAlertDialog
import com.welravel.android.toolkitData.alertDialog.AlertDialogData
import com.welravel.business.model.DialogActions
import com.welravel.core.SkyNavigator
import com.welravel.myskyapp.R
import com.welravel.signin.viewModels.SignInViewModel

class AppEntryDialogHelper(
  private val context: Context,
  private val dialogShowing: (value: Boolean) -> Unit,
  private val signInViewModel: SignInViewModel,
  navController: NavController,
  skyNavigator: SkyNavigator
) {
  /**
   * Labels are read from string resources once, at construction; NONE has an empty label and an
   * action that does nothing.
   */
  private val dialogActionMap = mapOf(
    DialogActions.NONE to DialogButtonData("", NoDialogAction()),
    DialogActions.OK to DialogButtonData(
      context.getString(R.string.dialog_button_ok),
      OkDialogAction(signInViewModel)
    ),
    DialogActions.TRY_AGAIN to DialogButtonData(
      context.getString(R.string.dialog_button_try_again),
      TryAgainDialogAction(signInViewModel)
    ),
    DialogActions.SIGN_OUT to DialogButtonData(
      context.getString(R.string.dialog_button_sign_out),
      SignOutDialogAction(navController, context, signInViewModel, skyNavigator)
    ),
    DialogActions.LEAVE to DialogButtonData(
      context.getString(R.string.dialog_button_leave),
      LeaveDialogAction(navController)
    ),
    DialogActions.STAY to DialogButtonData(
      context.getString(R.string.dialog_button_stay),
      StayDialogAction(signInViewModel)
    )
  )

  fun show(
    title: String? = null,
    message: String,
    posButtonAction: DialogActions,
    negButtonAction: DialogActions
  ) {
    // A value missing from the map gives null, which leaves that button without text and makes its
    // click a no-op through the safe calls.
    val positiveButton = dialogActionMap[posButtonAction]
    val negativeButton = dialogActionMap[negButtonAction]

    val dialog = SkyAlertDialog.Builder()
      .withData(
        AlertDialogData(
          title = title,
          text = message,
          positiveButtonText = positiveButton?.text,
          negativeButtonText = negativeButton?.text
        )
      )
      .build(context) as SkyAlertDialog
    dialog.setDialogPositiveButtonAction {
      positiveButton?.action?.execute()
    }
    dialog.setDialogNegativeButtonAction {
      negativeButton?.action?.execute()
    }
    dialog.setOnDismissListener {
      signInViewModel.dismissErrorDialog()
      dialogShowing(false)
    }
    // Reported as shown only after all three callbacks are set; the dismiss listener reports
    // false.
    dialogShowing(true)
  }
}
