/*
 * Says whether the placeholder image is shown or removed.
 */
package com.welravel.android.toolkit.media

enum class VideoPlaceHolder {
    SHOW,
    REMOVE
}
