/*
 * Initializes Iconics with a context inside a builder chain, returning the same builder.
 */
package com.mikepenz.aboutlibraries.ui.item

import android.content.Context
import com.mikepenz.iconics.Iconics

private fun Iconics.Builder.ctx(ctx: Context): Iconics.Builder {
    Iconics.init(ctx)
    return this
}
