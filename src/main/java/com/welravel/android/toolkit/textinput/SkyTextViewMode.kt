/*
 * Modes for a text field: plain text, password entry or password creation.
 */
package com.welravel.android.toolkit.textinput

enum class SkyTextViewMode {
    TEXT, PASSWORD_ENTRY, PASSWORD_CREATION
}
