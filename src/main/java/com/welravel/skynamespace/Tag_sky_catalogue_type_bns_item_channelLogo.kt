package com.welravel.skynamespace

/**
 * The channel logo of an item
 */
 
 
open class Tag_sky_catalogue_type_bns_item_channelLogo(_id: String): Tag_sky_ui_type_media_MIXSky_db_field(_id) {
    
}
