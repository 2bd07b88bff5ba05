/*
 * Carries a dialog's title, text, button labels and the NamespaceParams tagged to each button and
 * to the dialog, parcelable so it can be passed between components.
 */
package com.welravel.myskyapp.hub.model

import android.os.Parcelable
import com.welravel.core.webview.NamespaceParams
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DialogData(
    val title: String? = null,
    val text: String = "",
    val positiveButtonText: String? = null,
    val positiveButtonClickTag: NamespaceParams? = null,
    val negativeButtonText: String? = null,
    val negativeButtonClickTag: NamespaceParams? = null,
    val neutralButtonText: String? = null,
    val neutralButtonClickTag: NamespaceParams? = null,
    val tag: NamespaceParams
) : Parcelable {
    /**
     * Shared string key constants.
     */
    companion object {
        const val DIALOG_DATA_KEY = "DIALOG_DATA"
        const val DIALOG_POSITIVE_ACTION_KEY = "DIALOG_POSITIVE_ACTION"
        const val DIALOG_NEGATIVE_ACTION_KEY = "DIALOG_NEGATIVE_ACTION"
    }
}
