/*
 * A tutorial screen built from an inflated layout: a ViewPager2 of fragment pages with a dots
 * indicator, a vertical footer list and a done button. The child views are bound lazily by id, so
 * init inflates the layout before anything reads them. Callers configure it through setters that
 * push each value straight into a view: pages and the indicator through adapterViewPager, footer
 * rows through adapter, indicator visibility through indicatorSize and the background through
 * style. Until a style is assigned, the background is the helper's default gradient.
 */
package com.welravel.android.toolkit.tutorial

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.welravel.android.toolkit.R
import com.welravel.android.toolkit.adapter.GenericAdapterViewHolder
import com.welravel.android.toolkit.adapter.GenericViewHolderProviderAdapter
import com.welravel.android.toolkit.button.SkyButton
import com.welravel.android.toolkit.extensions.bind
import com.welravel.android.toolkit.utils.GradientBackgroundHelper
import com.welravel.android.toolkitData.util.Style
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator
import kotlin.Lazy
import kotlin.jvm.JvmOverloads

class FragmentTutorial @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * ViewPager2 keeps this many pages built on each side of the current one, so with 4 up to
         * nine pages can be alive at once.
         */
        const val OFF_SCREEN_PAGE_LIMIT = 4
    }

    private val viewPagerLazy: Lazy<ViewPager2> = this.bind(R.id.tutorial_view_pager)
    val viewPager by viewPagerLazy

    private val indicatorLazy: Lazy<WormDotsIndicator> = this.bind(R.id.tutorial_pager_indicator)
    internal val indicator by indicatorLazy

    private val footerRecyclerViewLazy: Lazy<RecyclerView> = this.bind(R.id.footer_recycler_view)
    private val footerRecyclerView by footerRecyclerViewLazy

    private val holdingExperienceDoneButtonLazy: Lazy<SkyButton> = this.bind(R.id.holding_experience_done_button)
    val holdingExperienceDoneButton by holdingExperienceDoneButtonLazy

    /**
     * Only the footer RecyclerView receives this adapter; the pager's adapter is set separately.
     */
    var adapter: GenericViewHolderProviderAdapter<GenericAdapterViewHolder>? = null
        set(value) {
            field = value
            footerRecyclerView.adapter = field
        }

    var adapterViewPager: FragmentStateAdapter? = null
        set(value) {
            field = value
            viewPager.adapter = adapterViewPager
            // The indicator is attached after the adapter is set, so it binds to the pager with
            // its current adapter in place.
            indicator.setViewPager2(viewPager)
        }

    /**
     * Only controls visibility and does not change how many dots are drawn.
     */
    var indicatorSize: Int = 0
        set(value) {
            field = value
            // For example, 2 shows the dots, while 1, 0 or a negative size hides them and frees
            // their space.
            if (value > ONE_ITEM) {
                indicator.visibility = View.VISIBLE
            } else {
                indicator.visibility = View.GONE
            }
        }

    private val gradientHelper = GradientBackgroundHelper()

    var style: Style? = null
        set(value) {
            field = value
            // A null style, or a style the helper turns into no drawable, leaves the current
            // background unchanged.
            field?.let {
                val drawable: GradientDrawable? = gradientHelper.applyStyle(it)
                drawable?.let { background -> setBackground(background) }
            }
        }

    init {
        // Inflation must run first, because the lazily bound views used below are looked up among
        // the children it adds.
        View.inflate(context, R.layout.fragment_tutorial, this)
        viewPager.offscreenPageLimit = OFF_SCREEN_PAGE_LIMIT
        // Vertical and not reversed, so footer rows stack from the top in adapter order.
        footerRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        setBackground(gradientHelper.defaultStyle(context))
    }
}
