package com.solraren.api.sessionreplay

import android.app.DatePickerDialog

/**
 * Replace all non-control items with redacted items.
 * The header and the calendar are present. Navigation panel elements are present.
 */
public fun DatePickerDialog.csqMask() {
    // Delegates to the android-package csqMask overload for DatePickerDialog, picked by the
    // receiver type.
    return com.solraren.android.api.sessionreplay.csqMask(this)
}

/**
 * Set header text view mask mode to REDACT.
 */
public fun DatePickerDialog.csqMaskHeader() {
    return com.solraren.android.api.sessionreplay.csqMaskHeader(this)
}

/**
 * Set calendar view text view mask mode to REDACT.
 */
public fun DatePickerDialog.csqMaskCalendar() {
    return com.solraren.android.api.sessionreplay.csqMaskCalendar(this)
}

/**
 * Set button panel text view mask mode to REDACT.
 * This element is redundant with the header but visible by default, it is present only in landscape mode.
 */
public fun DatePickerDialog.csqMaskButtonPanel() {
    // This may have no visible effect in portrait, because the button panel is shown only in
    // landscape.
    return com.solraren.android.api.sessionreplay.csqMaskButtonPanel(this)
}

/**
 * Undo masking on all non-control items.
 * The header and the calendar are present. Navigation panel elements are present.
 */
public fun DatePickerDialog.csqUnmask() {
    // Calls csqUnMask, with a capital M, for DatePickerDialog, the counterpart of csqMask above.
    return com.solraren.android.api.sessionreplay.csqUnMask(this)
}

/**
 * Undo masking on the header item mask.
 */
public fun DatePickerDialog.csqUnmaskHeader() {
    return com.solraren.android.api.sessionreplay.csqUnMaskHeader(this)
}

/**
 * Undo masking on the calendar item mask.
 */
public fun DatePickerDialog.csqUnmaskCalendar() {
    return com.solraren.android.api.sessionreplay.csqUnMaskCalendar(this)
}

/**
 * Undo masking on the button panel item mask.
 * This element is redundant with the header but visible by default, it is present only in landscape mode.
 */
public fun DatePickerDialog.csqUnmaskButtonPanel() {
    // Like the mask call, this only matters in landscape, where the button panel appears.
    return com.solraren.android.api.sessionreplay.csqUnMaskButtonPanel(this)
}
