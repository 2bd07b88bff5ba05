/*
 * Lists three tile subview kinds: SUPPORTING, DYNAMIC and CTA.
 */
package com.welravel.android.toolkit.tile

enum class SubviewType {
    SUPPORTING,
    DYNAMIC,
    CTA
}
