/*
 * Boolean-typed leaf for mobile entry; its constructor only forwards the id.
 */
package com.welravel.skynamespace

open class Tag_sky_platform_remoteConfig_type_mobile_entry : Tag_sky_db_type_boolean {
    constructor(_id: String) : super(_id)



}
