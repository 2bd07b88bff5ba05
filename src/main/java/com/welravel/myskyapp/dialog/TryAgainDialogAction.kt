package com.welravel.myskyapp.dialog

import com.welravel.signin.viewModels.SignInViewModel

/**
 * Button action that dismisses the error dialog so the login can be tried again.
 *
 */
class TryAgainDialogAction(private val signInViewModel: SignInViewModel) : DialogAction {
  /**
   * Clears the error state so the user can submit the sign-in again.
   */
  override fun execute() {
    signInViewModel.dismissErrorDialog()
  }
}
