/*
 * A deeplink collection tag with a lazily built child tag whose id ends in ".action".
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_deeplink(_id:String): Tag_sky_db_collection(_id)
{
    val action: Tag_sky_catalogue_deeplink_action by lazy { Tag_sky_catalogue_deeplink_action(_id+".action") }
}
