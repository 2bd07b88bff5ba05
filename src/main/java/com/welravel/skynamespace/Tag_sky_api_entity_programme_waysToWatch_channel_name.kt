/*
 * Types the channel's name child as a string tag and passes its id through unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_api_entity_programme_waysToWatch_channel_name(_id: String)
    : Tag_sky_db_type_string(_id)
