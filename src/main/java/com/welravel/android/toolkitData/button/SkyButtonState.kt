package com.welravel.android.toolkitData.button

/**
 * - [SkyButtonState] is used to determine the state of the button.
 *
 * @see [DEFAULT] - Default state
 */

enum class SkyButtonState {
    DISABLED,
    /**
     * DEFAULT, not DISABLED, is the state SkyButtonData starts with.
     */
    DEFAULT,
    SUCCESS,
    ERROR,
    LOADING
}
