/*
 * Holds two lazily built children whose ids append ".watch" or ".ids" to this id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_catalogue_type_bns_localisation(_id:String) : Tag(_id) {
    val watch by lazy { Tag_sky_catalogue_type_bns_localisation_watch("${_id}.watch")  }
    val ids by lazy { Tag_sky_catalogue_type_bns_localisation_ids("${_id}.ids")  }
}
