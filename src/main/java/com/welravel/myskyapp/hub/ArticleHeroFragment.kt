/*
 * Shows an article hero: a collapsing app bar filled from view-model data, a placeholder frame
 * that receives a child page fragment, and a gradient background behind it. onViewCreated reads
 * the component id from the arguments or saved state and gets a view model keyed by that id. It
 * then observes the view model's page, hero and style data and asks it to load. The view model is
 * kept in a field so that toolbar and tile clicks reach it. Changes in toolbar mode pause or
 * resume the hero video.
 */
package com.welravel.myskyapp.hub

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.welravel.android.toolkit.toolbar.SkyAppBarLayout
import com.welravel.android.toolkit.tile.content.SkyContentTile
import com.welravel.android.toolkit.tile.views.media.ContentTileMediaArea
import com.welravel.android.toolkit.utils.GradientBackgroundHelper
import com.welravel.android.toolkitData.enums.SkyToolbarBackgroundMode
import com.welravel.android.toolkitData.interfaces.ComponentData
import com.welravel.android.toolkitData.media.MediaType
import com.welravel.android.toolkitData.toolbar.SkyAppBarLayoutData
import com.welravel.androidextensions.getViewModelByKey
import com.welravel.androidextensions.reObserve
import com.welravel.business.model.ComponentId
import com.welravel.core.toolbar.ToolbarManager
import com.welravel.core.webview.NamespaceParams
import com.welravel.myskyapp.dataTransferObjects.adapters.BackgroundDtoMapper
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.style.Style
import com.welravel.myskyapp.hub.extensions.isAutoPlayEnabled
import com.welravel.myskyapp.hub.ui.ProgressView
import com.welravel.skynamespace.GardenProtocol
import com.welravel.skynamespace.tag.Tag
import com.welravel.skynamespace.tag.unaryMinus
import org.koin.android.ext.android.getKoin

@Suppress("TooManyFunctions")
class ArticleHeroFragment : Fragment(R.layout.hero_article_container), ComponentIdSerializable by BundleComponentIdSerializable() {

    /**
     * Looks up the app bar on every call without caching it, so it always uses the view that is
     * passed in.
     */
    private val getSkyAppBarLayout: (View) -> SkyAppBarLayout = {
        it.findViewById(R.id.collapsing_app_bar_layout)
    }

    private val gradientHelper = GradientBackgroundHelper()
    /**
     * Stays null until onViewCreated finds a component id. Listeners use safe calls, so clicks
     * before then, or when there is no id, do nothing.
     */
    private var viewModel: ArticleHeroViewModel? = null
    /**
     * Lazy, so the Koin lookup only happens when a tag is first posted.
     */
    private val garden by lazy {
        getKoin().get<GardenProtocol>()
    }

    internal fun applyBackground(style: Style) {
        val mappedStyle = BackgroundDtoMapper.map(style)
        // If the helper returns null, the container keeps its current background, which is the
        // default gradient set in onViewCreated.
        gradientHelper.applyStyle(mappedStyle)?.let {
            heroArticleContainer?.background = it
        }
    }

    @SuppressLint("CheckResult")
    private fun handleVideoPlayState(view: View, skyToolbarBackgroundMode: SkyToolbarBackgroundMode?) {
        // Both casts are safe casts. If the dynamic view is not a content tile, or its media is
        // not a ContentTileMediaArea, the mode change is ignored.
        val dynamicView = getSkyAppBarLayout(view).dynamicView as? SkyContentTile
        val videoContentTileMediaArea = dynamicView?.mediaView as? ContentTileMediaArea
        videoContentTileMediaArea?.mediaAreaView?.let {
            // A collapsed toolbar pauses playback. An expanded one plays only a Video whose
            // autoplay is enabled. A null mode or any other mode leaves playback as it is.
            when (skyToolbarBackgroundMode) {
                SkyToolbarBackgroundMode.COLLAPSED_HERO_CONTENT_TOOLBAR ->
                    it.pauseVideo()
                SkyToolbarBackgroundMode.EXPANDED_HERO_CONTENT_TOOLBAR -> {
                    if ((it.mediaType as? MediaType.Video)?.isAutoPlayEnabled == true) {
                        it.playVideo()
                    }
                }
                else -> { }
            }
        }
    }

    private fun injectViewModelAndLoad(componentId: ComponentId): ArticleHeroViewModel {
        return getViewModelByKey(ArticleHeroViewModel::class, componentId::key)
    }

    internal fun loadPages(componentId: ComponentId) {
        val tagAndIndices = NamespaceParams.serialize(componentId.tagAndIndices, componentId.eventValueParameters)
        // The child page gets both the id and the serialized tag-and-indices string.
        // ChildFragmentUtil decides whether a page is actually added.
        val bundle = bundleOf(
                "componentId" to componentId,
                "tag_and_indices" to tagAndIndices
        )
        ChildFragmentUtil.loadPageFragmentIfTaggedIsNull(childFragmentManager, componentId, bundle)
    }

    private fun setClickOnContentTile(skyComponentView: SkyContentTile) {
        // A listener is attached only to a CTA that has button data, so a tile with no secondary
        // button gets no secondary listener.
        if ( skyComponentView.primaryCtaButtonData != null){
            skyComponentView.setOnPrimaryClickListener {
                viewModel?.onHeroPrimaryClick()
            }
        }
        if ( skyComponentView.secondaryCtaButtonData != null) {
            skyComponentView.setOnSecondaryClickListener {
                viewModel?.onHeroSecondaryClick()
            }
        }
    }

    internal fun setUpHero(skyAppBarData: ComponentData) {
        val skyAppBarLayout = getSkyAppBarLayout(requireView())
        SkyAppBarLayout.Builder()
                .withLifecycleOwner(this)
                .withData(skyAppBarData as SkyAppBarLayoutData)
                .populateView(requireContext(), skyAppBarLayout)
        with(skyAppBarLayout.skyToolbar) {
            rightClickListener = View.OnClickListener {
                viewModel?.onRightIconClick()
            }
            leftClickListener = View.OnClickListener {
                viewModel?.onLeftIconClick()
            }
        }
        (skyAppBarLayout.dynamicView as? SkyContentTile)?.also { skyComponentView ->
            setClickOnContentTile(skyComponentView)
        }
    }

    /**
     * Queries the current view on every access and returns null before the view exists or after it
     * is destroyed. In those cases callers such as applyBackground do nothing.
     */
    internal val heroArticleContainer: FrameLayout?
        get() {
            return view?.findViewById<View>(R.id.page_placeholder) as? FrameLayout
        }

    internal val heroProgressView: ProgressView?
        get() {
            return view?.findViewById<View>(R.id.hero_progress_view) as? ProgressView
        }

    override fun onSaveInstanceState(outState: Bundle) {
        // Writes the component id to outState so that getComponentId can read it back when the
        // fragment is recreated.
        saveComponentId(arguments, outState)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val skyAppBarLayout = getSkyAppBarLayout(view)
        // Sets the default gradient first, so the container has a background before any style
        // arrives.
        heroArticleContainer?.background = gradientHelper.defaultStyle(requireContext())

        getComponentId(arguments, savedInstanceState)?.let { componentId ->
            val viewModel = injectViewModelAndLoad(componentId)
            // The observers are bound to viewLifecycleOwner and set up before loadData is called.
            viewModel.getPageData().reObserve(viewLifecycleOwner, Observer { loadPages(it) })
            viewModel.getHeroContentData().reObserve(viewLifecycleOwner, Observer { setUpHero(it) })
            viewModel.loadData(componentId)
            viewModel.getStyleData().reObserve(viewLifecycleOwner, Observer { style -> applyBackground(style) })
            (activity as ToolbarManager).toolbarType.setupToolbar(viewModel, skyAppBarLayout, this)
            this.viewModel = viewModel

            // Posts the negated tag only when the event parameters carry a tag id.
            componentId.eventValueParameters?.tagId?.let {
                garden.post(-Tag(it))
            }
        }
        // Shimmer starts even when no component id is found.
        heroProgressView?.shimmer?.startShimmer()
        skyAppBarLayout.onSkyToolbarBackgroundModeChange = { _, skyToolbarBackgroundMode ->
            handleVideoPlayState(view, skyToolbarBackgroundMode)
        }
    }
}
