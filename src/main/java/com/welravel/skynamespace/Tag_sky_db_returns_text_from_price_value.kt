package com.welravel.skynamespace

/**
 * A tag that passes its id to Tag_sky_type_price and adds nothing of its own.
 */
open class Tag_sky_db_returns_text_from_price_value(_id: String) :
        Tag_sky_type_price(_id) {

}
