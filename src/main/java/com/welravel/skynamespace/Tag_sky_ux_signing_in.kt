/*
 * A story-type node with three lazy children, each created on first read and then reused.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_signing_in(_id: String) : Tag_sky_ux_type_story(_id) {

    val form: Tag_sky_ux_signing_in_form by lazy { Tag_sky_ux_signing_in_form(_id + "." + "form") }

    val difficulties: Tag_sky_ux_signing_in_difficulties by lazy { Tag_sky_ux_signing_in_difficulties(_id + "." + "difficulties") }

    /**
     * The segment is "magic_link", not the camelCase class name.
     */
    val magic_link: Tag_sky_ux_signing_in_magicLink by lazy { Tag_sky_ux_signing_in_magicLink(_id + "." + "magic_link") }

}
