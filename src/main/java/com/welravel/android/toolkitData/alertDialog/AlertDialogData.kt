package com.welravel.android.toolkitData.alertDialog

import com.welravel.android.toolkitData.interfaces.ComponentData

/**
    Alert Dialog Data class holds the data model values for an alert dialog
 */

data class AlertDialogData(
    val title: String? = null,
    val text: String = "",
    val positiveButtonText: String? = null,
    val negativeButtonText: String? = null,
    val neutralButtonText: String? = null
) : ComponentData
