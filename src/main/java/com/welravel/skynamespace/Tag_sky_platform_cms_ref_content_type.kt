/*
 * Enum tag with one lazily built child whose id ends in ".package".
 */
package com.welravel.skynamespace

open class Tag_sky_platform_cms_ref_content_type(_id: String) : Tag_sky_db_type_enum(_id) {
    /**
     * Backticks let the Kotlin keyword package serve as the property name.
     */
    val `package`: Tag_sky_platform_cms_ref_content_type_package by lazy {
        Tag_sky_platform_cms_ref_content_type_package("${_id}.package")
    }
}
