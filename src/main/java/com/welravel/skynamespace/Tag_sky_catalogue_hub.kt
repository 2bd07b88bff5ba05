/*
 * Models a hub as a collection with three child tags, each built on first access. The tab bar
 * item's id segment is "tab_bar_item", not its class's camel-case name.
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_hub(_id:String): Tag_sky_db_collection(_id)
{
    val tab_bar_item: Tag_sky_catalogue_hub_tabBarItem by lazy { Tag_sky_catalogue_hub_tabBarItem(_id+".tab_bar_item") }
    val prospect: Tag_sky_catalogue_hub_prospect by lazy { Tag_sky_catalogue_hub_prospect(_id+".prospect") }
    val gradient: Tag_sky_catalogue_hub_gradient by lazy { Tag_sky_catalogue_hub_gradient(_id+".gradient") }
}
