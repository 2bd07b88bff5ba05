package com.welravel.android.toolkitData.button

/**
 * - [SkyButtonType] is the type of the button
 *
 * @see [PRIMARY] - Default type
 */

enum class SkyButtonType {
    /**
     * PRIMARY is the type SkyButtonData gets when none is set.
     */
    PRIMARY,
    SECONDARY,
    SECONDARY_INVERT,
    PLAIN,
    PLAIN_INVERT
}
