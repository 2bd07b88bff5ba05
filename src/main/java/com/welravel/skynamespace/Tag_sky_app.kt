/*
 * Builds one level of a tree of dotted ids. Each property lazily makes a child whose id is this
 * node's id, a dot and a fixed segment, so an instance built with id "x" gives adobe the id
 * "x.adobe" and will the id "x.will".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_app(_id: String) : Tag(_id) {
    /**
     * Kotlin's default lazy builds each child once, on first read, and returns that same instance
     * afterwards.
     */
    val adobe: Tag_sky_app_adobe by lazy { Tag_sky_app_adobe("${_id}.adobe") }
    val config: Tag_sky_app_config by lazy { Tag_sky_app_config("${_id}.config") }
    /**
     * The id segment is "deep_link", not the class's spelling.
     */
    val deep_link: Tag_sky_app_deepLink by lazy { Tag_sky_app_deepLink("${_id}.deep_link") }
    val did: Tag_sky_app_did by lazy { Tag_sky_app_did("${_id}.did") }
    val experience: Tag_sky_app_experience by lazy { Tag_sky_app_experience("${_id}.experience") }
    val force: Tag_sky_app_force by lazy { Tag_sky_app_force("${_id}.force") }
    val `is`: Tag_sky_app_is by lazy { Tag_sky_app_is("${_id}.is") }
    val should: Tag_sky_app_should by lazy { Tag_sky_app_should("${_id}.should") }
    val sign: Tag_sky_app_sign by lazy { Tag_sky_app_sign("${_id}.sign") }
    val permissions: Tag_sky_app_permissions by lazy { Tag_sky_app_permissions("${_id}.permissions") }
    val service: Tag_sky_app_service by lazy { Tag_sky_app_service("${_id}.service") }
    val web: Tag_sky_app_web by lazy { Tag_sky_app_web("${_id}.web") }
    val will: Tag_sky_app_will by lazy { Tag_sky_app_will("${_id}.will") }
    val theme: Tag_sky_app_theme by lazy { Tag_sky_app_theme("${_id}.theme") }
}
