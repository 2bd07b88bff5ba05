/*
 * Types the duration as an integer tag and passes its id through unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_api_entity_programme_waysToWatch_duration(_id: String)
    : Tag_sky_db_type_integer(_id)
