/*
 * Extends the mixed action-and-field tag with four lazily cached children, each id being this id,
 * a dot and the segment.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_deeplink_action(_id: String) : Tag_sky_ux_type_action_MIXSky_db_field(_id) {
    val destination: Tag_sky_ux_deeplink_action_destination by lazy {
        Tag_sky_ux_deeplink_action_destination("$_id.destination")
    }
    /**
     * The id segment is open_article, not the camel-case class name.
     */
    val open_article: Tag_sky_ux_deeplink_action_openArticle by lazy {
        Tag_sky_ux_deeplink_action_openArticle("$_id.open_article")
    }
    val open_url_internal: Tag_sky_ux_deeplink_action_openUrlInternal by lazy {
        Tag_sky_ux_deeplink_action_openUrlInternal("$_id.open_url_internal")
    }
    val exit: Tag_sky_ux_deeplink_action_exit by lazy {
        Tag_sky_ux_deeplink_action_exit("$_id.exit")
    }
}
