package com.welravel.myskyapp.hub.model

import com.welravel.android.toolkitData.alertDialog.AlertDialogData

/**
 * Neutral button fields are not carried over. A null click tag maps to a null button tag.
 */
fun DialogData.toAlertDialog() = AlertDialogData(
    title = title,
    text = text,
    positiveButton = positiveButtonText,
    positiveButtonClickTag = positiveButtonClickTag?.deserialize()?.first,
    negativeButton = negativeButtonText,
    negativeButtonClickTag = negativeButtonClickTag?.deserialize()?.first,
    tag = tag.deserialize().first
)
