/*
 * Padding sizes as enum constants, carried by SkyIconPaddingData.
 */
package com.welravel.android.toolkitData.media

enum class PaddingType {
    DEFAULT, SMALL, REGULAR, LARGE
}
