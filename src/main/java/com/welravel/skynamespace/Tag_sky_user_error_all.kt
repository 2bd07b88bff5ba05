/*
 * A collection tag whose code is the inherited id itself rather than a suffixed child tag, while
 * date uses ".date".
 */
package com.welravel.skynamespace

open class Tag_sky_user_error_all(_id: String) : Tag_sky_db_collection(_id) {
    val code by lazy { id }
    val date by lazy { Tag_sky_user_error_all_date("$_id.date") }

}
