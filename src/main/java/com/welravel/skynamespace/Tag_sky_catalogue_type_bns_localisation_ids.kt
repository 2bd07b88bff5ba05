/*
 * A tag with no members; the id passes to the array-of-strings parent unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_type_bns_localisation_ids(_id:String) : Tag_sky_db_type_array_of_strings(_id) {}
