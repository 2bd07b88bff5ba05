/*
 * Adds no members; Tag supplies all of its behaviour.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_target_test_bill_fluctuation_control(_id: String): Tag(_id){
}
