/*
 * Field tag with id and type children, each built lazily once per instance; for id "v" they are
 * "v.id" and "v.type".
 */
package com.welravel.skynamespace

open class Tag_sky_platform_cms_ref_variant(_id: String) : Tag_sky_db_field(_id) {
    val id: Tag_sky_platform_cms_ref_variant_id by lazy {
        Tag_sky_platform_cms_ref_variant_id("${_id}.id")
    }
    val type: Tag_sky_platform_cms_ref_variant_type by lazy {
        Tag_sky_platform_cms_ref_variant_type("${_id}.type")
    }
}
