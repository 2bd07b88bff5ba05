package com.welravel.skynamespace

/**
 * Error collection; the code has no child id of its own.
 */
open class Tag_sky_catalogue_error(_id:String): Tag_sky_db_collection(_id)
{
    // The error code is the collection's own id tag.
    val code: Tag_sky_db_collection_id by lazy { id }
    val message: Tag_sky_catalogue_error_message by lazy { Tag_sky_catalogue_error_message(_id+".message") }
}
