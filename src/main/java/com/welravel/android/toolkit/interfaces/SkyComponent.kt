/*
 * Optional hooks for component click listeners and a subview type; every default ignores the
 * action given, and getSubviewType returns null unless overridden.
 */
package com.welravel.android.toolkit.interfaces

import com.welravel.android.toolkit.tile.SubviewType

interface SkyComponent<T>  {
    fun setOnPrimaryClickListener(action: () -> Unit) {}
    fun setOnSecondaryClickListener(action: () -> Unit) {}
    fun setOnComponentClickListener(action: () -> Unit) {}

    fun getSubviewType(): SubviewType? {
        return null
    }
}
