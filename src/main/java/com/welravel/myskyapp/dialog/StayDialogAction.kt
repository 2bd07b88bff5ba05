package com.welravel.myskyapp.dialog

import com.welravel.signin.viewModels.SignInViewModel

/**
 * Button action for dialogs that prevent a return back up the back stack.
 */
class StayDialogAction(private val signInViewModel: SignInViewModel) : DialogAction {
  /**
   * Clears the error without navigating, so the user stays on the current screen.
   */
  override fun execute() {
    signInViewModel.dismissErrorDialog()
  }
}
