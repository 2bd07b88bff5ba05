/*
 * Types the channel's logo child as a url tag and passes its id through unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_api_entity_programme_waysToWatch_channel_logo(_id: String)
    : Tag_sky_db_type_url(_id)
