/*
 * Collection tag with four lazily built children: media, variant, ids and content, and each
 * child's id is this tag's id, a dot and the property name.
 */
package com.welravel.skynamespace

open class Tag_sky_platform_cms_ref(_id: String) : Tag_sky_db_collection(_id) {
    /**
     * Built once per instance on first access, so later reads return the same object; for id "x"
     * this child's id is "x.media".
     */
    val media: Tag_sky_platform_cms_ref_media by lazy {
        Tag_sky_platform_cms_ref_media("${_id}.media")
    }
    val variant: Tag_sky_platform_cms_ref_variant by lazy {
        Tag_sky_platform_cms_ref_variant("${_id}.variant")
    }
    val ids: Tag_sky_platform_cms_ref_ids by lazy {
        Tag_sky_platform_cms_ref_ids("${_id}.ids")
    }
    val content: Tag_sky_platform_cms_ref_content by lazy {
        Tag_sky_platform_cms_ref_content("${_id}.content")
    }
}
