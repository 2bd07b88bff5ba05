/*
 * Shows an article as a swipeable pager of pages with a footer list beneath, driven by a view
 * model tied to one component id. onViewCreated gets that id from the arguments or saved state,
 * fetches the view model by the id's key and sets up the toolbar through the host activity. It
 * then calls loadData and observes toolbar, pages, footer and style data. Each pages emission
 * rebuilds the page bundles, the page-change callback and the pager adapter. Selecting a page
 * posts that page's component id to the notification center.
 */
package com.welravel.myskyapp.hub

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.welravel.android.toolkit.adapter.GenericViewHolderProviderAdapter
import com.welravel.android.toolkit.toolbar.SkyAppBarLayout
import com.welravel.android.toolkit.tutorial.FragmentTutorial
import com.welravel.android.toolkitData.navigation.TransitionType
import com.welravel.androidextensions.getViewModelByKey
import com.welravel.androidextensions.reObserve
import com.welravel.business.model.ComponentId
import com.welravel.core.ViewHolderProvider
import com.welravel.core.hub.HubDetailInterface
import com.welravel.core.post
import com.welravel.core.toolbar.ToolbarManager
import com.welravel.core.webview.NamespaceParams
import com.welravel.myskyapp.dataTransferObjects.adapters.BackgroundDtoMapper
import com.welravel.skynamespace.GardenProtocol
import com.welravel.skynamespace.notifications.NotificationCenter
import com.welravel.skynamespace.tag.Tag
import com.welravel.skynamespace.tag.unaryMinus
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class ArticlePlainFragment : Fragment(R.layout.article_plain_fragment), ComponentIdSerializable by BundleComponentIdSerializable() {

    /**
     * Resolved lazily by Koin, with this fragment passed as both parameters.
     */
    private val componentFactory by inject<ViewHolderProvider> { parametersOf(this, this) }
    private val garden by inject<GardenProtocol>()
    private val notificationCenter by inject<NotificationCenter>()
    /**
     * Kept so the next pages emission can unregister it before registering a new one.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    private val getSkyAppBarLayout =
        { view: View -> view.findViewById<SkyAppBarLayout>(R.id.collapsing_app_bar_layout) }

    private val getTutorialLayout = { view: View ->
        view.findViewById<FragmentTutorial>(R.id.tutorial_layout)
    }

    private fun disableViewPagerScrollingIfOnlyOnePage(pagesInViewPager: Int) {
        // Zero or one page turns off swiping. For example, a pageSize of 1 gives 1 < 2, so user
        // input is disabled.
        if (pagesInViewPager < 2) {
            getTutorialLayout(requireView()).viewPager.isUserInputEnabled = false
        }
    }

    private fun injectViewModelAndLoad(
        componentId: ComponentId
    ): HubDetailInterface {
        // The view model is looked up by the key from componentId.
        return getViewModelByKey(ArticlePlainViewModel::class, componentId::key)
    }

    internal fun loadPages(componentIdList: List<ComponentId>) {
        // Each bundle holds the id itself under "componentId", which onPageSelected reads back. It
        // also holds the id's tag and indices with its event value parameters, serialized by
        // NamespaceParams under "tag_and_indices".
        val listOfBundles = componentIdList.map { id ->
            bundleOf(
                "componentId" to id,
                "tag_and_indices" to NamespaceParams.serialize(
                    id.tagAndIndices,
                    id.eventValueParameters
                )
            )
        }
        val pageSize = listOfBundles.size
        getTutorialLayout(requireView()).apply {
            // A new callback is registered every time pagesData emits, and the previous one is
            // removed first, so one page selection posts a single screen view.
            pageChangeCallback?.let { viewPager.unregisterOnPageChangeCallback(it) }
            pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // The position indexes the listOfBundles captured in this call, the same list
                    // the new adapter is built from, so page and bundle line up.
                    sendAnalyticsScreenView(
                        listOfBundles[position]["componentId"] as ComponentId,
                        requireContext()
                    )
                }
            }.also { viewPager.registerOnPageChangeCallback(it) }

            // The indicator shows one mark per page.
            indicatorSize = pageSize
            adapterViewPager = (
                PageFragmentPagerAdapter(
                    childFragmentManager, viewLifecycleOwner.lifecycle,
                    listOfBundles
                )
            )
        }
        disableViewPagerScrollingIfOnlyOnePage(pageSize)
    }

    private fun sendAnalyticsScreenView(componentId: ComponentId, context: Context) {
        val viewPager = getTutorialLayout(requireView()).adapterViewPager
        // A page selection made while adapterViewPager is still null posts nothing.
        if (viewPager != null) {
            notificationCenter.post(componentId)
        }
    }

    internal fun setUpFooterAdapter(
        componentIdList: List<ComponentId>?,
        fragmentTutorial: FragmentTutorial
    ) {
        // Null footer data leaves the existing footer as it is.
        if (componentIdList != null) {
            with(fragmentTutorial) {
                // Each emission gets a fresh adapter filled with one view holder per id from
                // componentFactory, replacing any earlier list.
                adapter = GenericViewHolderProviderAdapter()
                val list = componentIdList.map { componentFactory.provideViewHolder(it) }
                adapter?.updateList(list)
                adapter?.notifyDataSetChanged()
            }
        }
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The close icon finishes the host activity. Other items fall through to the default
            // handling.
            com.welravel.core.R.id.close_icon -> {
                activity?.finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Writes the component id into outState so getComponentId in onViewCreated can read it
        // back from savedInstanceState after recreation.
        saveComponentId(arguments, outState)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val skyAppBarLayout = getSkyAppBarLayout(view)
        // The safe cast yields null when the extra is missing or of another type, and then
        // setTransitionType is not called.
        val transitionType = arguments?.getSerializable("transition_type_args") as? TransitionType
        // Without a component id, none of the toolbar setup, loading or observers run.
        getComponentId(arguments, savedInstanceState)?.let { componentId ->
            val viewModel = injectViewModelAndLoad(componentId)
            (activity as ToolbarManager).apply {
                toolbarType.setupToolbar(viewModel, skyAppBarLayout, this@ArticlePlainFragment)
                transitionType?.let(viewModel::setTransitionType)
            }

            viewModel.getToolbarData().reObserve(viewLifecycleOwner) { toolbarData ->
                skyAppBarLayout.skyToolbarData = toolbarData.skyToolbarData
                (activity as AppCompatActivity).supportActionBar?.setHomeActionContentDescription(
                    R.string.page_back_button
                )
            }
            viewModel.loadData(componentId)

            // Observers are bound to viewLifecycleOwner, so updates stop when the view is
            // destroyed.
            viewModel.getPagesData().reObserve(viewLifecycleOwner) { listOfComponentIds ->
                loadPages(listOfComponentIds)
            }
            viewModel.getFooterData().reObserve(viewLifecycleOwner) { footerData ->
                setUpFooterAdapter(footerData, getTutorialLayout(requireView()))
            }

            viewModel.getStyleData().reObserve(viewLifecycleOwner) { style ->
                getTutorialLayout(requireView()).apply {
                    this.style = BackgroundDtoMapper.map(style)
                }
            }

            // When the event parameters carry a tag id, the negated Tag is posted to garden.
            componentId.eventValueParameters?.let {
                it.tagId?.let { tagId ->
                    garden.post(-Tag(tagId))
                }
            }
        }
    }
}
