/*
 * Drives an article hero screen. The first loadData subscribes to a flattened hero stream. Each
 * emission publishes the body page id and style through LiveData and rebuilds the toolbar-and-hero
 * data. That rebuild zips three streams: the nav button, the navigable toolbar and the hero
 * content tile. It then stores a combined app bar layout in heroAndToolbarData. The click handlers
 * read the nav icon id and hero tile id that those streams recorded. setToolbarType must run
 * before the first zipped value arrives, because onNext dereferences _toolbarType with !!.
 */
package com.welravel.myskyapp.hub

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welravel.android.toolkitData.button.SkyButtonData
import com.welravel.android.toolkitData.interfaces.ComponentData
import com.welravel.android.toolkitData.tile.ContentTileData
import com.welravel.android.toolkitData.toolbar.SkyToolbarData
import com.welravel.androidextensions.onDefaultSchedulers
import com.welravel.androidextensions.safeDispose
import com.welravel.business.ComponentDataUseCase
import com.welravel.business.asOrNull
import com.welravel.business.flattener.FlatUseCase
import com.welravel.business.flattener.model.ArticleHeroDataFlattener
import com.welravel.business.model.ComponentId
import com.welravel.core.hub.HubDetailInterface
import com.welravel.core.navigation.nameSpaceNavigationExtensions.convertToHeroComponentId
import com.welravel.core.post
import com.welravel.core.toolbar.ToolbarType
import com.welravel.kotlinlogger.SkyLogger
import com.welravel.myskyapp.dataTransferObjects.adapters.ButtonDtoAdapter
import com.welravel.myskyapp.dataTransferObjects.adapters.HeroDtoMapper
import com.welravel.myskyapp.dataTransferObjects.adapters.NavigableDtoAdapter
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.style.Style
import com.welravel.myskyapp.hub.data.factories.SkyAppBarLayoutDataFactory
import com.welravel.skynamespace.Tag_sky_ui_type_article_hero_header_content
import com.welravel.skynamespace.Tag_sky_ui_type_button
import com.welravel.skynamespace.notifications.NotificationCenter
import com.welravel.skynamespace.tag.sky
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ArticleHeroViewModel(private val flatUsecase: FlatUseCase) : ViewModel(), HubDetailInterface, KoinComponent {
    private val notificationCenter: NotificationCenter by inject()
    private val componentDataUseCase: ComponentDataUseCase by inject()

    /**
     * pageComponentId and plainStyle are updated with postValue, while heroAndToolbarData is
     * assigned with setValue inside the zip's onNext.
     */
    private val pageComponentId = MutableLiveData<ComponentId>()
    private val heroAndToolbarData = MutableLiveData<ComponentData>()
    private val plainStyle = MutableLiveData<Style>()

    /**
     * Holds both the hero-article subscription and the current toolbar/hero subscription, so
     * onCleared disposes both together.
     */
    private var compositeDisposable = CompositeDisposable()
    /**
     * Points only at the latest toolbar/hero subscription, so the next hero emission can remove
     * exactly that one from the composite.
     */
    private var toolbarAndHeroDisposable: Disposable? = null
    private val logger: SkyLogger by inject()
    private val LOG_TAG = this::class.java.simpleName

    /**
     * Set in loadData and read by onLeftIconClick, so that handler throws if it is invoked before
     * loadData.
     */
    private lateinit var componentId: ComponentId
    private var isSubscribed = false

    override fun getHeroContentData(): LiveData<ComponentData> = heroAndToolbarData
    override fun getPageData(): LiveData<ComponentId> = pageComponentId
    override fun getStyleData(): LiveData<Style> = plainStyle

    /**
     * Taken from the first recyclable id. When it is null, getNavButtonData falls back to a
     * default button.
     */
    private var navIconComponentData: ComponentId? = null
    private var _toolbarType: ToolbarType? = null
    private var heroTileComponentId: ComponentId? = null

    /**
     * Later calls only replace componentId for click events. They do not resubscribe to the new
     * id's hero stream.
     */
    override fun loadData(componentId: ComponentId) {
        this.componentId = componentId
        // subscribes to the hero article only on the first call
        if (isSubscribed.not()) {
            loadHeroArticle(componentId)
            isSubscribed = true
        }
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.safeDispose()
    }

    override fun setToolbarType(toolbarType: ToolbarType) {
        _toolbarType = toolbarType
    }

    private fun loadHeroArticle(componentId: ComponentId) {
        val heroComponentId = componentId.convertToHeroComponentId()

        // distinctUntilChanged drops a flattener equal to the previous one, so an unchanged
        // emission does not tear down and rebuild the toolbar zip. A null flattener is ignored.
        val subscription = flatUsecase.getStreamFilter(heroComponentId, ArticleHeroDataFlattener.adapter)
            .onDefaultSchedulers()
            .distinctUntilChanged()
            .subscribe({ heroDataFlattener ->
                heroDataFlattener?.apply {
                    // The toolbar/hero stream is rebuilt first, then the page id and style are
                    // posted. Each part only fires when its flattened field is present.
                    loadToolbarAndHero(heroDataFlattener)
                    loadBody(heroDataFlattener)
                    loadStyle(heroDataFlattener)
                }
            }, { e -> logger.e(LOG_TAG, "🍌 error loading hero article ${e.localizedMessage}") })

        compositeDisposable.add(subscription)
    }

    private fun loadBody(articleHeroFlatten: ArticleHeroDataFlattener) {
        articleHeroFlatten.heroBodyFlatten?.pageFlatten?.componentId()
            ?.let { componentId -> populatePages(componentId = componentId) }
    }

    private fun loadStyle(heroDataFlattener: ArticleHeroDataFlattener) {
        heroDataFlattener.style?.let { style -> populateStyle(style = style) }
    }

    private fun loadToolbarAndHero(articleHeroFlatten: ArticleHeroDataFlattener) {
        // CompositeDisposable.remove also disposes the old subscription, so only one toolbar/hero
        // pipeline is tracked per hero emission.
        toolbarAndHeroDisposable?.let { compositeDisposable.remove(it) }
        val heroComponentId = getHeroComponentId(articleHeroFlatten)

        // With no header id, the old subscription is already gone and heroAndToolbarData keeps its
        // last value.
        heroComponentId?.let { id ->
            val componentDtoFlowable = componentDataUseCase.getFlowable(id, HeroDtoMapper)

            var navigableDataStream: Flowable<SkyToolbarData>? = null
            // When the navigable part is missing, the stream stays null and zipStreams substitutes
            // a repeating default SkyToolbarData.
            val navigablePresent = articleHeroFlatten.navigableFlatten != null
            if (navigablePresent) {
                navigableDataStream = componentDataUseCase
                    .getFlowable(
                        articleHeroFlatten.navigableFlatten!!.componentId(),
                        adapter = NavigableDtoAdapter
                    )
            }

            // If any link in this chain is null, a single empty list is emitted. That leaves
            // navIconComponentData null and yields the default nav button.
            val recyclableIdsFlowable =
                articleHeroFlatten.navigableFlatten?.navigationFlatten?.barFlatten?.buttonFlatten?.customDataFlattener?.leftDataFlattener?.recyclableIds
                    ?: Flowable.just(listOf())

            // flatMap merges, so every list emitted here starts another zip alongside earlier
            // ones. setNavIconComponentData has to run before getNavButtonData, which reads the
            // field it sets.
            recyclableIdsFlowable.onDefaultSchedulers().flatMap {
                setNavIconComponentData(it)
                zipStreams(
                    getNavButtonData(),
                    navigableDataStream,
                    componentDtoFlowable
                )
            }.subscribeBy(
                onError = {
                    logger.e(LOG_TAG, "🍌 Hero subscription error" + " ${it.localizedMessage}")
                },
                onNext = { (navBarButton, navBarDto, heroDto) ->
                    heroTileComponentId = id
                    heroAndToolbarData.value =
                        SkyAppBarLayoutDataFactory.from(
                            navBarButton,
                            navBarDto,
                            heroDto,
                            id,
                            _toolbarType!!, logger
                        )
                }
            ).apply {
                toolbarAndHeroDisposable = this
                compositeDisposable.add(this)
            }
        }
    }

    private fun populatePages(componentId: ComponentId) {
        pageComponentId.postValue(componentId)
    }

    private fun populateStyle(style: Style) {
        plainStyle.postValue(style)
    }


    /**
     * The hero component id is taken from the header's contentFlatten if it exists,
     * otherwise from the header's gradientFlatten.
     */
    private fun getHeroComponentId(articleHeroFlatten: ArticleHeroDataFlattener): ComponentId? {
        // For example, a header with both content and gradient yields the content id. A header
        // with only a gradient yields the gradient id. A null header yields null, which skips the
        // toolbar/hero zip.
        return if (articleHeroFlatten.heroHeaderFlatten?.contentFlatten != null)
            articleHeroFlatten.heroHeaderFlatten?.contentFlatten?.componentId()
        else
            articleHeroFlatten.heroHeaderFlatten?.gradientFlatten?.componentId()
    }

    /**
     * With no nav icon id, a default SkyButtonData is repeated on demand, so the zip can still pair it
     * with toolbar and hero data.
     */
    internal fun getNavButtonData(): Flowable<SkyButtonData> = navIconComponentData?.let {
        // Reads navIconComponentData at call time, so the result depends on the most recent
        // setNavIconComponentData call.
        componentDataUseCase.getFlowable(it, adapter = ButtonDtoAdapter)
    } ?: Flowable.just(SkyButtonData()).repeat()

    internal fun setNavIconComponentData(navIconDataList: List<ComponentId>) {
        // An empty list clears the field to null. Any ids after the first are ignored.
        navIconComponentData = navIconDataList.firstOrNull()
    }

    internal fun zipStreams(
        navButtonData: Flowable<SkyButtonData>,
        toolbarData: Flowable<SkyToolbarData>?,
        heroData: Flowable<ContentTileData>
    ): Flowable<Triple<SkyButtonData, SkyToolbarData, ContentTileData>> {
        // zip pairs items by index and emits as many triples as its shortest stream. Repeated
        // defaults never limit the count. For example, two hero emissions with a default button
        // and a default toolbar give two triples.
        return Flowable.zip(
            navButtonData, toolbarData ?: Flowable.just(SkyToolbarData()).repeat(), heroData
        ) { t1: SkyButtonData, t2: SkyToolbarData, t3: ContentTileData ->
            Triple(t1, t2, t3)
        }
    }

    override fun onLeftIconClick() {
        // Builds a button tag from the nav icon id's tag id and posts its icon select event.
        // Nothing is posted when there is no nav icon id or tag id.
        toolbarButtonTag()?.icon?.event?.select?.let {
            notificationCenter.post(it, LOG_TAG, componentId = componentId)
        }
    }

    private fun toolbarButtonTag(): Tag_sky_ui_type_button? =
        navIconComponentData?.eventValueParameters?.tagId?.let {
            Tag_sky_ui_type_button(
                it
            )
        }

    fun onHeroPrimaryClick() {
        // Converts the stored hero tile's tag info to the article hero header content tag. When
        // that yields null, nothing is posted. Otherwise the primary action button's select event
        // goes out.
        heroTileComponentId?.tagInfo?.asOrNull(
            sky.ui.type.article.hero.header.content,
            ::Tag_sky_ui_type_article_hero_header_content
        )?.apply {
            notificationCenter.post(
                action_area.primary_button.event.select,
                sourceLogTag = LOG_TAG,
                componentId = componentId
            )
        }
    }

    fun onHeroSecondaryClick() {
        // Same path as onHeroPrimaryClick, but posts the secondary action button's select event.
        heroTileComponentId?.tagInfo?.asOrNull(
            sky.ui.type.article.hero.header.content,
            ::Tag_sky_ui_type_article_hero_header_content
        )?.apply {
            notificationCenter.post(
                action_area.secondary_button.event.select,
                sourceLogTag = LOG_TAG,
                componentId = componentId
            )
        }
    }

}
