/*
 * Toolbar icon click callbacks whose default bodies do nothing.
 */
package com.welravel.core.hub

interface ToolbarClicks {
    fun onLeftIconClick() {
    }

    fun onRightIconClick() {
    }
}
