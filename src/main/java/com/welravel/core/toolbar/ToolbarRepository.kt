/*
 * Contract for streaming toolbar data paired with button data for a navigable component that may
 * be null; implementations may also return a null stream.
 */
package com.welravel.core.toolbar

import com.welravel.android.toolkitData.button.SkyButtonData
import com.welravel.android.toolkitData.toolbar.SkyToolbarData
import com.welravel.business.flattener.model.NavigableDataFlattener

import io.reactivex.rxjava3.core.Flowable

import kotlin.Pair

interface ToolbarRepository {
    fun getToolbarData(navigableData: NavigableDataFlattener?): Flowable<Pair<SkyToolbarData, SkyButtonData>>?
}
