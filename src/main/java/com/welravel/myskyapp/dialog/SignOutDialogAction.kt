/*
 * Signs the user out, then sends the navigator to the landing destination.
 */
package com.welravel.myskyapp.dialog

import android.content.Context
import androidx.navigation.NavController
import com.welravel.business.model.SkyDestination
import com.welravel.core.SkyNavigator
import com.welravel.signin.viewModels.SignInViewModel

/**
 * Button action that signs the current user out.
 *
 */
class SignOutDialogAction(
  private val navController: NavController,
  private val context: Context,
  private val signInViewModel: SignInViewModel,
  private val skyNavigator: SkyNavigator
) : DialogAction {
  override fun execute() {
    // Logout is called first, then navigation to LANDING with the dialog's context and nav
    // controller.
    signInViewModel.logout()
    skyNavigator.navigate(context, navController, SkyDestination.LANDING)
  }
}
