package com.solraren.api.sessionreplay

import android.app.TimePickerDialog

/**
 * Replace all non-control items with redacted items.
 * The header and the timepicker are present. Navigation panel elements are present.
 */
public fun TimePickerDialog.csqMask() {
    // Delegates to the android-package csqMask overload for TimePickerDialog, picked by the
    // receiver type.
    return com.solraren.android.api.sessionreplay.csqMask(this)
}

/**
 * Set header text view mask mode to REDACT.
 */
public fun TimePickerDialog.csqMaskHeader() {
    return com.solraren.android.api.sessionreplay.csqMaskHeader(this)
}

/**
 * Set radial picker text view mask mode to REDACT.
 * This element is redundant with the header but visible by default in 2 modes, it is present only in 'TimePicker' mode.
 */
public fun TimePickerDialog.csqMaskRadialPicker() {
    // This covers only the 'TimePicker' mode, so masking only the header and this item leaves the
    // 'TextInput' mode view unmasked.
    return com.solraren.android.api.sessionreplay.csqMaskRadialPicker(this)
}

/**
 * Set input mode view text view mask mode to REDACT.
 * This element is redundant with the header but visible by default in 2 modes, it is present only in 'TextInput' mode.
 */
public fun TimePickerDialog.csqMaskInputMode() {
    // This is the 'TextInput' mode counterpart of csqMaskRadialPicker, and both are needed to
    // cover either mode.
    return com.solraren.android.api.sessionreplay.csqMaskInputMode(this)
}

/**
 * Set button panel text view mask mode to REDACT.
 * This element is redundant with the header but visible by default, it is present only in landscape mode on Android 8 No Action Bar style.
 */
public fun TimePickerDialog.csqMaskButtonPanel() {
    // This applies only to landscape with the Android 8 No Action Bar style and has no visible
    // effect elsewhere.
    return com.solraren.android.api.sessionreplay.csqMaskButtonPanel(this)
}

/**
 * Undo masking on all non-control items.
 * The header and the timepicker are present. Navigation panel elements are present.
 */
public fun TimePickerDialog.csqUnmask() {
    // Calls csqUnMask, spelled with a capital M, while the public name here is csqUnmask.
    return com.solraren.android.api.sessionreplay.csqUnMask(this)
}

/**
 * Undo masking on the header item.
 */
public fun TimePickerDialog.csqUnmaskHeader() {
    return com.solraren.android.api.sessionreplay.csqUnMaskHeader(this)
}

/**
 * Undo masking on the radial picker item.
 * This element is redundant with the header but visible by default in 2 modes, it is present only in 'TimePicker' mode.
 */
public fun TimePickerDialog.csqUnmaskRadialPicker() {
    // This reverses csqMaskRadialPicker, and the input mode item keeps its own state.
    return com.solraren.android.api.sessionreplay.csqUnMaskRadialPicker(this)
}

/**
 * Undo masking on the input mode item.
 * This element is redundant with the header but visible by default in 2 modes, it is present only in 'TextInput' mode.
 */
public fun TimePickerDialog.csqUnmaskInputMode() {
    return com.solraren.android.api.sessionreplay.csqUnMaskInputMode(this)
}

/**
 * Undo masking on the button panel item.
 * This element is redundant with the header but visible by default, it is present only in landscape mode on Android 8 No Action Bar style.
 */
public fun TimePickerDialog.csqUnmaskButtonPanel() {
    return com.solraren.android.api.sessionreplay.csqUnMaskButtonPanel(this)
}
