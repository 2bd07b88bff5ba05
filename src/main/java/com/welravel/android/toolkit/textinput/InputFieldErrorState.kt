/*
 * Two-value flag for whether an input field shows an error.
 */
package com.welravel.android.toolkit.textinput

enum class InputFieldErrorState {
    NO_ERROR, ERROR
}
