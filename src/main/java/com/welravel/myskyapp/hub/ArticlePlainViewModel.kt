/*
 * Backs a plain article screen. loadData starts one subscription to the flattened article stream
 * for the given component. Each emitted article fans out into toolbar, page-id, footer-id and
 * style updates, which go to LiveData that the view reads through the interface getters.
 * setToolbarType and setTransitionType must run before the first toolbar emission, because the
 * toolbar subscriber reads those lateinit fields. Every Rx subscription joins one
 * CompositeDisposable, which is disposed in onCleared. The toolbar subscriber also records the nav
 * icon component, and onLeftIconClick later turns that into a posted select event.
 */
package com.welravel.myskyapp.hub

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.welravel.android.toolkitData.enums.SkyToolbarBackgroundMode
import com.welravel.android.toolkitData.navigation.TransitionType
import com.welravel.android.toolkitData.toolbar.SkyAppBarLayoutData
import com.welravel.android.toolkitData.toolbar.SkyToolbarData
import com.welravel.androidextensions.onDefaultSchedulers
import com.welravel.androidextensions.safeDispose
import com.welravel.business.ComponentDataUseCase
import com.welravel.business.SignInRepository
import com.welravel.business.flattener.FlatUseCase
import com.welravel.business.flattener.model.ArticlePlainDataFlattener
import com.welravel.business.model.ComponentId
import com.welravel.core.hub.HubDetailInterface
import com.welravel.core.post
import com.welravel.core.toolbar.HubToolbarDataFactory
import com.welravel.core.toolbar.HubToolbarRepository
import com.welravel.core.toolbar.ToolbarType
import com.welravel.kotlinlogger.SkyLogger
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.style.Style
import com.welravel.skynamespace.Tag_sky_ui_type_button
import com.welravel.skynamespace.notifications.NotificationCenter
import com.welravel.skynamespace.tag.sky

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

class ArticlePlainViewModel(
    private val flatUsecase: FlatUseCase,
    private val logger: SkyLogger,
    private val componentDataUseCase: ComponentDataUseCase,
    private val signInRepository: SignInRepository,
    private val notificationCenter: NotificationCenter
) : ViewModel(), HubDetailInterface {

    /**
     * Simple class name, used both as the log tag and as the sender passed to
     * notificationCenter.post.
     */
    private val LOG_TAG = this::class.java.simpleName

    private val pageComponentIdsList =
        MutableLiveData<List<ComponentId>>()
    private val footerComponentIdsList =
        MutableLiveData<List<ComponentId>>()
    private val userReadyStatus =
        MutableLiveData<Boolean>()

    private val plainStyle = MutableLiveData<Style>()

    /**
     * Set on every loadData call and read by onLeftIconClick, so loadData must run before any left
     * icon click.
     */
    private lateinit var componentId: ComponentId
    private val toolbarLiveData = MutableLiveData<SkyAppBarLayoutData>()
    private lateinit var toolbarType: ToolbarType
    private lateinit var transitionType: TransitionType
    /**
     * Stays null until the first toolbar emission; while it is null, onLeftIconClick posts
     * nothing.
     */
    private var navIconComponentData: ComponentId? = null

    private var disposable: CompositeDisposable = CompositeDisposable()

    /**
     * Makes repeated loadData calls keep a single article subscription, so the stream keeps
     * following the first componentId even if later calls pass another one.
     */
    private var isSubscribed = false

    private fun loadPlainArticle(componentId: ComponentId) {
        // distinctUntilChanged drops an article equal to the previous one, so unchanged data does
        // not re-run the four loaders below.
        disposable.add(
            flatUsecase.getStreamFilter(
                componentId,
                ArticlePlainDataFlattener.adapter
            )
                .onDefaultSchedulers()
                .distinctUntilChanged()
                .subscribe({ articlePlainFlatten ->
                    articlePlainFlatten?.let {
                        loadToolbarData(articlePlainFlatten)
                        loadPlainArticleBody(articlePlainFlatten)
                        loadPlainArticleFooter(articlePlainFlatten)
                        loadStyle(articlePlainFlatten)
                    }
                }, { e ->
                    logger.e(LOG_TAG, "\uD83C\uDF4C error loading plain article ${e.localizedMessage}")
                })
        )
    }

    private fun loadPlainArticleBody(articlePlainFlatten: ArticlePlainDataFlattener) {
        // Maps each page to its component id; if the body or its pages are null, nothing is posted
        // and observers keep the previous list.
        articlePlainFlatten.plainBodyFlatten?.pages?.map { it.componentId() }?.let {
            populatePages(it)
        }
    }

    private fun loadPlainArticleFooter(articlePlainFlatten: ArticlePlainDataFlattener) {
        // recyclableIds is itself a stream, so each article emission that carries footer ids adds
        // a new subscription to the composite alongside any earlier ones.
        articlePlainFlatten.footerFlatten?.recyclableIds?.let {
            disposable.add(
                it.onDefaultSchedulers().subscribe(
                    { componentIdsList ->
                        populateFooter(componentIdsList)
                    },
                    { thr ->
                        logger.e(LOG_TAG, thr.localizedMessage.orEmpty())
                    }
                )
            )
        }
    }

    private fun loadStyle(articlePlainFlatten: ArticlePlainDataFlattener) {
        // A null style posts nothing, so the last posted style stays in place.
        articlePlainFlatten.style?.let {
            populateStyle(it)
        }
    }

    private fun loadToolbarData(articlePlainFlatten: ArticlePlainDataFlattener) {
        // A new repository is built for each article emission; its navIconComponentData is read
        // right after each of its own toolbar items.
        val repository = HubToolbarRepository(logger, componentDataUseCase)
        disposable.add(
            repository
                .getToolbarData(articlePlainFlatten.navigableFlatten)
                .onDefaultSchedulers()
                .distinctUntilChanged()
                .subscribeBy(
                    onError = {
                        logger.e(LOG_TAG, "error retrieving toolbar data: ${it.localizedMessage}")
                    },
                    onNext = {
                        toolbarLiveData.value = HubToolbarDataFactory.from(
                            collapsedToolbar = it.first.copy(
                                backgroundMode = SkyToolbarBackgroundMode.COLLAPSED_HERO_CONTENT_TOOLBAR
                            ),
                            buttonData = it.second,
                            toolbarType = toolbarType,
                            transitionType = transitionType
                        )
                        navIconComponentData = repository.navIconComponentData
                    }
                )
        )
    }

    /**
     * postValue may be called from any thread; if several values are posted before the main thread
     * runs, only the latest reaches observers.
     */
    private fun populateFooter(componentIdList: List<ComponentId>) {
        footerComponentIdsList.postValue(componentIdList)
    }

    private fun populatePages(componentIdList: List<ComponentId>) {
        pageComponentIdsList.postValue(componentIdList)
    }

    private fun populateStyle(style: Style) {
        plainStyle.postValue(style)
    }

    override fun getPagesData(): LiveData<List<ComponentId>> = pageComponentIdsList

    override fun getFooterData(): LiveData<List<ComponentId>> = footerComponentIdsList

    override fun getStyleData(): LiveData<Style> = plainStyle

    /**
     * Stores the id on every call but subscribes to the article only on the first. The sign-in
     * check below runs on every call that carries the plain-article loading tag, and each such
     * call adds another subscription.
     */
    override fun loadData(componentId: ComponentId) {
        this.componentId = componentId
        if (!isSubscribed) {
            loadPlainArticle(componentId)
            isSubscribed = true
        }

        // Only this loading tag needs the sign-in state; each isActive value is posted to
        // userReadyStatus for observeUserReadyStatus.
        if (componentId.tagAndIndices.tag == sky.ux.user.loading.app_purpose.article.plain) {
            disposable.add(
                signInRepository.firestoreIsActive()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onError = { logger.e("USER READY", it.toString()) },
                        onNext = { isActive -> userReadyStatus.postValue(isActive) }
                    )
            )
        }
    }

    override fun observeUserReadyStatus(): LiveData<Boolean> = userReadyStatus

    /**
     * Disposes the article, footer, toolbar and sign-in subscriptions together so none outlive the
     * ViewModel.
     */
    override fun onCleared() {
        super.onCleared()
        disposable.safeDispose()
    }

    /**
     * Posts the nav icon's select event with this screen's componentId. Nothing is posted when no
     * nav icon data or tag id is known yet.
     */
    override fun onLeftIconClick() {
        toolbarButtonTag()?.let {
            notificationCenter.post(
                it.icon.event.select,
                LOG_TAG,
                componentId = componentId
            )
        }
    }

    /**
     * Returns null when navIconComponentData, its eventValueParameters or their tagId is null; the
     * return inside the let exits the whole function.
     */
    private fun toolbarButtonTag(): Tag_sky_ui_type_button? = navIconComponentData?.let {
        Tag_sky_ui_type_button(
            it.eventValueParameters?.tagId ?: return null
        )
    }

    /**
     * Must be called before the first toolbar emission, since loadToolbarData reads this lateinit
     * field and transitionType.
     */
    override fun setToolbarType(toolbarType: ToolbarType) {
        this.toolbarType = toolbarType
    }

    override fun setTransitionType(transitionType: TransitionType) {
        this.transitionType = transitionType
    }

    override fun getToolbarData(): LiveData<SkyAppBarLayoutData> = toolbarLiveData
}
