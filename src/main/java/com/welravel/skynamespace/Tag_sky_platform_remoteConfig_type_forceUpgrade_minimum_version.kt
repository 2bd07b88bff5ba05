/*
 * String-typed leaf that ends the minimum-version path; it adds nothing beyond its id.
 */
package com.welravel.skynamespace

open class Tag_sky_platform_remoteConfig_type_forceUpgrade_minimum_version : Tag_sky_db_type_string {
    constructor(_id: String) : super(_id)



}
