/*
 * Enumerates three deprecated graphic sizes: small, medium and large.
 */
package com.welravel.android.toolkitData.media

@Deprecated("Deprecated")
enum class GraphicSize {
    SMALL,
    MEDIUM,
    LARGE
}
