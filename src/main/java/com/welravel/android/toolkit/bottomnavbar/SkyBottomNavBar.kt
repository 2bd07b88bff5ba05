/*
 * Hosts a BottomNavigationView whose menu is rebuilt from SkyBottomNavBarData and reports tab
 * selections through navigationAction. Assigning data clears and refills the menu, installs the
 * selection listener, then either seeds the history with the first item or reselects the last
 * remembered tab. The listener pushes each distinct selection onto menuItemHistory, which the
 * inherited back method pops.
 */
package com.welravel.android.toolkit.bottomnavbar

import android.content.Context
import android.util.AttributeSet
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout

import com.welravel.android.toolkit.R
import com.welravel.android.toolkit.extensions.bind
import com.welravel.android.toolkit.interfaces.ComponentBuilder
import com.welravel.android.toolkitData.bottomNavView.MenuItemData
import com.welravel.android.toolkitData.bottomNavView.SkyBottomNavBarData
import com.google.android.material.bottomnavigation.BottomNavigationView

import java.util.Stack

class SkyBottomNavBar @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr), OnBackPressedStateManager {

    class Builder : ComponentBuilder<SkyBottomNavBar, SkyBottomNavBarData>() {
        override fun build(context: Context): SkyBottomNavBar {
            val skyBottomNavBar = SkyBottomNavBar(context)
            populateView(context, skyBottomNavBar)
            return skyBottomNavBar
        }

        override fun populateView(context: Context, view: SkyBottomNavBar) {
            data?.let { skyBottomBarData ->
                view.skyBottomNavBarData = skyBottomBarData
            }
        }
    }

    /**
     * Carries the story and entry strings of the matched MenuItemData to navigationAction.
     */
    class MenuItemNavigationTags(val story: String, val entry: String)

    override val menuItemHistory = Stack<MenuItem>()

    override val bottomNavView: BottomNavigationView by bind(R.id.bottomNavView)
    /**
     * Defaults to a no-op, so selections made before a caller assigns it go unreported.
     */
    var navigationAction: (MenuItemNavigationTags) -> Unit = {}

    private var skyBottomNavBarData: SkyBottomNavBarData? = null
        set(value) {
            field = value
            value?.let { skyBottomNavBarData ->
                populateMenuItems(skyBottomNavBarData.listOfMenuItemData)
                setUpNavigationOnMenuItems(skyBottomNavBarData.listOfMenuItemData)
                // Runs after populateMenuItems so seeding home reads the newly added items;
                // reselecting on later assignments passes through the listener, which skips the
                // push because the id equals the top.
                manageItemSelected()
            }
        }

    init {
        View.inflate(context, R.layout.bottom_nav_tab_bar, this)
    }

    private fun addHomeToHistory() = menuItemHistory.push(bottomNavView.menu.getItem(0))

    private fun addToMenuItemHistory(item: MenuItem) {
        if (lastItemIsDistinct(item)) {
            menuItemHistory.push(item)
        }
    }

    private fun firstTimeBottomNavCreated() = menuItemHistory.empty()

    /**
     * peek throws on an empty stack, so this needs at least one history entry, which the home
     * seeding supplies.
     */
    private fun lastItemIsDistinct(item: MenuItem) = item.itemId != menuItemHistory.peek().itemId

    private fun manageItemSelected() {
        if (firstTimeBottomNavCreated())
            addHomeToHistory()
        else
            setSelectedItemToLastItemInHistory()
    }

    private fun populateMenuItems(listOfMenuItemData: List<MenuItemData>) {
        // Clearing first makes a new data assignment replace the tabs rather than append to them.
        bottomNavView.menu.clear()
        listOfMenuItemData.forEach { menuItemData ->
            bottomNavView.menu.setItemAndIcon(menuItemData, context)
        }
    }

    private fun setSelectedItemToLastItemInHistory() {
        bottomNavView.selectedItemId = menuItemHistory.peek().itemId
    }

    private fun setUpNavigationOnMenuItems(listOfMenuItemData: List<MenuItemData>)  =
        bottomNavView.setOnNavigationItemSelectedListener { menuItem ->

            addToMenuItemHistory(menuItem)

            // Only an item whose id matches a MenuItemData entry is checked and forwarded, once
            // per matching entry.
            listOfMenuItemData.forEach { item ->
                if (menuItem.itemId == item.itemId) {
                    menuItem.isChecked = true
                    navigationAction.invoke(
                        MenuItemNavigationTags(
                            item.story,
                            item.entry
                        )
                    )
                }
            }
            // Returning false keeps the view from marking the item selected itself; the matched
            // item was checked manually above.
            false
        }
}
