package com.welravel.skynamespace

/** Main asset of an item */
 
 
open class Tag_sky_catalogue_type_bns_item_mainAsset(_id: String): Tag_sky_ui_type_media_MIXSky_db_field(_id) {
    
}
