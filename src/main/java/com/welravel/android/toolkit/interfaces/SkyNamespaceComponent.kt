/*
 * Lets a component broadcast namespace tags through NamespaceNotifier: click events send the tag
 * passed in, while screen views send the component's own tag property.
 */
package com.welravel.android.toolkit.interfaces

import android.content.Context
import com.welravel.android.toolkit.utils.NamespaceNotifier
import com.welravel.android.toolkitData.util.TagAndIndices

interface SkyNamespaceComponent {
    val tag: TagAndIndices?

    fun sendClickEvent(context: Context, tag: TagAndIndices?) {
        NamespaceNotifier.notify(context, tag)
    }

    fun sendAnalyticsScreenView(context: Context) {
        NamespaceNotifier.notify(context, tag)
    }
}
