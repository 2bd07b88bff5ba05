/*
 * Extends Tag_sky_db_field, and its recontracting child gets this id plus ".recontracting" on
 * first access.
 */
package com.welravel.skynamespace

open class Tag_sky_user_sales_tv(_id: String): Tag_sky_db_field(_id) {
    val recontracting: Tag_sky_user_sales_tv_recontracting by lazy { Tag_sky_user_sales_tv_recontracting("${_id}.recontracting") }
}
