package com.welravel.android.toolkit.tutorial

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class PageFragmentPagerAdapter : FragmentStateAdapter {

    /**
     * Reassigning this does not notify the adapter of a change.
     */
    var listOfFragments: List<Fragment> = emptyList()

    constructor(fragmentActivity: FragmentActivity, listOfFragments: List<Fragment>) : super(fragmentActivity) {
        this.listOfFragments = listOfFragments
    }

    constructor(fragment: Fragment, listOfFragments: List<Fragment>) : super(fragment) {
        this.listOfFragments = listOfFragments
    }

    override fun getItemCount() = listOfFragments.size

    /**
     * Returns the same stored instances, so each position must hold a distinct fragment.
     */
    override fun createFragment(position: Int): Fragment = listOfFragments[position]
}
