/*
 * Loads the hub's bottom-menu configuration for a component and exposes it as LiveData: the mapped
 * tab-bar entries, and the first entry's tag as the child to show first. It also forwards sign-in
 * errors from the repository to gcpError. Each stream is subscribed at most once, guarded by its
 * own flag, and its subscription is kept so onCleared can dispose it. Results are delivered with
 * postValue, which can be called from any thread.
 */
package com.welravel.myskyapp.hub

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welravel.android.toolkitData.interfaces.ComponentData
import com.welravel.androidextensions.onDefaultSchedulers
import com.welravel.androidextensions.safeDispose
import com.welravel.business.SignInRepository
import com.welravel.business.TagAndIndices
import com.welravel.business.model.ComponentId
import com.welravel.business.model.EventValueParameters
import com.welravel.business.usecases.hub.HubConfiguration
import com.welravel.business.usecases.hub.HubUseCase
import com.welravel.business.usecases.hub.HubUseCaseImpl
import com.welravel.core.hub.HubDetailInterface
import com.welravel.kotlinlogger.SkyLogger
import com.welravel.myskyapp.dataTransferObjects.adapters.MenuItemMapper
import com.welravel.skynamespace.tag.Tag
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class HubViewModel(
    private val signInRepository: SignInRepository
) : ViewModel(), ViewModelHubInterface, HubDetailInterface, KoinComponent {
    /**
     * Guards subscribeToGCPErrors. onCleared resets it to false.
     */
    private var isSubscribed = false
    /**
     * Guards loadData. It is only ever set to true, so a later call with a different componentId
     * is ignored.
     */
    private var isSubscribedConfiguration = false

    private val LOG_TAG: String = HubUseCaseImpl::class.java.simpleName

    private val hubUseCase: HubUseCase by inject()
    /**
     * Holds the configuration subscription until onCleared disposes it.
     */
    private var disposable = CompositeDisposable()
    private var errorDisposable: Disposable? = null

    private val tabBarComponentIdsList = MutableLiveData<List<ComponentData>>()
    private val tabBarFirstChild = MutableLiveData<ComponentId>()

    private var _gcpError = MutableLiveData<String>()
    val gcpError: LiveData<String> = _gcpError

    override fun loadData(componentId: ComponentId) {
        if (!isSubscribedConfiguration) {
            fetchHubConfiguration(componentId)
            // Set after subscribing. Every later call becomes a no-op.
            isSubscribedConfiguration = true
        }
    }

    private val logger: SkyLogger by inject()

    /**
     * Disposes both subscriptions so no callback posts to LiveData after the ViewModel is gone.
     */
    override fun onCleared() {
        isSubscribed = false
        disposable.safeDispose()
        errorDisposable.safeDispose()
        super.onCleared()
    }

    fun subscribeToGCPErrors() {
        if (!isSubscribed) {
            // Kept apart from the composite so the error stream has its own disposable.
            errorDisposable = signInRepository.getGCPErrors()
                .onDefaultSchedulers()
                .subscribe(
                    {
                        // postValue keeps only the latest pending value. If several errors arrive
                        // before the main thread runs, observers may see only the last one.
                        _gcpError.postValue(it)
                    },
                    { it ->
                        logger.e(LOG_TAG, it.toString())
                    }
                )
            isSubscribed = true
        }
    }

    private fun fetchHubConfiguration(componentId: ComponentId) {
        // distinctUntilChanged drops a list equal to the previous one, so the tab bar and first
        // child are not posted again.
        disposable.add(
            hubUseCase
                .fetchHubConfiguration(componentId)
                .distinctUntilChanged()
                .onDefaultSchedulers()
                .subscribe(
                    { bottomMenuItems ->
                        if (bottomMenuItems.isNotEmpty()) {
                            populateItems(bottomMenuItems)
                            // The first menu item becomes the initial child of the tab bar.
                            postFirstItem(bottomMenuItems.first().tag)
                        }
                    },
                    { e ->
                        logger.e(LOG_TAG, e.localizedMessage ?: e.toString())
                    }
                )
        )
    }

    private fun populateBottomNavBar(componentIdList: List<ComponentData>) {
        tabBarComponentIdsList.postValue(componentIdList)
    }

    /**
     * The destructuring takes HubConfiguration's first three components by position. If that order
     * changes, fields get swapped into the wrong Model slots.
     */
    private fun populateItems(bottomMenuItems: List<HubConfiguration>) {
        populateBottomNavBar(
            MenuItemMapper.toToolkitData(
                bottomMenuItems.map { (standardComponentId, tag, eventValueParameters) ->
                    MenuItemMapper.Model(standardComponentId, tag, eventValueParameters)
                }
            )
        )
    }

    private fun postFirstChild(childComponentId: ComponentId) {
        tabBarFirstChild.postValue(childComponentId)
    }

    /**
     * Builds a ComponentId from the tag and uses the tag's _id as the event parameter.
     */
    private fun postFirstItem(itemNeedingTag: Tag) {
        postFirstChild(
            ComponentId(
                tagAndIndices = TagAndIndices(itemNeedingTag),
                eventValueParameters = EventValueParameters(itemNeedingTag._id)
            )
        )
    }

    override fun getBottomNavBarData(): LiveData<List<ComponentData>> {
        return tabBarComponentIdsList
    }

    override fun getFirstChildOfTabBar(): LiveData<ComponentId> {
        return tabBarFirstChild
    }

    /**
     * The qualified super call uses HubDetailInterface's implementation.
     */
    override fun onLeftIconClick() = super<HubDetailInterface>.onLeftIconClick()

    override fun onRightIconClick() = super<HubDetailInterface>.onRightIconClick()
}
