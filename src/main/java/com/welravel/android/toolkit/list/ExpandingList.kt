/*
 * Shows a title above a vertical list of rows. The builder sets the title from its data, and
 * updateList hands new rows to the inner list's adapter. Setting title repopulates the title view
 * through its own builder.
 */
package com.welravel.android.toolkit.list

import android.content.Context
import android.util.AttributeSet
import android.view.animation.AnimationUtils

import androidx.constraintlayout.widget.ConstraintLayout

import com.welravel.android.toolkit.R
import com.welravel.android.toolkit.adapter.GenericAdapterViewHolder
import com.welravel.android.toolkit.extensions.bind
import com.welravel.android.toolkit.interfaces.ComponentBuilder
import com.welravel.android.toolkit.text.SkyTextView
import com.welravel.android.toolkitData.list.ListData
import com.welravel.android.toolkitData.text.SkyTextViewData
import com.welravel.android.toolkitData.util.Orientation
import com.welravel.android.toolkitData.util.StartTopEndBottom

class ExpandingList @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

  /**
   * List here is the list type from this package, which is why updateList spells out
   * kotlin.collections.List.
   */
  private val expandingList: List by bind(R.id.expanding_list)

  private val expandingListTitle: SkyTextView by bind(R.id.expanding_list_title)

  var title: SkyTextViewData = SkyTextViewData()
    set(value) {
      field = value
      expandingListTitle.builder.withData(value).populateView(context, expandingListTitle)
    }

  init {
    val interItemSpacing = resources.getDimensionPixelSize(R.dimen.spacing_small_2)

    // The layout is inflated into this view before expandingList is configured, because that view
    // comes from this layout.
    inflate(context, R.layout.expanding_list_layout, this)
    expandingList.itemPadding = StartTopEndBottom.vertical(0, interItemSpacing)

    expandingList.layoutAnimation =
      AnimationUtils.loadAnimation(context, R.anim.item_animation_fall_down)
    expandingList.layoutParam = ListData.LayoutParams.Linear(Orientation.VERTICAL, false)
  }

  /**
   * Replaces the shown rows and returns whatever the adapter's updateList returns.
   */
  fun updateList(newList: kotlin.collections.List<GenericAdapterViewHolder>) =
    expandingList.adapter.updateList(newList)

  class Builder : ComponentBuilder<ExpandingList, SkyTextViewData>() {
    override fun build(context: Context): ExpandingList = ExpandingList(context).also {
      populateView(context, it)
    }

    override fun populateView(context: Context, view: ExpandingList) {
      // With no data, the title keeps its current value. Otherwise, the title setter pushes the
      // data into the title view.
      data?.let {
        view.title = data!!
      }
    }
  }
}
