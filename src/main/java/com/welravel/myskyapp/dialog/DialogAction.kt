package com.welravel.myskyapp.dialog

/**
 * Encapsulates the logic of one of the button actions in a dialog.
 *
 */
interface DialogAction {
  /**
   * Runs when the user presses the button this action is bound to.
   */
  fun execute()
}
