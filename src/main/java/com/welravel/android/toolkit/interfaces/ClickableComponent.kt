package com.welravel.android.toolkit.interfaces

import com.welravel.android.toolkitData.interfaces.ComponentData

/**
 * All three listeners default to no-ops, so a component only overrides the calls to action it
 * actually has; calling an unsupported one is silently ignored.
 */
interface ClickableComponent<T, D : ComponentData> {

    /**
     * Sets the click listener for the component
     *
     * @param action the function to call on click
     */
    open fun setOnComponentClickListener(action: () -> Unit) {}

    /**
     * Sets the click listener for the primary call to action for the component
     *
     * @param action the function to call on click
     */
    open fun setOnPrimaryClickListener(action: () -> Unit) {}

    /**
     * Sets the click listener for the secondary call to action for the component
     *
     * @param action the function to call on click
     */
    open fun setOnSecondaryClickListener(action: () -> Unit) {}
}
