/*
 * Turns the nullable strikethrough flag into a StrikeThrough setting, with the JVM class name
 * fixed as DecorationKt.
 */
@file:JvmName("DecorationKt")

package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.style.text.decoration

import com.welravel.android.toolkitData.text.StrikeThrough

val Decoration.strikeThrough: StrikeThrough
    get() = when (strikethrough) {
        // Only an explicit true enables it; both false and null give DISABLE.
        true -> StrikeThrough.ENABLE
        else -> StrikeThrough.DISABLE
    }
