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
     * Returns the stored instance, or a new one of its class with its arguments while the stored
     * one is still added, as a fragment can be added only once.
     */
    override fun createFragment(position: Int): Fragment = listOfFragments[position].let {
        if (it.isAdded) it.javaClass.getDeclaredConstructor().newInstance().apply { arguments = it.arguments } else it
    }
}
