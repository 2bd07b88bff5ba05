/*
 * Exposes child bill, built on first access with id suffix ".bill".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_target_test(_id: String): Tag(_id){
    val bill: Tag_sky_ux_target_test_bill by lazy{Tag_sky_ux_target_test_bill("$_id.bill")}
}
