/*
 * Leaf task-typed tag under one_off; it only hands its id to its superclass.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_mobile_addOns_oneOff_buy(_id: String) : Tag_sky_ux_type_task(_id) {

}
