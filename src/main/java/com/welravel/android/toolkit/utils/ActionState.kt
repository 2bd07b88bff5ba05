/*
 * Marks whether a button's action is currently enabled or disabled.
 */
package com.welravel.android.toolkit.utils

enum class ActionState {
    DISABLED,
    ENABLED
}
