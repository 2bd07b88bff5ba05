/*
 * Enum tag that offers product and page as lazily built children.
 */
package com.welravel.skynamespace

open class Tag_sky_platform_cms_ref_variant_type(_id: String) : Tag_sky_db_type_enum(_id) {
    /**
     * The first access builds the child once; for id "t" its id is "t.product", and later reads
     * return that same object.
     */
    val product: Tag_sky_platform_cms_ref_variant_type_product by lazy {
        Tag_sky_platform_cms_ref_variant_type_product("${_id}.product")
    }
    val page: Tag_sky_platform_cms_ref_variant_type_page by lazy {
        Tag_sky_platform_cms_ref_variant_type_page("${_id}.page")
    }
}
