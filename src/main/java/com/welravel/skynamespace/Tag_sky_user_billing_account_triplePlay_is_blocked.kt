/*
 * Blocked flag tag whose behaviour all comes from the boolean tag.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_account_triplePlay_is_blocked(_id: String) :
    Tag_sky_db_type_boolean(_id)
