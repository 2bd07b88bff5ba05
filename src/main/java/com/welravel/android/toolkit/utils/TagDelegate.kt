/*
 * Property delegate for a SkyNamespaceComponent tag: it stores the value itself and sends a screen
 * view notification only when the value changes.
 */
package com.welravel.android.toolkit.utils

import android.content.Context
import com.welravel.android.toolkit.interfaces.SkyNamespaceComponent
import com.welravel.android.toolkitData.util.TagAndIndices
import kotlin.reflect.KProperty

class TagDelegate(val context: Context) {
    var delegateTag: TagAndIndices? = null

    operator fun getValue(namespaceComponent: SkyNamespaceComponent, property: KProperty<*>): TagAndIndices? {
        return delegateTag
    }

    operator fun setValue(namespaceComponent: SkyNamespaceComponent, property: KProperty<*>, value: TagAndIndices?) {
        // Assigning an equal value, including null over null, sends nothing. The value is stored
        // before notifying, so a tag delegated here already reads the new value.
        if (delegateTag != value) {
            delegateTag = value

            // When a tag is set, notify that an Analytics screen view has been seen.
            namespaceComponent.sendAnalyticsScreenView(context)
        }
    }
}
