/*
 * Adds nothing to its URL-typed parent, only forwarding the given id.
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_type_bns_item_modalCtas_url(_id:String) : Tag_sky_db_type_url(_id) {}
