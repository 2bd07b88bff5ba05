/*
 * Story tag with one lazy child whose id ends in ".payment".
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_bill_actions(_id: String) : Tag_sky_ux_type_story(_id) {
    val payment: Tag_sky_ux_user_bill_actions_payment by lazy { Tag_sky_ux_user_bill_actions_payment("${_id}.payment") }
}
