/*
 * Toolbar state contract: by default getToolbarData returns a fresh LiveData that is never filled,
 * and setToolbarType ignores its argument.
 */
package com.welravel.core.hub

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welravel.android.toolkitData.toolbar.SkyAppBarLayoutData
import com.welravel.core.toolbar.ToolbarType

interface ToolbarData {
    fun getToolbarData(): LiveData<SkyAppBarLayoutData> = MutableLiveData()
    fun setToolbarType(toolbarType: ToolbarType) {}
}
