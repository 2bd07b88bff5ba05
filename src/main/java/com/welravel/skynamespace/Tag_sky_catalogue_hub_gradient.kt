/*
 * Types a hub's gradient as a UI gradient tag, adding no members.
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_hub_gradient(_id:String): Tag_sky_ui_type_gradient(_id)
{
}
