/*
 * Lists the vertical bullet alignments; DecoratedListItemData defaults to CENTER.
 */
package com.welravel.android.toolkitData.decoratedList

enum class VerticalBulletAlignment {
    TOP,
    CENTER,
    BOTTOM,
}
