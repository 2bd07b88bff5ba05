/*
 * Field tag holding two lazily built account children suffixed .triple_play and .mobile.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_account(_id: String) : Tag_sky_db_field(_id) {
    val triple_play by lazy { Tag_sky_user_billing_account_triplePlay(_id + ".triple_play") }
    val mobile by lazy { Tag_sky_user_billing_account_mobile(_id + ".mobile") }
}
