package com.welravel.android.toolkit.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welravel.android.toolkitData.util.SkyLayoutParameters

/**
 * An implementation to provide us with a ViewHolder to add inside a [RecyclerView].
 */
interface GenericAdapterViewHolder {
    /**
     * Data used to create the [View] to be added inside the [RecyclerView]
     */
    val data: String?

    /**
     * Lambda with a viewGroup as a parameter that will provide us with a [View]
     */
    val buildView: (viewGroup: ViewGroup) -> View

    /**
     * The holder viewType. Whenever this changes, the view will be created from scratch
     */
    val viewType: Int
        get() = this::class.java.hashCode()

    /**
     * Sets the layout parameters for this holder; does nothing by default.
     */
    fun setSkyLayoutParameter(skyLayoutParameters: SkyLayoutParameters) {}

    /**
     * Builds the view and wraps it in a [RecyclerView.ViewHolder].
     */
    fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // A fresh view is built for every holder the adapter creates.
        return provideViewHolder(buildView(parent))
    }

    /**
     * Use this to handle special cases of displaying a [RecyclerView.ViewHolder]
     *
     * Method called when a view is being displayed
     */
    fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {}

    /**
     * Call this to provide a [RecyclerView.ViewHolder] for a [View]
     */
    fun provideViewHolder(view: View): RecyclerView.ViewHolder {
        // Plain holder with no extra state. Per-item setup belongs in bindViewHolder.
        return object : RecyclerView.ViewHolder(view) {}
    }

    /**
     * Remove listeners OR properly dispose of things
     */
    fun clean() {}
}
