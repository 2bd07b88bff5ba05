/*
 * A tag that passes its id to Tag_sky_type_date_format and adds nothing of its own.
 */
package com.welravel.skynamespace

open class Tag_sky_db_returns_text_from_date_format_time(_id: String) :
    Tag_sky_type_date_format(_id) {

}
