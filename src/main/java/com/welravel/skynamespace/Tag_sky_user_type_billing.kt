/*
 * Tag node with one lazily built child whose id ends in .account.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_type_billing(_id: String) : Tag(_id) {

    val account by lazy {Tag_sky_user_type_billing_account("$_id.account")}
}
