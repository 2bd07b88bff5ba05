package com.welravel.skynamespace

/**
 * A tag that passes its id to Tag_sky_db_type_number and adds nothing of its own.
 */
open class Tag_sky_db_returns_text_from_number_value(_id: String) :
        Tag_sky_db_type_number(_id) {

}
