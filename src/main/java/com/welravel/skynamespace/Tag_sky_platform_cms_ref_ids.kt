/*
 * Field tag with media and pod children, both created lazily once per instance, with ids ending in
 * ".media" and ".pod".
 */
package com.welravel.skynamespace

open class Tag_sky_platform_cms_ref_ids(_id: String) : Tag_sky_db_field(_id) {
    val media: Tag_sky_platform_cms_ref_ids_media by lazy {
        Tag_sky_platform_cms_ref_ids_media("${_id}.media")
    }
    val pod: Tag_sky_platform_cms_ref_ids_pod by lazy {
        Tag_sky_platform_cms_ref_ids_pod("${_id}.pod")
    }
}
