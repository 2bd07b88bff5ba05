/*
 * Defines a tag with three child tags, each built on first access and then reused; for id "x" the
 * children get "x.has", "x.package" and "x.phone_number". The backticks let the name package be
 * used.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_talk(_id: String) : Tag(_id) {
    val has:          Tag_sky_user_talk_has by lazy { Tag_sky_user_talk_has("$_id.has") }
    val `package`:    Tag_sky_user_talk_package by lazy { Tag_sky_user_talk_package("$_id.package") }
    val phone_number: Tag_sky_user_talk_phoneNumber by lazy { Tag_sky_user_talk_phoneNumber("$_id.phone_number") }
}
