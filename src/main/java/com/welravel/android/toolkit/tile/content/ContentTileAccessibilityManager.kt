/*
 * Classifies a content tile's button data and applies matching accessibility settings.
 */
package com.welravel.android.toolkit.tile.content

interface ContentTileAccessibilityManager {
    fun contentTileHasButtonData(skyContentTile: SkyContentTile): ContentTileDataInfo

    fun setAccessibilityAttributes(skyContentTile: SkyContentTile)
}
