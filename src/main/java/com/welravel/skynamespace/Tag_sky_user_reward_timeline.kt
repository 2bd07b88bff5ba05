/*
 * Passes its id unchanged to Tag_sky_ui_type_task_section_bulletedList_MIXSky_db_field and adds no
 * members.
 */
package com.welravel.skynamespace

open class Tag_sky_user_reward_timeline(_id: String) : Tag_sky_ui_type_task_section_bulletedList_MIXSky_db_field(_id) {

}
