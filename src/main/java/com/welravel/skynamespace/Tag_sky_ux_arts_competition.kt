/*
 * A story tag with three page children and a form child, each created lazily once, on first read.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_arts_competition(_id: String): Tag_sky_ux_type_story(_id) {
    /**
     * Each child id is this id plus its suffix, so id "c" yields "c.page_1" here and "c.form"
     * below.
     */
    val page_1: Tag_sky_ux_arts_competition_page_1 by lazy {
        Tag_sky_ux_arts_competition_page_1("$_id.page_1")
    }
    val page_2: Tag_sky_ux_arts_competition_page_2 by lazy {
        Tag_sky_ux_arts_competition_page_2("$_id.page_2")
    }
    val page_3: Tag_sky_ux_arts_competition_page_3 by lazy {
        Tag_sky_ux_arts_competition_page_3("$_id.page_3")
    }
    val form: Tag_sky_ux_arts_competition_form by lazy {
        Tag_sky_ux_arts_competition_form("$_id.form")
    }
}
