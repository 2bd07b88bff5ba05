package com.welravel.skynamespace

/**
 * Item tag that is also a _sky.db.collection_, adding the collection id
 */
 
 
open class Tag_sky_catalogue_type_bns_item_MIXSky_db_collection(_id: String): Tag_sky_catalogue_type_bns_item(_id){
    /**
     * The id tag follows the same dotted rule, so "item" gives "item.id".
     */
    final val id by lazy { Tag_sky_db_collection_id(_id + ".id") }
}
