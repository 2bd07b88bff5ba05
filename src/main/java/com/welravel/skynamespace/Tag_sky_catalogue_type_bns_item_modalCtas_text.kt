/*
 * Adds no members; the given id goes straight to the string-typed parent.
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_type_bns_item_modalCtas_text(_id:String) : Tag_sky_db_type_string(_id) {}
