/*
 * Enumerates deprecated icon kinds, used by the deprecated TV help preset.
 */
package com.welravel.android.toolkitData.media

@Deprecated("Deprecated")
enum class IconType {
    EXCLAMATION,
    QUESTION_MARK
}
