/*
 * Holds two lazily built child tags, roi and uk, whose ids append ".roi" and ".uk" to this tag's
 * id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_catalogue_bns(_id: String) : Tag(_id) {
    val roi: Tag_sky_catalogue_bns_roi by lazy { Tag_sky_catalogue_bns_roi("$_id.roi") }
    val uk: Tag_sky_catalogue_bns_uk by lazy { Tag_sky_catalogue_bns_uk("$_id.uk") }
}
