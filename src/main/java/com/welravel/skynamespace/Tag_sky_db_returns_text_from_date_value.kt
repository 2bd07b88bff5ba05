/*
 * A tag that passes its id to Tag_sky_db_type_date and adds nothing of its own.
 */
package com.welravel.skynamespace

open class Tag_sky_db_returns_text_from_date_value(_id: String) :
        Tag_sky_db_type_date(_id) {

}
