/*
 * Field tag exposing tag, id and type children, each created lazily on first read with this tag's
 * id plus a dot and the child's name.
 */
package com.welravel.skynamespace

open class Tag_sky_platform_cms_ref_content(_id: String) : Tag_sky_db_field(_id) {
    val tag: Tag_sky_platform_cms_ref_content_tag by lazy {
        Tag_sky_platform_cms_ref_content_tag("${_id}.tag")
    }
    val id: Tag_sky_platform_cms_ref_content_id by lazy {
        Tag_sky_platform_cms_ref_content_id("${_id}.id")
    }
    val type: Tag_sky_platform_cms_ref_content_type by lazy {
        Tag_sky_platform_cms_ref_content_type("${_id}.type")
    }
}
