/*
 * Adds no members and reuses its collection-typed parent with the given id.
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_type_bns_localisation_watch(_id:String) : Tag_sky_catalogue_type_bns_item_MIXSky_db_collection(_id) {}
