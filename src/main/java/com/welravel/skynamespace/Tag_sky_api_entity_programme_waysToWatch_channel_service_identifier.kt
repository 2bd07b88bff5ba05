/*
 * Types the service's identifier child as a string tag and passes its id through unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_api_entity_programme_waysToWatch_channel_service_identifier(_id: String)
    : Tag_sky_db_type_string(_id)
