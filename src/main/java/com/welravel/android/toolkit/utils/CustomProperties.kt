package com.welravel.android.toolkit.utils

// Layout param values for MATCH_PARENT and WRAP_CONTENT
const val matchParent = -1
/**
 * Matches ViewGroup.LayoutParams.WRAP_CONTENT; matchParent matches MATCH_PARENT.
 */
const val wrapContent = -2
