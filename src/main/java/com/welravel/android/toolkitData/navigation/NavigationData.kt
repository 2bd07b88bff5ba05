/*
 * Pairs a destination string with the transition used to reach it.
 */
package com.welravel.android.toolkitData.navigation

data class NavigationData(
    val destination: String,
    val transitionType: TransitionType
)
