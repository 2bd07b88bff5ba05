/*
 * Builds and fills a list row with a header, supporting text, legal text and a switch, inflated
 * from sky_account_list_item into the ConstraintLayout itself. The nested Builder gets its data
 * from ComponentBuilder. build creates the row, makes it full width and as tall as its content,
 * then passes it to populateView, which can also refill a row that already exists. populateView
 * sets the texts first, then hides the blank ones, then applies the header colour and the switch
 * data, so visibility always matches the text it just set.
 */
package com.welravel.android.toolkit.accountItems

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.welravel.android.toolkit.R
import com.welravel.android.toolkit.button.SkySwitch
import com.welravel.android.toolkit.extensions.bind
import com.welravel.android.toolkit.extensions.setVisibility
import com.welravel.android.toolkit.interfaces.ComponentBuilder
import com.welravel.android.toolkit.text.SkyTextView
import com.welravel.android.toolkit.utils.ToolkitTestProperty
import com.welravel.android.toolkitData.accountItems.AccountSimpleItemData
import com.welravel.android.toolkitData.enums.Visibility

class AccountSimpleItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val header: SkyTextView by bind(R.id.side_drawer_item_header_text)
    /**
     * Written only by setTextColor, which copies the header's current colour into it after
     * switching to the primary action colour.
     */
    var headerTextColor: Int by ToolkitTestProperty()
    val supporting: SkyTextView by bind(R.id.side_drawer_item_supporting_text)
    val legal: SkyTextView by bind(R.id.side_drawer_item_legal_text)
    val switch: SkySwitch by bind(R.id.side_drawer_item_switch)

    init {
        inflate(context, R.layout.sky_account_list_item, this)
        // Makes the row consume touch events whether or not a click listener is set.
        isClickable = true
    }

    class Builder : ComponentBuilder<AccountSimpleItem, AccountSimpleItemData>() {
        private var isClickable = false

        private fun setTextColor(view: AccountSimpleItem) {
            data?.run {
                // When externalNavigation is false the header colour is left untouched, so a
                // refilled row keeps whatever colour it had before.
                if (externalNavigation) {
                    view.header.setTextColor(ContextCompat.getColor(view.context, R.color.font_primary_action))
                    view.headerTextColor = view.header.currentTextColor
                }
            }
        }

        private fun setTextFromDataOnView(view: AccountSimpleItem) {
            view.header.text = data?.headerText
            view.supporting.text = data?.supportingText
            view.legal.text = data?.legalText
        }

        private fun setVisibilityOfViews(view: AccountSimpleItem) {
            showTextIfNotBlank(view.header)
            showTextIfNotBlank(view.supporting)
            showTextIfNotBlank(view.legal)
            // Null data or a null switchVisibility hides the switch.
            view.switch.setVisibility(data?.switchVisibility ?: com.welravel.android.toolkitData.enums.Visibility.VIEW_GONE)
        }

        private fun showTextIfNotBlank(view: SkyTextView) {
            // Whitespace-only text counts as blank, so a view holding only spaces is hidden just
            // like one with null or empty text.
            view.visibility = if (view.text.isNotBlank()) View.VISIBLE else View.GONE
        }

        override fun build(context: Context): AccountSimpleItem {
            val accountSimpleItem = AccountSimpleItem(context)
            accountSimpleItem.layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            populateView(context, accountSimpleItem)
            if (isClickable) {
                accountSimpleItem.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            }
            return accountSimpleItem
        }

        override fun populateView(context: Context, view: AccountSimpleItem) {
            // Texts must be set before setVisibilityOfViews, which decides each view's visibility
            // from the text it holds at that moment.
            setTextFromDataOnView(view)
            setVisibilityOfViews(view)
            setTextColor(view)
            view.switch.skySwitchData = data?.skySwitchData
        }
    }
}
