package com.welravel.android.toolkit.carousel

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.welravel.android.toolkit.R
import com.welravel.android.toolkit.adapter.GenericAdapterViewHolder
import com.welravel.android.toolkit.adapter.GenericViewHolderProviderAdapter
import com.welravel.android.toolkit.list.List
import com.welravel.android.toolkit.text.SkyTextView
import com.welravel.android.toolkitData.chips.BadgeData
import com.welravel.android.toolkitData.list.ListData
import com.welravel.android.toolkitData.text.SkyTextViewData
import com.welravel.android.toolkitData.tile.CarouselData
import com.welravel.android.toolkitData.util.Direction
import com.welravel.android.toolkitData.util.Orientation
import com.welravel.android.toolkitData.util.StartTopEndBottom
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CarouselTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val context = ContextThemeWrapper(activity, com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)

    private class TextHolder(override val data: String) : GenericAdapterViewHolder {
        override val buildView: (ViewGroup) -> View = { TextView(it.context) }
        override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
            (viewHolder.itemView as TextView).text = data
        }
    }

    private fun List.recycler() = getChildAt(0) as RecyclerView

    @Test
    fun carouselShowsTitleBadgeAndItsTilesInARow() {
        val carousel = Carousel.Builder().withData(
            CarouselData(SkyTextViewData(text = "For you"), BadgeData(3), layoutParams = ListData.LayoutParams.Carousel(false))
        ).build(context)
        carousel.adapter = GenericViewHolderProviderAdapter<GenericAdapterViewHolder>().apply {
            updateList(listOf(TextHolder("a"), TextHolder("b"), TextHolder("c")))
        }
        activity.setContentView(carousel)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("For you", carousel.findViewById<SkyTextView>(R.id.carousel_title).text.toString())
        assertEquals("3", carousel.findViewById<Chip>(R.id.carousel_chip).text.toString())
        val recycler = carousel.findViewById<List>(R.id.carousel_list).recycler()
        assertEquals(RecyclerView.HORIZONTAL, (recycler.layoutManager as LinearLayoutManager).orientation)
        assertEquals("a", (recycler.getChildAt(0) as TextView).text.toString())
        assertEquals("b", (recycler.getChildAt(1) as TextView).text.toString())
    }

    @Test
    fun aReusedCarouselWhoseCountDropsToZeroShowsNoBadge() {
        val carousel = Carousel.Builder().withData(CarouselData(SkyTextViewData(text = "For you"), BadgeData(3))).build(context)
        activity.setContentView(carousel)
        Carousel.Builder().withData(CarouselData(SkyTextViewData(text = "For you"), BadgeData(0))).populateView(context, carousel)
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(carousel.findViewById<Chip>(R.id.carousel_chip).isShown)
    }

    @Test
    fun fixedGridListReportsItsColumnCount() {
        var columns = 0
        val grid = ListData.LayoutParams.Grid(ListData.LayoutParams.Grid.Count.Fixed(2), Orientation.VERTICAL, false)
            .apply { columnCountCallback = { columns = it } }
        val none = StartTopEndBottom(0, 0, 0, 0)
        val list = List.Builder().withData(ListData(grid, Direction.LEFT_TO_RIGHT, none, none, false)).build(context)

        assertEquals(2, columns)
        assertEquals(2, (list.recycler().layoutManager as GridLayoutManager).spanCount)
    }
}
