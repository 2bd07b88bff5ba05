/*
 * Enumerates local media keys, covering images, hero parts, icons and transparency.
 */
package com.welravel.android.toolkitData.media

enum class LocalMedia {
    MESSAGE_IMAGE,
    SKY_IMAGE,
    RETURN_IMAGE,
    SKY_GO_HERO_PROMO_IMAGE,
    TICK_ICON,
    TRANSPARENT,
    HERO_BOTTOM,
    HERO_TOP,
    INFO_ICON
}
