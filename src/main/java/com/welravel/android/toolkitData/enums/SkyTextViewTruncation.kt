/*
 * Where text is cut when truncated: head, middle, tail, or none.
 */
package com.welravel.android.toolkitData.enums

enum class SkyTextViewTruncation {
    HEAD, MIDDLE, TAIL, NONE
}
