/*
 * Story-typed tag whose single get child is created on first read, with id suffix ".get".
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_mobile_mix_data_plan(_id: String) : Tag_sky_ux_type_story(_id) {

    public val get: Tag_sky_ux_user_mobile_mix_data_plan_get by lazy { Tag_sky_ux_user_mobile_mix_data_plan_get("${_id}.get") }
}
