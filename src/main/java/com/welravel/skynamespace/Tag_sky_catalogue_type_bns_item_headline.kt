package com.welravel.skynamespace

/** 	The headline of an item */
 
 
open class Tag_sky_catalogue_type_bns_item_headline(_id: String): Tag_sky_db_type_string(_id) {
    
}
