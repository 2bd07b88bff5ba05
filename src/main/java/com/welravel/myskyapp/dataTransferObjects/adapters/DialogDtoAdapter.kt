/*
 * Maps a confirmation dialog DTO into alert dialog data for the toolkit.
 */
package com.welravel.myskyapp.dataTransferObjects.adapters

import com.welravel.android.toolkitData.alertDialog.AlertDialogData
import com.welravel.myskyapp.dataTransferObjects.base.BaseDtoAdapter
import com.welravel.myskyapp.dataTransferObjects.sky.ui.dialog.confirmation.Confirmation
import com.google.gson.reflect.TypeToken

object DialogDtoAdapter : BaseDtoAdapter<Confirmation, AlertDialogData>{
    override val typeToken: TypeToken<Confirmation> = object : TypeToken<Confirmation>() {}

    override fun map(data: Confirmation): AlertDialogData {
        // Title and message fall back to an empty string, while missing ok or cancel titles pass
        // through as null button text.
        return AlertDialogData (
            title = data.title?.text ?: "",
            text = data.message?.text ?: "",
            positiveButtonText = data.ok?.title?.text,
            negativeButtonText = data.cancel?.title?.text
        )
    }
}
