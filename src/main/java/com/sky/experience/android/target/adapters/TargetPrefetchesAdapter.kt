/*
 * Maps a list of app prefetches to Adobe prefetches one by one, keeping order; an empty list gives
 * an empty list.
 */
package com.sky.experience.android.target.adapters

import com.sky.experience.target.TargetPrefetch

internal class TargetPrefetchesAdapter(
    private val targetPrefetchAdapter: TargetPrefetchAdapter = TargetPrefetchAdapter()
) {
    fun adapt(prefetches: List<TargetPrefetch>) = prefetches.map { targetPrefetchAdapter.adapt(it) }
}
