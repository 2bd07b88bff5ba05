/*
 * Font weight choice for text: regular or medium.
 */
package com.welravel.android.toolkitData.enums

enum class SkyFontType {
    REGULAR, MEDIUM
}
