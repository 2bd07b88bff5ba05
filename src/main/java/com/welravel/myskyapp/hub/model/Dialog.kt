package com.welravel.myskyapp.hub.model

import com.welravel.android.toolkitData.alertDialog.AlertDialogData

/**
 * Neutral button fields are not carried over, nor the click tags and tag, which the toolkit's
 * dialog data has no place for.
 */
fun DialogData.toAlertDialog() = AlertDialogData(
    title = title,
    text = text,
    positiveButtonText = positiveButtonText,
    negativeButtonText = negativeButtonText
)
