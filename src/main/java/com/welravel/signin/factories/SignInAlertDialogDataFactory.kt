/*
 * Builds the alert dialog data for sign-in messages, pairing the given text with a localized
 * dismiss button label.
 */
package com.welravel.signin.factories

import android.content.res.Resources
import com.welravel.android.toolkitData.alertDialog.AlertDialogData
import com.welravel.signin.R

object SignInAlertDialogDataFactory {

  fun getData(text: String, resources: Resources) = AlertDialogData(
      text = text,
      positiveButtonText = resources.getString(R.string.sign_in_alert_dismiss)
  )
}
