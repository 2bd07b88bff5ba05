package com.welravel.skynamespace

/** Call To Action button Text */
 
 
open class Tag_sky_catalogue_type_bns_item_cta_text(_id: String): Tag_sky_db_type_string(_id) {
    
}
