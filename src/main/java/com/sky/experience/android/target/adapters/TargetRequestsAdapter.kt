/*
 * Maps a list of app requests to Adobe requests one by one in the same order; an empty list gives
 * an empty list.
 */
package com.sky.experience.android.target.adapters

import com.sky.experience.target.TargetRequest

internal class TargetRequestsAdapter(
    private val targetRequestAdapter: TargetRequestAdapter = TargetRequestAdapter()
) {
    fun adapt(requests: List<TargetRequest>) = requests.map { targetRequestAdapter.adapt(it) }
}
