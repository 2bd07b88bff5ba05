package com.welravel.skynamespace

/** Call To Action button URL */
 
 
open class Tag_sky_catalogue_type_bns_item_cta_url(_id: String): Tag_sky_db_type_url(_id) {
    
}
