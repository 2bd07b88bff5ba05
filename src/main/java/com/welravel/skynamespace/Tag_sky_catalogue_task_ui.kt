/*
 * Leaf tag taking all behaviour from Tag_sky_ui_type_task_MIXSky_db_field, given only an id.
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_task_ui(_id: String) : Tag_sky_ui_type_task_MIXSky_db_field(_id)
