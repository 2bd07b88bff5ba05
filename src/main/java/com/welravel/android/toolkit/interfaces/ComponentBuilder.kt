package com.welravel.android.toolkit.interfaces

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.welravel.android.toolkitData.interfaces.ComponentData

/**
 * Provides a base implementation for the builder pattern
 *
 * @param [T] Represents the object covered by this builder
 */
abstract class ComponentBuilder<T, D : ComponentData> {

    /**
     * Variable that holds the data to be used when created the tile.
     */
    open var data: D? = null

    /**
     * Variable that holds the [LifecycleOwner] reference. If this is not null and this tile
     * has animated images it will inject the [LifecycleOwner] into the image loader.
     */
    internal var lifecycleOwner: LifecycleOwner? = null

    /**
     * Sets a [LifecycleOwner] instance on the Builder. Typically this will be a fragment or an
     * activity.
     *
     * This will override any previously set instances.
     *
     * @param [lifecycleOwner] reference to [LifecycleOwner] that is lifecycle aware.
     */
    fun withLifecycleOwner(lifecycleOwner: LifecycleOwner?): ComponentBuilder<T, D> {
        // Passing null clears a previously set owner rather than being ignored.
        this.lifecycleOwner = lifecycleOwner

        // Returns this builder so calls can be chained before build.
        return this
    }

    /**
     * Sets the [componentData] instance for this [ComponentBuilder]
     *
     * when it is built the data will be applied
     */
    fun withData(
        componentData: D
    ): ComponentBuilder<T, D> {
        // Only stores the data; nothing is applied to a view until build or populateView runs.
        this.data = componentData
        return this
    }

    /**
     * Creates and configures [T] with populated data from [data]
     *
     * @param [context] application context
     *
     * @return [T] object from builder
     */
    abstract fun build(context: Context): T

    /**
     * Configures a View with populated data from [data]
     *
     * @param [context] application context
     * @param [view] [T] instance to be populated.
     */
    abstract fun populateView(context: Context, view: T)
}
