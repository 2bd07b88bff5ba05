/*
 * Shows a PageFragment in the page_placeholder container of a child FragmentManager, tagging each
 * fragment with its component id's key so it can be found again. loadPageFragment reuses an
 * existing tagged fragment and otherwise creates a new one from the bundle.
 * loadPageFragmentIfTaggedIsNull only creates, leaving any existing fragment untouched.
 */
package com.welravel.myskyapp.hub

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.welravel.business.model.ComponentId

object ChildFragmentUtil {
    /**
     * Passes the class and the bundle so the FragmentManager itself builds PageFragment with the
     * bundle as its arguments.
     */
    private fun create(fragmentTag: String, childFragmentManager: FragmentManager, bundle: Bundle) {
        childFragmentManager
            .beginTransaction()
            .replace(
                R.id.page_placeholder,
                PageFragment::class.java,
                bundle,
                fragmentTag
            )
            .commit()
    }

    private fun reuse(fragment: Fragment, childFragmentManager: FragmentManager) {
        childFragmentManager
            .beginTransaction()
            .replace(
                R.id.page_placeholder,
                fragment
            )
            .commit()
    }

    fun loadPageFragment(childFragmentManager: FragmentManager, componentId: ComponentId, bundle: Bundle) {
        val fragmentTag = componentId.key
        val fragment = childFragmentManager.findFragmentByTag(fragmentTag)
        if (fragment == null) create(fragmentTag = fragmentTag, childFragmentManager, bundle) else reuse(fragment, childFragmentManager)
    }

    fun loadPageFragmentIfTaggedIsNull(childFragmentManager: FragmentManager, componentId: ComponentId, bundle: Bundle) {
        val fragmentTag = componentId.key
        if (childFragmentManager.findFragmentByTag(fragmentTag) == null) create(fragmentTag = fragmentTag, childFragmentManager, bundle)
    }
}
