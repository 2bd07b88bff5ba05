/*
 * Collection-based tag with no members, reached through Tag_sky_name_value_list.list.
 */
package com.welravel.skynamespace

open class `Tag_sky_name_value_list_list`(_id: String) : Tag_sky_name_value_collection(_id)
