package com.welravel.skynamespace

/**
 * Call to action button details
 */
 
 
open class Tag_sky_catalogue_type_bns_item_cta(_id: String): Tag_sky_db_field(_id){
   
    /** Call To Action button Text */
    final val text by lazy { Tag_sky_catalogue_type_bns_item_cta_text(_id + ".text") }

    /** Call To Action button URL */
    final val url by lazy { Tag_sky_catalogue_type_bns_item_cta_url(_id + ".url") }
}
