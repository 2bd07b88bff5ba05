/*
 * A tag that passes its id to Tag_sky_type_number_significantDigits and adds nothing of its own.
 */
package com.welravel.skynamespace

open class Tag_sky_db_returns_text_from_number_format_significantDigits(_id: String) :
    Tag_sky_type_number_significantDigits(_id) {

}
