/*
 * No members of its own; the id passes to its superclass unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_user_ui_broadband_tasks(_id: String) : Tag_sky_ui_type_task_MIXSky_db_type_array_of_maps(_id)  {

}
