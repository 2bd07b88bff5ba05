/*
 * Redeclares the two toolbar icon callbacks from ToolbarClicks for hub view models.
 */
package com.welravel.myskyapp.hub

import com.welravel.core.hub.ToolbarClicks

interface ViewModelHubInterface : ToolbarClicks {
    override fun onLeftIconClick()
    override fun onRightIconClick()
}
