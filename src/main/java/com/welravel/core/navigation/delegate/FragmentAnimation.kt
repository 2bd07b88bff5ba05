/*
 * Holds four animation resource ids for the enter, exit and back-stack pop transitions of a
 * fragment transaction.
 */
package com.welravel.core.navigation.delegate

import androidx.annotation.AnimRes
import androidx.annotation.AnimatorRes

data class FragmentAnimation(
    @AnimRes @AnimatorRes val enter: Int,
    @AnimRes @AnimatorRes val exit: Int,
    @AnimRes @AnimatorRes val popEnter: Int,
    @AnimRes @AnimatorRes val popExit: Int
)
