/*
 * True if the parent back stack has entries or the activity isn't the task root.
 */
package com.welravel.core.toolbar

import androidx.fragment.app.Fragment

internal fun Fragment.canGoBack(): Boolean = with(parentFragmentManager) {
    (backStackEntryCount > 0).or(!requireActivity().isTaskRoot)
}
