/*
 * Date child of a day bullet; declares nothing beyond its base class.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_section_bulletedList_type_bullet_day_date( _id : String ) : Tag_sky_db_type_date( _id=_id ) {





}
