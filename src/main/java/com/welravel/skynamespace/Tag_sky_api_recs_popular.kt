/*
 * Extends the field tag with a content child built on first access, whose id is this id plus
 * .content.
 */
package com.welravel.skynamespace

open class Tag_sky_api_recs_popular(_id: String) :
    Tag_sky_db_field(_id = _id) {

    val content by lazy { Tag_sky_api_recs_popular_content(_id = "${_id}.content") }
}
