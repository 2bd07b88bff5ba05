/*
 * Types each history entry's description path, built as "$_id.description", as a plain string
 * field.
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_vip_rewardHistory_content_description(_id: kotlin.String) : com.welravel.skynamespace.Tag_sky_db_type_string(_id = _id)
