package com.welravel.android.toolkitData.button

/**
 * @see [REGULAR] - Default button size
 * @see [LARGE] - Large button size
 */
enum class SkyButtonSize {
    /**
     * REGULAR is the default size given to SkyButtonData.skyButtonSize.
     */
    REGULAR,
    LARGE
}
