/*
 * Exposes a fixed set of child tags under one parent id, each built on first access and then
 * cached. Every child id is this tag's id plus a dot and a segment, so a parent with id d yields
 * d.article, d.bill and so on.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_deeplink(_id: String) : Tag(_id) {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads share one instance.
     */
    val article: Tag_sky_ux_deeplink_article by lazy {
        Tag_sky_ux_deeplink_article("$_id.article")
    }
    val bill: Tag_sky_ux_deeplink_bill by lazy {
        Tag_sky_ux_deeplink_bill("$_id.bill")
    }
    val campaign: Tag_sky_ux_deeplink_campaign by lazy {
        Tag_sky_ux_deeplink_campaign("$_id.campaign")
    }
    val default: Tag_sky_ux_deeplink_default by lazy {
        Tag_sky_ux_deeplink_default("$_id.default")
    }
    val home: Tag_sky_ux_deeplink_home by lazy {
        Tag_sky_ux_deeplink_home("$_id.home")
    }
    val journey: Tag_sky_ux_deeplink_journey by lazy {
        Tag_sky_ux_deeplink_journey("$_id.journey")
    }
    /**
     * The id segment keeps the underscore form message_center, unlike the camel-case class name.
     */
    val message_center: Tag_sky_ux_deeplink_messageCenter by lazy {
        Tag_sky_ux_deeplink_messageCenter("$_id.message_center")
    }
    val offer: Tag_sky_ux_deeplink_offer by lazy {
        Tag_sky_ux_deeplink_offer("$_id.offer")
    }
    val vip: Tag_sky_ux_deeplink_vip by lazy {
        Tag_sky_ux_deeplink_vip("$_id.vip")
    }
    val action: Tag_sky_ux_deeplink_action by lazy {
        Tag_sky_ux_deeplink_action("$_id.action")
    }
    val welcome: Tag_sky_ux_deeplink_welcome by lazy {
        Tag_sky_ux_deeplink_welcome("$_id.welcome")
    }
}
