/*
 * Tag node whose documents child is built only on first access, with this id plus ".documents" as
 * its id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_app_should_prefetch_type(_id: String) : Tag("${_id}") {
    val documents: Tag_sky_app_should_prefetch_type_documents by lazy { Tag_sky_app_should_prefetch_type_documents("${_id}.documents") }
}
