/*
 * Adds no members and passes the id unchanged to Tag_sky_db_type_string.
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_hub_tabBarItem_title(_id: String) : Tag_sky_db_type_string(_id)
