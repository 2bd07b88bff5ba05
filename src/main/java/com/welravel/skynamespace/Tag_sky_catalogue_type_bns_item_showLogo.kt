/*
 * Adds no members to its parent class and forwards only the id.
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_type_bns_item_showLogo(_id:String) : Tag_sky_ui_type_media_MIXSky_db_field(_id) {}
