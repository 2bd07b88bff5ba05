/*
 * Adds no members and inherits the icon child from Tag_sky_catalogue_orderTracking_type.
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_orderTracking_actionRequired(_id: String) : Tag_sky_catalogue_orderTracking_type(_id)
