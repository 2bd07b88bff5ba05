/*
 * Groups three size-unit child nodes, each created once on first read, whose id is the parent id
 * plus a dot and the unit name, so "d" yields "d.megabytes".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_mobile_type_data (_id:String):Tag(_id){
    val kilobytes: Tag_sky_user_mobile_type_data_kilobytes by lazy { Tag_sky_user_mobile_type_data_kilobytes("$_id.kilobytes") }
    val megabytes: Tag_sky_user_mobile_type_data_megabytes by lazy { Tag_sky_user_mobile_type_data_megabytes("$_id.megabytes") }
    val gigabytes: Tag_sky_user_mobile_type_data_gigabytes by lazy { Tag_sky_user_mobile_type_data_gigabytes("$_id.gigabytes") }
}
