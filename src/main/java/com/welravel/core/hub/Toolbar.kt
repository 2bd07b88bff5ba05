/*
 * Merges ToolbarData and ToolbarClicks into one interface. Each override forwards to the named
 * parent's default through a super<...> qualifier, so implementers inherit those bodies.
 */
package com.welravel.core.hub

import androidx.lifecycle.LiveData
import com.welravel.android.toolkitData.toolbar.SkyAppBarLayoutData
import com.welravel.core.toolbar.ToolbarType

interface Toolbar : ToolbarData, ToolbarClicks {
    override fun getToolbarData(): LiveData<SkyAppBarLayoutData> = super<ToolbarData>.getToolbarData()
    override fun onLeftIconClick() = super<ToolbarClicks>.onLeftIconClick()
    override fun onRightIconClick() = super<ToolbarClicks>.onRightIconClick()
    override fun setToolbarType(toolbarType: ToolbarType) = super<ToolbarData>.setToolbarType(toolbarType)
}
