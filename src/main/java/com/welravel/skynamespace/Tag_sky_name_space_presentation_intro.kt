/*
 * Story tag with one child, wiki, built on first access with this id plus ".wiki" appended.
 */
package com.welravel.skynamespace

open class Tag_sky_name_space_presentation_intro(_id: String) : Tag_sky_ux_type_story(_id) {
    val wiki: Tag_sky_name_space_presentation_intro_wiki by lazy {
        Tag_sky_name_space_presentation_intro_wiki("$_id.wiki")
    }
}
