/*
 * Exposes four children, should, will, did and error, each built by a synchronized lazy delegate
 * on first read; for an id of "x", did gets "x.did", and every child keeps that one instance
 * afterwards.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_app_deepLink_event(_id: String) : Tag(_id) {
    val should: Tag_sky_app_deepLink_event_should by lazy { Tag_sky_app_deepLink_event_should("$_id.should") }
    val will: Tag_sky_app_deepLink_event_will by lazy { Tag_sky_app_deepLink_event_will("$_id.will") }
    val did: Tag_sky_app_deepLink_event_did by lazy { Tag_sky_app_deepLink_event_did("$_id.did") }
    val error: Tag_sky_app_deepLink_event_error by lazy { Tag_sky_app_deepLink_event_error("$_id.error") }
}
