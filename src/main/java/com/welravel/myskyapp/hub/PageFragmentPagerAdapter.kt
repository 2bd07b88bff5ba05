/*
 * Pages a list of bundles: each position creates a new PageFragment whose arguments are the bundle
 * at that index.
 */
package com.welravel.myskyapp.hub

import android.os.Bundle

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class PageFragmentPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle, private val bundleOfComponents: List<Bundle>) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * One page per bundle; an empty list shows no pages.
     */
    override fun getItemCount(): Int = bundleOfComponents.size
    override fun createFragment(position: Int): PageFragment = PageFragment().apply {
        // The bundle carries the component id that PageFragment reads in onViewCreated.
        arguments = bundleOfComponents[position]
    }
}
