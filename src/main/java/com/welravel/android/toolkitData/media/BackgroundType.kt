/*
 * Enumerates background kinds, with DEFAULT as its only constant.
 */
package com.welravel.android.toolkitData.media

enum class BackgroundType {
    DEFAULT
}
