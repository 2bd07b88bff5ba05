/*
 * Field tag whose mapping child, built on first access, carries this id plus ".mapping".
 */
package com.welravel.skynamespace

open class Tag_sky_platform_vip_stretch(_id: String) : Tag_sky_db_field(_id) {
    val mapping by lazy { Tag_sky_platform_vip_stretch_mapping(_id + ".mapping") }
}
