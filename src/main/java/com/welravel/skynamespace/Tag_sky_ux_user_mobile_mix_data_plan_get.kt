/*
 * Leaf task-typed tag under plan; it only hands its id to its superclass.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_mobile_mix_data_plan_get(_id: String) : Tag_sky_ux_type_task(_id) {

}
