/*
 * Field tag whose only child, pay, has the id of this tag plus ".pay".
 */
package com.welravel.skynamespace

open class Tag_sky_ux_deeplink_bill(_id: String) : Tag_sky_db_field(_id) {
    val pay: Tag_sky_ux_deeplink_bill_pay by lazy {
        Tag_sky_ux_deeplink_bill_pay("$_id.pay")
    }
}
