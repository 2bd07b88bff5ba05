/*
 * Shows one page of components in a RecyclerView. On view creation it reads a ComponentId from the
 * arguments or saved state, obtains a PageViewModel for it, observes that view model's tile list
 * and show flag, and then calls loadData. Each tile list becomes view holders from the injected
 * ViewHolderProvider and replaces the generic adapter's list. After that, loading views in a
 * parent ArticleHeroFragment or a host JourneyActivity are cross-faded. The id is written back on
 * save, and the adapter is cleaned and emptied when the view is destroyed.
 */
package com.welravel.myskyapp.hub

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

import com.welravel.android.toolkit.adapter.GenericAdapterViewHolder
import com.welravel.android.toolkit.adapter.GenericViewHolderProviderAdapter
import com.welravel.androidextensions.getViewModelByKey
import com.welravel.androidextensions.genericAdapter
import com.welravel.androidextensions.reObserve
import com.welravel.business.model.ComponentId
import com.welravel.core.ViewHolderProvider
import com.welravel.kotlinlogger.SkyLogger
import com.welravel.myskyapp.hub.ui.fadeViews

import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf

class PageFragment : Fragment(R.layout.fragment_page), ComponentIdSerializable by BundleComponentIdSerializable() {

    companion object {
        /**
         * Tag used for {@link SkyLogger} output.
         */
        private val LOG_TAG = PageFragment::class.java.simpleName
    }

    private var viewModel: PageViewModel? = null

    /**
     * Resolved from Koin on first use, passing this fragment for both parameters; the first tile
     * list triggers it.
     */
    private val componentFactory by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<ViewHolderProvider> { parametersOf(this, this) }
    }
    private val skyLogger by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<SkyLogger>() }

    /**
     * Looked up through requireView on every access, so it is only usable between onViewCreated
     * and the end of onDestroyView.
     */
    private val recyclerView
            get() = requireView().findViewById<RecyclerView>(R.id.page_recycler_view)

    /**
     * Does nothing unless the parent is an ArticleHeroFragment exposing both the hero container
     * and its progress view.
     */
    private fun handleCrossfadeForProgressView() {
        val heroView = (parentFragment as? ArticleHeroFragment)?.heroArticleContainer
        val heroProgressView = (parentFragment as? ArticleHeroFragment)?.heroProgressView

        if (heroView != null && heroProgressView != null) {
            fadeViews(heroView, heroProgressView)
        }
    }

    /**
     * Same cross-fade for a JourneyActivity host, between its fragment container and its progress
     * blocking view.
     */
    private fun handleJourneySpinner() {

        val fragmentContainer = (activity as? JourneyActivity)?.getFragmentContainerView()
        val progressBlocker = (activity as? JourneyActivity)?.getProgressBlockingView()
        if (fragmentContainer != null && progressBlocker != null) {
            fadeViews(fragmentContainer, progressBlocker)
        }
    }

    /**
     * The component's key is handed over as the lookup key for the view model.
     */
    private fun injectViewModelAndLoad(componentId: ComponentId) =
            getViewModelByKey(PageViewModel::class, componentId::key)

    /**
     * A null list is ignored. Otherwise one view holder is built per id, keeping the list's order.
     */
    private fun PageFragment.setUpAdapter(componentIdList: List<ComponentId>?) {
        componentIdList?.let { list ->

            val viewHolderList = ArrayList<GenericAdapterViewHolder>(list.size).apply {
                list.forEach {
                    add(componentFactory.provideViewHolder(it))
                }
            }
            // Computed before updateList so the child count still reflects the old list; for
            // example, 3 new items with 1 child shown and the list at the top scroll smoothly to
            // 0.
            val shouldScrollSmoothToPosition = shouldScrollToFirstPosition(viewHolderList.size)
            recyclerView.apply {
                genericAdapter?.updateList(viewHolderList)
                if (shouldScrollSmoothToPosition) smoothScrollToPosition(0)
            }
            handleCrossfadeForProgressView()

            if (activity is JourneyActivity) {
                handleJourneySpinner()
            }
        }
    }

    /**
     * Scrolls to the first position only if the new list has more than one item, its size differs
     * from the current child count and the list is scrolled to the top.
     */
    private fun PageFragment.shouldScrollToFirstPosition(listOfItemsSize: Int) =
            (listOfItemsSize > 1).and(isToAddNewItem(listOfItemsSize)).and(isScrollListAtTheTop())

    /**
     * Compares laid-out child views, not the adapter's item count.
     */
    private fun PageFragment.isToAddNewItem(listSize: Int) = recyclerView.childCount != listSize

    /**
     * A list that cannot scroll up (direction -1) is at the top.
     */
    private fun PageFragment.isScrollListAtTheTop() = recyclerView.canScrollVertically(-1).not()

    override fun onDestroyView() {
        // Runs before super.onDestroyView while the view, and therefore recyclerView, is still
        // reachable.
        recyclerView.genericAdapter?.clean()
        recyclerView.genericAdapter?.updateList(emptyList())
        super.onDestroyView()
    }

    /*
        **Saves the component id so it can be restored later
    */
    override fun onSaveInstanceState(outState: Bundle) {
        // Copies the id from the arguments into outState so getComponentId can restore it after
        // recreation.
        this.saveComponentId(arguments, outState)

        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        recyclerView.apply {
            itemAnimator = DefaultItemAnimator()
            adapter = GenericViewHolderProviderAdapter<GenericAdapterViewHolder>()
        }

        // With no id found, nothing is loaded and the list stays empty.
        val componentId = this.getComponentId(arguments, savedInstanceState)

        skyLogger.d(LOG_TAG, "componentId ${componentId?.key}")
        componentId?.let {
            injectViewModelAndLoad(it).apply {
                // Observers are bound to the view lifecycle; null emissions are skipped.
                getTilesLiveData().reObserve(viewLifecycleOwner) { list ->
                    list?.let { setUpAdapter(list) }
                }

                getShowList().reObserve(viewLifecycleOwner) { shouldShow ->
                    if (shouldShow) {
                        handleCrossfadeForProgressView()
                    }
                }

                // Loading starts only after both observers are attached, so they receive its
                // results.
                loadData(it)
                viewModel = this
            }
        }
    }
}
