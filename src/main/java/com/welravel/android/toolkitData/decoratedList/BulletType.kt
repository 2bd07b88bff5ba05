/*
 * Lists the bullet kinds: decimal, point or media, with DecoratedListItemData defaulting to
 * DECIMAL.
 */
package com.welravel.android.toolkitData.decoratedList

enum class BulletType {
    DECIMAL,
    POINT,
    MEDIA,
}
