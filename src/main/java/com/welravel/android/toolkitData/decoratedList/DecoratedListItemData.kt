/*
 * Describes one decorated list item through its bullet text, kind, list position, alignment,
 * orientation, colours, optional media and line visibility. The defaults are a decimal bullet in
 * the middle position, centred, at the start, with the line visible.
 */
package com.welravel.android.toolkitData.decoratedList

import com.welravel.android.toolkitData.enums.SkyBrandAndSolidColors
import com.welravel.android.toolkitData.enums.Visibility
import com.welravel.android.toolkitData.interfaces.ComponentData
import com.welravel.android.toolkitData.util.SkyColor

/**
 * Text, colours and media default to null; bulletColour takes SkyBrandAndSolidColors, while the
 * line, outline and text colours take SkyColor.
 */
data class DecoratedListItemData(
    val bulletText: String? = null,
    val bulletType: BulletType = BulletType.DECIMAL,
    val bulletListPosition: BulletListPosition = BulletListPosition.MIDDLE,
    val bulletAlignment: VerticalBulletAlignment = VerticalBulletAlignment.CENTER,
    val listOrientation: ListOrientation = ListOrientation.START,
    val bulletColour: SkyBrandAndSolidColors? = null,
    val lineColour: SkyColor? = null,
    val decimalOutlineColour: SkyColor? = null,
    val bulletTextColour: SkyColor? = null,
    val mediaImage: ComponentData? = null,
    val lineVisibility: Visibility = Visibility.VIEW_VISIBLE,
) : ComponentData
