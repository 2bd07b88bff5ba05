/*
 * Groups four children, each created lazily, whose ids are this id plus a dot and the property's
 * own name, so an id x.with gives x.with.email. Each child is built once per instance, on its
 * first read, and the same object is returned on every later read.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_app_should_sign_in_with(_id: String) : Tag("${_id}") {
    val welcome_mail: Tag_sky_app_should_sign_in_with_welcomeMail by lazy { Tag_sky_app_should_sign_in_with_welcomeMail("${_id}.welcome_mail") }
    val email: Tag_sky_app_should_sign_in_with_email by lazy { Tag_sky_app_should_sign_in_with_email("${_id}.email") }
    val auth_code: Tag_sky_app_should_sign_in_with_authCode by lazy { Tag_sky_app_should_sign_in_with_authCode("${_id}.auth_code") }
    val redirect: Tag_sky_app_should_sign_in_with_redirect by lazy { Tag_sky_app_should_sign_in_with_redirect("${_id}.redirect") }
}
