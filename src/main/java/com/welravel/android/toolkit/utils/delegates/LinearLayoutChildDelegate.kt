package com.welravel.android.toolkit.utils.delegates

import android.view.View
import com.welravel.android.toolkit.linearLayout.SkyLinearLayoutChild
import com.welravel.android.toolkit.linearLayout.resizeOnPreDraw
import kotlin.reflect.KProperty

/**
 * This class provides a simple way to respond to a linear layout object
 * having changed one of its properties that it can respond to to update this and
 * other linear layout objects in the same parent.
 * @param child The owner of this delegation that is a child of a linear layout
 * @param property what needs to be delegated that requires the linear layout to do a re-render
 * @param resize called with the child whenever the property changes
 */
internal class LinearLayoutChildDelegate<T, R>(val child: T, private var property: R, private val resize: (T) -> Unit = ::resizeOnPreDraw) where T : SkyLinearLayoutChild, T : View {
    /**
     * Returns the stored value as is; thisRef and prop are ignored.
     */
    operator fun getValue(thisRef: Any?, prop: KProperty<*>) = property

    /**
     * Resizing runs only when the new value differs by equals, so assigning the current value
     * again is a no-op and triggers no re-layout of the parent.
     */
    operator fun setValue(thisRef: Any?, prop: KProperty<*>, value: R) {
        if(property != value) {
            property = value
            // The stored value is updated before resize runs, so the resize callback already reads
            // the new value through the delegated property.
            resize(child)
        }
    }
}
