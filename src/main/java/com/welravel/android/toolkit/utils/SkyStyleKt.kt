/*
 * Extension shortcut that styles a view with this Style, with no title check.
 */
@file:JvmName("SkyStyleKt")

package com.welravel.android.toolkit.utils

import android.view.View
import com.welravel.android.toolkitData.util.Style

fun Style.applyTo(view: View) = SkyStyle.styling(view, this)
