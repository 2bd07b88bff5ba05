/*
 * Returns a new SkyAlertDialog builder on each call, for sign-in dialogs.
 */
package com.welravel.signin.factories

import com.welravel.android.toolkit.dialog.SkyAlertDialog

object SignInAlertDialogFactory {
  fun getBuilder() = SkyAlertDialog.Builder()
}
