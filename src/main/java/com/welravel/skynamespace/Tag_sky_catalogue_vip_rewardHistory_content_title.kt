/*
 * Types each history entry's title path as a string field, passing the id through unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_vip_rewardHistory_content_title(_id: kotlin.String) : com.welravel.skynamespace.Tag_sky_db_type_string(_id = _id)
