package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Each child tag's id is this id plus ".url", so renaming the parent shifts the child id too.
 */
open class Tag_sky_app_deepLink_event_error_noMatchingRules_for(_id: String) : Tag(_id) {
    // url
    // A URL of an activity that the user may think should occur, but fell through rules
    val url by lazy { Tag_sky_app_deepLink_event_error_noMatchingRules_for_url("$_id.url") }
}
