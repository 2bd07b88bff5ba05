/*
 * Pairs three product lines with start and end color resource ids, the same pairs that getColors
 * returns for TV, MOBILE and BBANDT.
 */
package com.welravel.android.toolkit.extensions

import com.welravel.android.toolkit.R

enum class Product(val colors: Pair<Int, Int>){
    TV(
        Pair(R.color.tv_primary_start, R.color.tv_primary_end)
    ),
    MOBILE(
        Pair(R.color.mobile_primary_start, R.color.mobile_primary_end)
    ),
    BBANDT(
        Pair(R.color.bb_primary_start, R.color.bb_primary_end)
    )
}
