/*
 * Exposes child fluctuation, built once on first access, with id set to this id plus
 * ".fluctuation".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_target_test_bill(_id: String): Tag(_id){
    val fluctuation: Tag_sky_ux_target_test_bill_fluctuation by lazy{Tag_sky_ux_target_test_bill_fluctuation("$_id.fluctuation")}
}
