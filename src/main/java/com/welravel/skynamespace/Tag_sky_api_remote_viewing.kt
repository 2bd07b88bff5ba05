/*
 * Extends the field tag with a card child created on first access, whose id is this id plus .card.
 */
package com.welravel.skynamespace

open class Tag_sky_api_remote_viewing(
    _id: String
) : Tag_sky_db_field(_id = _id) {

    val card by lazy { Tag_sky_api_remote_viewing_card(_id = "${_id}.card") }
}
