/*
 * Builds a collapsing app bar that holds a SkyToolbar and a hero area for a dynamically built
 * tile. Assigning skyToolbarData copies its fields onto the toolbar and sets backgroundmode, whose
 * setter shows or hides the hero area. The offset listener works separately: it switches only the
 * toolbar's own backgroundMode and reports each switch through onSkyToolbarBackgroundModeChange.
 * The nested Builder applies the toolbar data first, then the hero tile when a lifecycle owner is
 * set, and then the background mode again.
 */
package com.welravel.android.toolkit.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.welravel.android.toolkit.R
import com.welravel.android.toolkit.extensions.addViewOrThrow
import com.welravel.android.toolkit.extensions.bind
import com.welravel.android.toolkit.extensions.getBuilderWithData
import com.welravel.android.toolkit.interfaces.ClickableComponent
import com.welravel.android.toolkit.interfaces.ComponentBuilder
import com.welravel.android.toolkit.toolbar.toolbarIcons.utils.ToolbarIconHelper
import com.welravel.android.toolkitData.enums.SkyBrandAndSolidColors
import com.welravel.android.toolkitData.enums.SkyToolbarBackgroundMode
import com.welravel.android.toolkitData.toolbar.SkyAppBarLayoutData
import com.welravel.android.toolkitData.toolbar.SkyToolbarData
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

class SkyAppBarLayout constructor(context: Context, attrs: AttributeSet? = null) : AppBarLayout(context, attrs) {

    /**
     * Receives the toolbar's previous mode and then the new one, before the toolbar is switched,
     * so a listener can still read the old state from it.
     */
    var onSkyToolbarBackgroundModeChange: ((SkyToolbarBackgroundMode?, SkyToolbarBackgroundMode?) -> Unit)? = null

    private val collapsingToolbar: CollapsingToolbarLayout by bind(R.id.collapsing_toolbar_layout)
    private val heroExpandingArea: FrameLayout by bind(R.id.hero_expanding_dynamic_area)
    val skyToolbar: SkyToolbar by bind(R.id.sky_collapsing_toolbar)

    init {
        LinearLayout.inflate(context, R.layout.sky_app_bar_layout, this)

        with(collapsingToolbar) {
            setBackgroundResource(R.color.white)
            setContentScrimResource(R.color.white)
            setStatusBarScrimResource(R.color.white)
            expandedTitleGravity = Gravity.TOP
        }

        // Fully scrolled away means collapsed; any partial scroll counts as expanded
        addOnOffsetChangedListener(OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if ((appBarLayout.totalScrollRange + verticalOffset) == 0) {
                // With a scroll range of 200, an offset of -200 sums to 0 and reports collapsed,
                // -50 reports expanded, and 0 (fully open) changes nothing.
                updateIfNecessary(SkyToolbarBackgroundMode.COLLAPSED_HERO_CONTENT_TOOLBAR)
            } else if (verticalOffset < 0) {
                updateIfNecessary(SkyToolbarBackgroundMode.EXPANDED_HERO_CONTENT_TOOLBAR)
            }
        })
    }


    /**
     * The initial SkyToolbarData() does not pass through this setter, so nothing reaches the
     * toolbar until a value is assigned; a missing brand colour becomes SKY.
     */
    var skyToolbarData: SkyToolbarData = SkyToolbarData()
        set(value) {
            field = value
            field.let {
                skyToolbar.toolbarTitle = it.toolbarTitle
                skyToolbar.toolbarLogo = it.toolbarLogo
                skyToolbar.skyBrandAndSolidColors = it.skyBrandAndSolidColors ?: SkyBrandAndSolidColors.SKY
                skyToolbar.darkMode = it.darkMode
                skyToolbar.backgroundMode = it.backgroundMode
                skyToolbar.toolbarButton = it.toolbarButton
                skyToolbar.toolbarIcons = ToolbarIconHelper.toolbarIconMap[it.toolbarIcon]
                backgroundmode = it.backgroundMode
            }
        }

    /**
     * Its initial value does not run setUpSkyAppbar either, so the hero area's visibility is set
     * only on assignment.
     */
    var backgroundmode = SkyToolbarBackgroundMode.COLLAPSED_HERO_CONTENT_TOOLBAR
        set(value) {
            field = value
            setUpSkyAppbar()
        }

    private fun setUpSkyAppbar() {
        // Modes other than these two leave the hero area's visibility unchanged.
        when (backgroundmode) {
            SkyToolbarBackgroundMode.COLLAPSED_HERO_CONTENT_TOOLBAR -> {
                heroExpandingArea.visibility = View.GONE
            }
            SkyToolbarBackgroundMode.EXPANDED_HERO_CONTENT_TOOLBAR -> {
                heroExpandingArea.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    /**
     * A non-null component is attached to the hero area as a View; assigning null removes every
     * child from it.
     */
    var dynamicView: ClickableComponent<*, *>? = null
        set(value) {
            field = value
            field?.let {
                heroExpandingArea.addViewOrThrow(it as View)
            } ?: heroExpandingArea.removeAllViews()
        }

    /**
     * Compares against the toolbar's current mode rather than backgroundmode, so repeated offset
     * events within one state fire the callback only once.
     */
    private fun updateIfNecessary(backgroundMode: SkyToolbarBackgroundMode) {
        skyToolbar.takeIf { it.backgroundMode != backgroundMode }?.apply {
            onSkyToolbarBackgroundModeChange?.invoke(this.backgroundMode, backgroundMode)
            this.backgroundMode = backgroundMode
        }
    }

    class Builder : ComponentBuilder<SkyAppBarLayout, SkyAppBarLayoutData>() {
        override fun build(context: Context): SkyAppBarLayout {
            // Returns a view with the builder's data already applied through populateView.
            return SkyAppBarLayout(context).also { populateView(context, it) }
        }

        override fun populateView(context: Context, view: SkyAppBarLayout) {
            data?.also {
                view.skyToolbarData = it.skyToolbarData
                // The hero tile is built only when both tile data and a lifecycle owner are
                // present; otherwise dynamicView keeps its earlier value.
                it.skyToolbarContentTile?.let { skyToolbarContentTileData ->
                    lifecycleOwner?.also { owner ->
                        view.dynamicView = skyToolbarContentTileData
                                .getBuilderWithData()
                                .withLifecycleOwner(owner)
                                .build(context) as ClickableComponent<*, *>
                    }
                }
                // The skyToolbarData setter has already set this mode; assigning it again reruns
                // setUpSkyAppbar after the hero view is attached.
                view.backgroundmode = it.skyToolbarData.backgroundMode
            }
        }
    }
}
