/*
 * Holds an optional panel style; not a data class, so equality is by reference.
 */
package com.welravel.android.toolkitData.panel

import com.welravel.android.toolkitData.interfaces.ComponentData
import com.welravel.android.toolkitData.util.Style

class PanelData(
    val panelUnderscoreStyle: Style? = null
) : ComponentData
