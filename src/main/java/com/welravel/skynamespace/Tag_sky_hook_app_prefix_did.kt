/*
 * Middle tree node whose lazy child id appends ".change", so "x.did" becomes "x.did.change".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_hook_app_prefix_did(_id: String): Tag(_id) {
    val change: Tag_sky_hook_app_prefix_did_change by lazy{ Tag_sky_hook_app_prefix_did_change(_id + ".change") }
}
