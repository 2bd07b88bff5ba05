/*
 * Supplies toolbar data for a web-view article screen. The first loadData call streams the
 * flattened article data. Each article emission builds a toolbar repository and subscribes to its
 * toolbar data, which is published through toolbarLiveData. That subscription also records the nav
 * icon data that onLeftIconClick later posts as a notification. setToolbarType and
 * setTransitionType must be called before any toolbar data arrives, and every subscription is
 * disposed together in onCleared.
 */
package com.welravel.core.webview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welravel.android.toolkitData.enums.SkyToolbarBackgroundMode
import com.welravel.android.toolkitData.navigation.TransitionType
import com.welravel.android.toolkitData.toolbar.SkyAppBarLayoutData
import com.welravel.androidextensions.onDefaultSchedulers
import com.welravel.androidextensions.safeDispose
import com.welravel.business.ComponentDataUseCase
import com.welravel.business.flattener.FlatUseCase
import com.welravel.business.flattener.model.ArticlePlainDataFlattener
import com.welravel.business.model.ComponentId
import com.welravel.core.hub.HubDetailInterface
import com.welravel.core.post
import com.welravel.core.toolbar.HubToolbarDataFactory
import com.welravel.core.toolbar.HubToolbarRepository
import com.welravel.core.toolbar.ToolbarType
import com.welravel.kotlinlogger.SkyLogger
import com.welravel.skynamespace.Tag_sky_ui_type_button
import com.welravel.skynamespace.notifications.NotificationCenter
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

class CoreWebViewFragmentViewModel(
    private val flatUsecase: FlatUseCase,
    private val notificationCenter: NotificationCenter,
    private val componentDataUseCase: ComponentDataUseCase,
    private val logger: SkyLogger
) : ViewModel(), HubDetailInterface {

    /**
     * The class is named, so simpleName is non-null here.
     */
    private val LOG_TAG = CoreWebViewFragmentViewModel::class.simpleName!!

    private val toolbarLiveData = MutableLiveData<SkyAppBarLayoutData>()
    private lateinit var componentId: ComponentId
    private val disposable = CompositeDisposable()

    /**
     * Guards against a second article subscription, so later loadData calls never reload data.
     */
    private var isSubscribed: Boolean = false
    /**
     * Stays null until the first toolbar emission, and until then the left icon click does
     * nothing.
     */
    private var navIconComponentData: ComponentId? = null
    private lateinit var toolbarType: ToolbarType
    private lateinit var transitionType: TransitionType

    private fun loadWebViewArticleData(componentId: ComponentId) {
        // Every article emission calls loadToolbarData, adding another repository subscription to
        // the same composite.
        disposable += flatUsecase.getStreamFilter(componentId, ArticlePlainDataFlattener.adapter)
            .onDefaultSchedulers()
            .subscribe({ articlePlainFlatten ->
                loadToolbarData(articlePlainFlatten)
            }, {
                // Errors are only logged; the stream ends and the toolbar keeps its last value.
                logger.e(LOG_TAG, it.localizedMessage)
            })
    }

    private fun loadToolbarData(articlePlainFlatten: ArticlePlainDataFlattener) {
        // A new repository is made for each article emission, so navIconComponentData always comes
        // from the latest one.
        val repository = HubToolbarRepository(logger, componentDataUseCase)
        // Identical consecutive results are skipped. The first item's background mode is forced to
        // COLLAPSED_HERO_CONTENT_TOOLBAR, and toolbarType and transitionType are read as lateinit
        // here.
        disposable += repository.getToolbarData(articlePlainFlatten.navigableFlatten)
            .onDefaultSchedulers()
            .distinctUntilChanged()
            .subscribeBy(
                onNext = {
                    toolbarLiveData.value = HubToolbarDataFactory.from(
                        it.first.copy(backgroundMode = SkyToolbarBackgroundMode.COLLAPSED_HERO_CONTENT_TOOLBAR),
                        it.second,
                        toolbarType,
                        transitionType
                    )
                    navIconComponentData = repository.navIconComponentData
                },
                onError = {
                    logger.e(LOG_TAG, "error retrieving toolbar data: ${it.localizedMessage}")
                }
            )
    }

    override fun getToolbarData(): LiveData<SkyAppBarLayoutData> {
        // Exposed as read-only LiveData so observers cannot set values.
        return toolbarLiveData
    }

    override fun loadData(componentId: ComponentId) {
        // Overwritten on every call, even after subscribing, so click events carry the latest id
        // while data stays on the first.
        this.componentId = componentId
        if (!isSubscribed) {
            loadWebViewArticleData(componentId)
            isSubscribed = true
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the article and toolbar subscriptions.
        disposable.safeDispose()
    }

    override fun onLeftIconClick() {
        val tagButton = toolbarButtonTag()
        tagButton?.let {
            // Posts the tag's select event only when the nav icon data has a tag id.
            notificationCenter.post(it.icon.event.select, LOG_TAG, componentId = componentId)
        }
    }

    private fun toolbarButtonTag(): Tag_sky_ui_type_button? {
        // Yields null if the nav icon data, its event parameters or the tag id is missing.
        return navIconComponentData?.eventValueParameters?.tagId?.let {
            Tag_sky_ui_type_button(it)
        }
    }

    override fun setToolbarType(toolbarType: ToolbarType) {
        // Must be set before toolbar data arrives, or the lateinit read throws.
        this.toolbarType = toolbarType
    }

    override fun setTransitionType(transitionType: TransitionType) {
        this.transitionType = transitionType
    }
}
