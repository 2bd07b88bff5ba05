package com.welravel.skynamespace

/** Modal call to action buttons, stored as an array of maps */
 
 
open class Tag_sky_catalogue_type_bns_item_modalCtas(_id: String): Tag_sky_db_field_MIXSky_db_type_array_of_maps(_id){
   
    /** text */
    final val text by lazy { Tag_sky_catalogue_type_bns_item_modalCtas_text(_id + ".text") }

    /** url */
    final val url by lazy { Tag_sky_catalogue_type_bns_item_modalCtas_url(_id + ".url") }

    /** type */
    final val type by lazy { Tag_sky_catalogue_type_bns_item_modalCtas_type(_id + ".type") }
}
