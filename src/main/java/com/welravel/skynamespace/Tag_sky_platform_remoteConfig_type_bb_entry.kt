/*
 * Leaf tag under bb; it only forwards its id to the boolean tag type.
 */
package com.welravel.skynamespace

open class Tag_sky_platform_remoteConfig_type_bb_entry : Tag_sky_db_type_boolean {
    constructor(_id: String) : super(_id)



}
