/*
 * Marks an item's place in a bullet list as first, middle or last.
 */
package com.welravel.android.toolkitData.decoratedList

enum class BulletListPosition {
    FIRST,
    MIDDLE,
    LAST,
}
