/*
 * Holds the balance and transactions child tags, each made once on first access; for id "m" they
 * get "m.balance" and "m.transactions".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_mobile_history(_id: String) : Tag(_id) {

    public val balance : Tag_sky_user_mobile_history_balance by lazy { Tag_sky_user_mobile_history_balance("$_id.balance") }

    public val transactions : Tag_sky_user_mobile_history_transactions by lazy { Tag_sky_user_mobile_history_transactions("$_id.transactions") }

}
