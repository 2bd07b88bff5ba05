/*
 * A string-typed tag with no members; the constructor just forwards its id upward.
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_type_bns_item_shortDescription(_id:String) : Tag_sky_db_type_string(_id) {}
