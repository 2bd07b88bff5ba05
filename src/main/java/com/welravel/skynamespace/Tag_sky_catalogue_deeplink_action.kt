/*
 * Types a deeplink's action as a cmsAction tag, adding no members.
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_deeplink_action(_id:String): Tag_sky_catalogue_type_cmsAction(_id)
{
}
