/*
 * Branch node with four lazily built children, each cached after its first read; each child id is
 * this id, a dot and its segment, so "p" gives "p.did", "p.checkout", "p.type" and "p.tracking".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_hook_web_page(_id: String): Tag(_id) {
    val did: Tag_sky_hook_web_page_did by lazy{ Tag_sky_hook_web_page_did(_id + ".did") }
    val checkout: Tag_sky_hook_web_page_checkout by lazy{ Tag_sky_hook_web_page_checkout(_id + ".checkout") }
    val type: Tag_sky_hook_web_page_type by lazy{ Tag_sky_hook_web_page_type(_id + ".type") }
    val tracking: Tag_sky_hook_web_page_tracking by lazy{ Tag_sky_hook_web_page_tracking(_id + ".tracking") }
}
