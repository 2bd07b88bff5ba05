/*
 * Exposes opening and closing child tags whose ids extend this tag's id with a dot and the child
 * name.
 */
package com.welravel.skynamespace

open class Tag_sky_user_mobile_history_balance(_id: String) : Tag_sky_db_field(_id) {
    val opening: Tag_sky_user_mobile_history_balance_opening by lazy { Tag_sky_user_mobile_history_balance_opening("$_id.opening") }
    val closing: Tag_sky_user_mobile_history_balance_closing by lazy { Tag_sky_user_mobile_history_balance_closing("$_id.closing") }
}
