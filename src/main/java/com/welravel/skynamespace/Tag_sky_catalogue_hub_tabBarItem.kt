/*
 * Child tags are created lazily on first access, each id being this id plus a dot and a segment,
 * so "x" gives "x.icon" and "x.title".
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_hub_tabBarItem(_id: String) : Tag_sky_db_field(_id) {
val icon: Tag_sky_catalogue_hub_tabBarItem_icon by lazy {
        Tag_sky_catalogue_hub_tabBarItem_icon(_id + '.' + "icon")
    }
val title: Tag_sky_catalogue_hub_tabBarItem_title by lazy {
        Tag_sky_catalogue_hub_tabBarItem_title(_id + '.' + "title")
    }
}
