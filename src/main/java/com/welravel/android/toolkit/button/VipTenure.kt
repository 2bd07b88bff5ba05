/*
 * Maps each VIP tenure level to its colour resource.
 */
package com.welravel.android.toolkit.button

import com.welravel.android.toolkit.R

enum class VipTenure(val colorRes: Int) {
    SILVER(R.color.loyalty_1),
    GOLD(R.color.loyalty_2),
    PLATINUM(R.color.loyalty_3),
    DIAMOND(R.color.loyalty_4)
}
