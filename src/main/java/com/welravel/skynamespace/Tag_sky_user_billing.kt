/*
 * Exposes six child tags, each built once on first access; for id "u", latest gets id "u.latest".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_billing(_id: String) : Tag(_id) {
    val latest by lazy { Tag_sky_user_billing_latest(_id + ".latest") }
    val bill by lazy { Tag_sky_user_billing_bill(_id + ".bill") }
    val account by lazy { Tag_sky_user_billing_account(_id + ".account") }
    /**
     * Backticks allow the keyword is as a property name.
     */
    val `is` by lazy { Tag_sky_user_billing_is(_id + ".is") }
    val type by lazy { Tag_sky_user_billing_type(_id + ".type") }
    val billing_ids by lazy { Tag_sky_user_billing_billingIds(_id + ".billing_ids") }
}
