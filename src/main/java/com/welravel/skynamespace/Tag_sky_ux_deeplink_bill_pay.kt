/*
 * Declares an action-type tag that relies entirely on its base class.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_deeplink_bill_pay(_id: String) : Tag_sky_ux_type_action(_id) {
}
