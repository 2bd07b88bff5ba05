/*
 * Groups the new and previous balance tags, with ids "id.new" and "id.previous".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Subclasses Tag itself, unlike the other tags here.
 */
open class Tag_sky_user_mobile_history_transactions_balance(_id: String) : Tag(_id) {
    val new: Tag_sky_user_mobile_history_transactions_balance_new by lazy { Tag_sky_user_mobile_history_transactions_balance_new("$_id.new") }
    val previous: Tag_sky_user_mobile_history_transactions_balance_previous by lazy { Tag_sky_user_mobile_history_transactions_balance_previous("$_id.previous") }
}
