/*
 * Defines what a hub detail screen can ask of its data source: loadData starts loading for a
 * ComponentId, and the getters expose the results as LiveData, next to the toolbar state and
 * clicks inherited from Toolbar. Only loadData lacks a body, so an implementer overrides just the
 * streams it fills.
 */
package com.welravel.core.hub

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welravel.android.toolkitData.interfaces.ComponentData
import com.welravel.android.toolkitData.navigation.TransitionType
import com.welravel.business.model.ComponentId
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.style.Style

interface HubDetailInterface : Toolbar {

    fun loadData(componentId: ComponentId)

    /**
     * Each default getter builds a new MutableLiveData that is never set, so an observer of a
     * getter that is not overridden never receives a value.
     */
    fun getStyleData(): LiveData<Style> = MutableLiveData()

    fun getPageData(): LiveData<ComponentId> = MutableLiveData()

    fun getFirstChildOfTabBar(): LiveData<ComponentId> = MutableLiveData()

    fun getPagesData(): LiveData<List<ComponentId>> = MutableLiveData()

    fun getFooterData(): LiveData<List<ComponentId>> = MutableLiveData()

    fun getHeroContentData(): LiveData<ComponentData> = MutableLiveData()

    fun getTilesLiveData(): LiveData<List<ComponentId>> = MutableLiveData()

    fun getShowList(): LiveData<Boolean> = MutableLiveData()

    fun getBottomNavBarData(): LiveData<List<ComponentData>> = MutableLiveData()

    fun observeUserReadyStatus(): LiveData<Boolean> = MutableLiveData()

    fun setTransitionType(transitionType: TransitionType) {}

    fun onSuccess() {}

}
