/*
 * Applies content tile accessibility rules from its button data. A tile counts as having buttons
 * when primary or secondary button data is set. In that case both buttons become focusable and the
 * text area gets no click listener. Otherwise neither button is focusable and tapping the text
 * area runs the tile's click action.
 */
package com.welravel.android.toolkit.tile.content

import com.welravel.android.toolkit.extensions.setSafeOnClickListener

class ContentTileAccessibilityManagerImp: ContentTileAccessibilityManager {
    override fun contentTileHasButtonData(skyContentTile: SkyContentTile): ContentTileDataInfo {
        return if (skyContentTile.primaryCtaButtonData == null && skyContentTile.secondaryCtaButtonData == null) ContentTileDataInfo.HAS_NO_BUTTON_DATA
        else ContentTileDataInfo.HAS_BUTTON_DATA
    }

    override fun setAccessibilityAttributes(skyContentTile: SkyContentTile) {
        // Asks the tile itself, which on SkyContentTile delegates to its own
        // ContentTileAccessibilityManagerImp instance.
        when (skyContentTile.contentTileHasButtonData(skyContentTile)) {
            ContentTileDataInfo.HAS_BUTTON_DATA -> {
                skyContentTile.primaryCtaButton.isFocusable = true
                skyContentTile.secondaryCtaButton.isFocusable = true
                skyContentTile.textContainer.setOnClickListener(null)
            }
            ContentTileDataInfo.HAS_NO_BUTTON_DATA -> {
                skyContentTile.primaryCtaButton.isFocusable = false
                skyContentTile.secondaryCtaButton.isFocusable = false
                skyContentTile.textContainer.setSafeOnClickListener {
                    // componentClickAction is read at click time, so an action assigned after this
                    // setup is still the one that runs.
                    skyContentTile.componentClickAction.invoke()
                }
            }
        }
    }
}
