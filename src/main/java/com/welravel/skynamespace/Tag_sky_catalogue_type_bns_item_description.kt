package com.welravel.skynamespace

/** Description of an item */
 
 
open class Tag_sky_catalogue_type_bns_item_description(_id: String): Tag_sky_db_type_string(_id) {
    
}
