/*
 * A collection tag whose tile and action children are created lazily on first access, with ids
 * "<id>.tile" and "<id>.action".
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_journey(_id: String) : Tag_sky_db_collection(_id) {
val tile: Tag_sky_catalogue_journey_tile by lazy {
        Tag_sky_catalogue_journey_tile(_id + '.' + "tile")
    }
val action: Tag_sky_catalogue_journey_action by lazy {
        Tag_sky_catalogue_journey_action(_id + '.' + "action")
    }
}
