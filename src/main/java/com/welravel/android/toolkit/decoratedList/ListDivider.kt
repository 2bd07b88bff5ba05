/*
 * Shows one labelled separator row for a decorated list: it inflates list_divider and writes the
 * label into the Chip found there. Builder constructs the row and copies the label text from its
 * data.
 */
package com.welravel.android.toolkit.decoratedList

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.welravel.android.toolkit.R
import com.welravel.android.toolkit.extensions.bind
import com.welravel.android.toolkit.interfaces.ComponentBuilder
import com.welravel.android.toolkitData.decoratedList.DecoratedListDividerData
import com.google.android.material.chip.Chip
import kotlin.jvm.JvmOverloads

internal class ListDivider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr) {

    private val dividerText: Chip by bind(R.id.divider_label)

    var dividerLabel: String? = null
        set(value) {
            field = value
            // The Chip is written on every assignment, so a null label clears its shown text.
            dividerText.text = value
        }

    init {
        inflate(context, R.layout.list_divider, this)
    }

    internal class Builder: ComponentBuilder<ListDivider, DecoratedListDividerData>() {
        override fun build(context: Context): ListDivider =
            ListDivider(context).also {
                populateView(context, it)
            }

        override fun populateView(context: Context, view: ListDivider) {
            // Without data, the label stays null and the Chip keeps whatever text the layout gives
            // it.
            data?.let {
                view.dividerLabel = it.labelText
            }
        }
    }
}
