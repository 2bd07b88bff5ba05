package com.welravel.android.toolkit.decoratedList

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.welravel.android.toolkit.R
import com.welravel.android.toolkit.adapter.GenericAdapterViewHolder
import com.welravel.android.toolkit.adapter.GenericViewHolderProviderAdapter
import com.welravel.android.toolkit.text.SkyTextView
import com.welravel.android.toolkitData.decoratedList.BulletListPosition
import com.welravel.android.toolkitData.decoratedList.BulletType
import com.welravel.android.toolkitData.decoratedList.DecoratedListData
import com.welravel.android.toolkitData.decoratedList.DecoratedListItemData
import com.welravel.android.toolkitData.enums.SkyBrandAndSolidColors
import com.welravel.android.toolkitData.util.SkyColor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SkyDecoratedListTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val context = ContextThemeWrapper(activity, com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)

    /**
     * data is only the item's toString(). The item itself is kept so bind can refill whichever
     * view is reused.
     */
    private class ItemHolder(val item: DecoratedListItemData) : GenericAdapterViewHolder {
        override val data = item.toString()
        override val buildView: (ViewGroup) -> View = { SkyDecoratedListItem(it.context) }
        override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
            // Binding goes through the item builder's populateView, which fills an already built
            // view.
            SkyDecoratedListItem.Builder().withData(item).populateView(viewHolder.itemView.context, viewHolder.itemView as SkyDecoratedListItem)
        }
    }

    @Test
    fun decoratedListShowsANumberedAndAPointBullet() {
        val list = SkyDecoratedList.Builder().withData(DecoratedListData()).build(context)
        list.adapter = GenericViewHolderProviderAdapter<GenericAdapterViewHolder>().apply {
            updateList(listOf(
                ItemHolder(DecoratedListItemData(bulletText = "1", bulletListPosition = BulletListPosition.FIRST, decimalOutlineColour = SkyColor.RGB(1f, 0f, 0.45f, 0.8f))),
                ItemHolder(DecoratedListItemData(bulletType = BulletType.POINT, bulletColour = SkyBrandAndSolidColors.TV_PRIMARY_COLOR, bulletListPosition = BulletListPosition.LAST))
            ))
        }
        activity.setContentView(list)
        // Runs the layout pass so both rows exist as children.
        shadowOf(Looper.getMainLooper()).idle()

        val rows = list.findViewById<RecyclerView>(R.id.decorated_list_recycler)
        val first = rows.getChildAt(0)
        val second = rows.getChildAt(1)
        assertEquals("1", first.findViewById<SkyTextView>(R.id.bullet_number).text.toString())
        // INVISIBLE rather than GONE: the hidden image still keeps its space in the row.
        assertEquals(View.INVISIBLE, first.findViewById<View>(R.id.bullet_image).visibility)
        assertEquals(View.VISIBLE, second.findViewById<View>(R.id.bullet_image).visibility)
        // The point row hides its number the same way.
        assertEquals(View.INVISIBLE, second.findViewById<View>(R.id.bullet_number).visibility)
    }
}
