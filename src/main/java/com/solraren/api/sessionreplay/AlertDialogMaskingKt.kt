package com.solraren.api.sessionreplay

import androidx.appcompat.app.AlertDialog

/**
 * Replace all non-control items with redacted items.
 * The title and the message are present.
 * Positive button and negative buttons are visible to masking visual but inner content is redacted.
 */
public fun AlertDialog.csqMask() {
    // Delegates to the same-named function in the android package, which does the masking; this
    // file only exposes it as an extension on AlertDialog.
    return com.solraren.android.api.sessionreplay.csqMask(this)
}

/**
 * Replace title with a redacted item.
 */
public fun AlertDialog.csqMaskTitle() {
    // Only the title changes, and the message and buttons keep their current mask state.
    return com.solraren.android.api.sessionreplay.csqMaskTitle(this)
}

/**
 * Replace the message with a redacted item.
 */
public fun AlertDialog.csqMaskMessage() {
    return com.solraren.android.api.sessionreplay.csqMaskMessage(this)
}

/**
 * Replace positive button with a redacted item.
 */
public fun AlertDialog.csqMaskPositiveButton() {
    return com.solraren.android.api.sessionreplay.csqMaskPositiveButton(this)
}

/**
 * Replace negative button with a redacted item.
 */
public fun AlertDialog.csqMaskNegativeButton() {
    // Only the negative button changes, and the positive button keeps its current mask state.
    return com.solraren.android.api.sessionreplay.csqMaskNegativeButton(this)
}

/**
 * Undo masking on all non-control items.
 * The title and the message are present.
 * Positive button and negative buttons are visible to masking visual but inner content is redacted.
 */
public fun AlertDialog.csqUnmask() {
    // Calls csqUnMask, spelled with a capital M, while the public name here is csqUnmask.
    return com.solraren.android.api.sessionreplay.csqUnMask(this)
}

/**
 * Undo masking on the title item.
 */
public fun AlertDialog.csqUnmaskTitle() {
    return com.solraren.android.api.sessionreplay.csqUnMaskTitle(this)
}

/**
 * Undo masking on the message item.
 */
public fun AlertDialog.csqUnmaskMessage() {
    return com.solraren.android.api.sessionreplay.csqUnMaskMessage(this)
}

/**
 * Undo masking on the positive button item.
 */
public fun AlertDialog.csqUnmaskPositiveButton() {
    // Reverses csqMaskPositiveButton for that button only.
    return com.solraren.android.api.sessionreplay.csqUnMaskPositiveButton(this)
}

/**
 * Undo masking on the negative button item.
 */
public fun AlertDialog.csqUnmaskNegativeButton() {
    return com.solraren.android.api.sessionreplay.csqUnMaskNegativeButton(this)
}
