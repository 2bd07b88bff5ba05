/*
 * Parcelable dialog action carrying a URL and a tag id.
 */
package com.welravel.myskyapp.hub.model

import android.os.Parcelable
import com.welravel.skynamespace.Tag_sky_ui_type_control_event_select
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DialogAction(
    val url: String?,
    val tagId: String?
) : Parcelable {

    /**
     * Not parcelled; rebuilt from tagId, and null when tagId is null.
     */
    @IgnoredOnParcel
    val selectedTag = tagId?.let { Tag_sky_ui_type_control_event_select(it) }

}
