/*
 * Holds a decorated list divider's optional label text, which is null by default.
 */
package com.welravel.android.toolkitData.decoratedList

import com.welravel.android.toolkitData.interfaces.ComponentData

data class DecoratedListDividerData(val labelText: String? = null) : ComponentData
