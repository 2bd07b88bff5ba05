/*
 * Adds no members and passes the id unchanged to Tag_sky_catalogue_type_cmsAction.
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_journey_action(_id: String) : Tag_sky_catalogue_type_cmsAction(_id)
