/*
 * A tag type for this id path that adds nothing to Tag_sky_db_type_url.
 */
package com.welravel.skynamespace

open class Tag_sky_api_pd_image_at_size_url(_id: String) :
    Tag_sky_db_type_url(_id = _id)
