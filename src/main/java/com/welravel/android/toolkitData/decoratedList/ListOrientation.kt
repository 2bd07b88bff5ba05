/*
 * Gives a list's orientation as start or end; DecoratedListItemData defaults to START.
 */
package com.welravel.android.toolkitData.decoratedList

enum class ListOrientation {
    START,
    END,
}
