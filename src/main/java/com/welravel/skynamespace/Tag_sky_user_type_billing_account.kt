/*
 * Lazily builds each child tag once, its id being this tag's id plus a dotted suffix.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_type_billing_account(_id: String): Tag(_id) {
    /**
     * Backticks let the keyword is serve as a name.
     */
    val `is`: Tag_sky_user_type_billing_account_is by lazy{ Tag_sky_user_type_billing_account_is("$_id.is")}
    val status: Tag_sky_user_type_billing_account_status by lazy{ Tag_sky_user_type_billing_account_status("$_id.status")}
    val sub_status: Tag_sky_user_type_billing_account_subStatus by lazy{Tag_sky_user_type_billing_account_subStatus("$_id.sub_status")}
}
