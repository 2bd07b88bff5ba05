/*
 * Two-state activation flag; getState maps true to ACTIVATED and false to UNACTIVATED.
 */
package com.welravel.myskyauthandroid

enum class ActivationState {

    ACTIVATED, UNACTIVATED;

    companion object {
        fun getState(isActivated: Boolean): ActivationState {
            return if (isActivated) {
                ACTIVATED
            } else {
                UNACTIVATED
            }
        }
    }
}
