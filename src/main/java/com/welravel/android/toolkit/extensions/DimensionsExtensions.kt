/*
 * Converts between dp, sp and pixels using the context's display density, replaces a color's alpha
 * byte, and reads dimension resources as pixel sizes. The View versions only forward to the
 * context ones.
 */
package com.welravel.android.toolkit.extensions

import android.content.Context
import android.view.View
import androidx.annotation.DimenRes

/**
 * Truncates toward zero: 10 dp at density 2.75 gives 27.5, returned as 27.
 */
fun Context.dpToPixels(value: Int): Int = (value * this.resources.displayMetrics.density).toInt()

fun Context.dpToPixels(value: Float): Int = (value * this.resources.displayMetrics.density).toInt()

fun Context.spToPixels(value: Int): Int = (value * this.resources.displayMetrics.scaledDensity).toInt()

fun Context.spToPixels(value: Float): Int = (value * this.resources.displayMetrics.scaledDensity).toInt()

fun Context.px2dp(px: Int): Float = (px / this.resources.displayMetrics.density)

fun Context.px2sp(px: Int): Float = (px / this.resources.displayMetrics.scaledDensity)

fun Int.withAlpha(alpha: Int): Int {
    require(alpha in 0..255)
    // Keeps the low 24 color bits and puts alpha in the top byte, so 0xFF112233 with alpha 0x80
    // becomes 0x80112233. An alpha outside 0..255 throws IllegalArgumentException.
    return this and 0x00FFFFFF or (alpha shl 24)
}

fun Context.dimen(@DimenRes resource: Int) = resources.getDimensionPixelSize(resource)

/**
 * View variants delegating to the Context versions above.
 */
fun View.dpToPixels(value: Int): Int = context.dpToPixels(value)

fun View.spToPixels(value: Int): Int = context.spToPixels(value)

fun View.dpToPixels(value: Float): Int = context.dpToPixels(value)

fun View.spToPixels(value: Float): Int = context.spToPixels(value)

fun View.px2dp(px: Int): Float = context.px2dp(px)

fun View.px2sp(px: Int): Float = context.px2sp(px)

fun View.dimen(@DimenRes resource: Int) = context.dimen(resource)
