/*
 * Field tag whose only child, blocked, is built on first access with ".blocked" appended to this
 * id.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_account_triplePlay_is(_id: String) : Tag_sky_db_field(_id) {
    val blocked by lazy { Tag_sky_user_billing_account_triplePlay_is_blocked(_id + ".blocked") }
}
