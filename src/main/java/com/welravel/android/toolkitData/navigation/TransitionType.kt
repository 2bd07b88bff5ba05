/*
 * Lists the five transition kinds a NavigationData can carry.
 */
package com.welravel.android.toolkitData.navigation

enum class TransitionType {
    NAVIGATE_INTO, ENTER_INTO, REPLACE_WITH, REPLACE_ROOT, CLOSE
}
