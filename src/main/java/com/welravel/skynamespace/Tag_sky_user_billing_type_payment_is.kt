/*
 * Groups one child node, created lazily and then reused, whose id is this id followed by
 * ".continuous".
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_type_payment_is(_id: String) : Tag_sky_db_field(_id) {
    val continuous: Tag_sky_user_billing_type_payment_is_continuous by lazy { Tag_sky_user_billing_type_payment_is_continuous(_id + ".continuous") }
}
