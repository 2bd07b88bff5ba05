/*
 * Holds one child tag built on first read: for id "m.account", the number tag's id is
 * "m.account.number".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Account associated to mobile number.
 */
open class Tag_sky_user_profile_primary_mobile_account(_id: String) : Tag(_id) {
    val number: Tag_sky_user_profile_primary_mobile_account_number by lazy { Tag_sky_user_profile_primary_mobile_account_number(_id + ".number") } 
}
