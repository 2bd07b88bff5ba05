/*
 * Collection tag whose fields are child tags, each built on first access, then cached, with an id
 * of this id plus a dot and the field name.
 */
package com.welravel.skynamespace

open class Tag_sky_presence(_id: String) : Tag_sky_db_collection(_id) {
    // The user id is the collection's own id tag.
    val user_id by lazy { id }
    val date by lazy { Tag_sky_presence_date(_id + ".date") }
    val client by lazy { Tag_sky_presence_client(_id + ".client") }
    val os by lazy { Tag_sky_presence_os(_id + ".os") }
    /**
     * Suffixes stay snake_case even where class names use camelCase, so "p" gives "p.channel_id".
     */
    val channel_id by lazy { Tag_sky_presence_channelId(_id + ".channel_id") }
    val tracking_id by lazy { Tag_sky_presence_trackingId(_id + ".tracking_id") }
    val request_id by lazy { Tag_sky_presence_requestId(_id + ".request_id") }
}
