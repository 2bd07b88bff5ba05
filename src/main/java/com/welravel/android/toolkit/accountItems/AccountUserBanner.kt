/*
 * Shows a user banner of four text lines (header, phone number, address and supporting text),
 * inflated from sky_user_banner into the ConstraintLayout itself. Its Builder creates the banner
 * and fills it through populateView. populateView only assigns text: it changes no visibility and
 * sets no layout parameters, so sizing is left to the parent.
 */
package com.welravel.android.toolkit.accountItems

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.welravel.android.toolkit.R
import com.welravel.android.toolkit.extensions.bind
import com.welravel.android.toolkit.interfaces.ComponentBuilder
import com.welravel.android.toolkit.text.SkyTextView
import com.welravel.android.toolkitData.accountItems.AccountUserBannerData

class AccountUserBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val header: SkyTextView by bind(R.id.user_banner_header)
    val phoneNumber: SkyTextView by bind(R.id.user_banner_phone_number)
    val address: SkyTextView by bind(R.id.user_banner_address)
    val supportingText: SkyTextView by bind(R.id.user_banner_supporting_text)

    init {
        View.inflate(context, R.layout.sky_user_banner, this)
    }

    class Builder : ComponentBuilder<AccountUserBanner, AccountUserBannerData>() {
        override fun build(context: Context): AccountUserBanner {
            val newUserBanner = AccountUserBanner(context)
            populateView(context, newUserBanner)
            return newUserBanner
        }

        override fun populateView(context: Context, view: AccountUserBanner) {
            // With null data every field gets null text.
            view.header.text = data?.headerText
            view.phoneNumber.text = data?.phoneNumberText
            // The address view shows the data's emailAddressText.
            view.address.text = data?.emailAddressText
            view.supportingText.text = data?.supportingText
        }
    }
}
