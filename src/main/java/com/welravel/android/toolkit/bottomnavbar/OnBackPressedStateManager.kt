/*
 * Implements back navigation over bottom navigation tabs as a stack of selected menu items whose
 * top is the current tab.
 */
package com.welravel.android.toolkit.bottomnavbar

import android.view.MenuItem

import com.google.android.material.bottomnavigation.BottomNavigationView

import java.util.Stack

interface OnBackPressedStateManager {

    val menuItemHistory: Stack<MenuItem>
    val bottomNavView: BottomNavigationView

    fun navigateToPreviousHub(onHubStackEmpty: () -> Unit) {
        if (menuItemHistory.empty())
            onHubStackEmpty.invoke()
        else {
            // Drops the current tab; with history [home, search] one back reselects home, and a
            // second back calls onHubStackEmpty.
            menuItemHistory.pop()
            if (menuItemHistory.empty())
                onHubStackEmpty.invoke()
            else {
                bottomNavView.selectedItemId = menuItemHistory.peek().itemId
            }
        }
    }
}
