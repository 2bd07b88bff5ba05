/*
 * Collection tag whose children get ids made by extending this one's id.
 */
package com.welravel.skynamespace

open class Tag_sky_platform_logout(
    _id: String,
) : Tag_sky_db_collection(_id) {
    /**
     * Returns the collection's own id object and builds no child tag.
     */
    val uid: Tag_sky_db_collection_id by lazy { id }
    val disassociate: Tag_sky_platform_logout_disassociate
        by lazy { Tag_sky_platform_logout_disassociate("${_id}.disassociate") }
}
