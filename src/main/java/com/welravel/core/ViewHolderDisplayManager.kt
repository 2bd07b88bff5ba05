/*
 * Contract for applying an optional Style to a view of type V.
 */
package com.welravel.core

import android.view.View
import com.welravel.android.toolkitData.util.Style

interface ViewHolderDisplayManager<V : View> {
    fun styleDisplayHelper(data: Style?, view: V)
}
