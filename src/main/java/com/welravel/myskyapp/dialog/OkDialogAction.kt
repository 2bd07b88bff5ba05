/*
 * OK button action: clears the sign-in view model's error dialog state.
 */
package com.welravel.myskyapp.dialog

import com.welravel.signin.viewModels.SignInViewModel

class OkDialogAction(private val signInViewModel: SignInViewModel) : DialogAction {
  override fun execute() {
    signInViewModel.dismissErrorDialog()
  }
}
