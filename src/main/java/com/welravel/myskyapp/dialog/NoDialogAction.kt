/*
 * Action for the NONE entry, so a button can exist without any effect.
 */
package com.welravel.myskyapp.dialog

class NoDialogAction : DialogAction {
  override fun execute() {
    // do nothing
  }
}
