package com.welravel.myskyapp.dialog

import androidx.navigation.NavController

/**
 * Button action for dialogs that need to pop back up the stack once the
 * button is clicked.
 */
class LeaveDialogAction(private val navController: NavController) : DialogAction {
  /**
   * Pops one destination off the navigation back stack.
   */
  override fun execute() {
    navController.popBackStack()
  }
}
