/*
 * Builds a field tag whose one child, a URL-typed tag with an id ending in ".url", is made once
 * when first read.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_arts_catalogue_OperaNorth_classicalAndOrchestral_detail(_id: String) : Tag_sky_db_field(_id) {
    val url : Tag_sky_ux_arts_catalogue_OperaNorth_classicalAndOrchestral_detail_url by lazy { Tag_sky_ux_arts_catalogue_OperaNorth_classicalAndOrchestral_detail_url("${_id}.url") }
}
