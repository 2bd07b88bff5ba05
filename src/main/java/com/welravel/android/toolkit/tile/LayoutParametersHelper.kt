/*
 * Extensions that collapse a view to zero height when hidden and wrap its content otherwise,
 * optionally also setting the width.
 */
package com.welravel.android.toolkit.tile

import android.view.ViewGroup
import org.jetbrains.anko.wrapContent

fun ViewGroup.LayoutParams.applyHide(hide: Boolean, newWidth: Int) {
    height = if (hide) 0 else wrapContent
    width = newWidth
}

fun ViewGroup.LayoutParams.applyHide(hide: Boolean) {
    height = if (hide) 0 else wrapContent
}
