package com.welravel.android.toolkit.button

/**
 * The user's VIP tenure, whose colour VIP-aware buttons take.
 */
object Vip {
    /**
     * One value for the whole process; SILVER until something sets it.
     */
    var tenure: VipTenure = VipTenure.SILVER
}
