/*
 * Media tag extending Tag_sky_db_collection_MIXSky_db_field, with one lazily built child whose id
 * ends in ".tag".
 */
package com.welravel.skynamespace

open class Tag_sky_platform_cms_ref_media(_id: String) : Tag_sky_db_collection_MIXSky_db_field(_id) {
    val tag: Tag_sky_platform_cms_ref_media_tag by lazy {
        Tag_sky_platform_cms_ref_media_tag("${_id}.tag")
    }
}
