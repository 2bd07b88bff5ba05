/*
 * Builds a tree of dotted tag identifiers below the id passed in. Each property yields a child tag
 * whose id is this id plus a dot and a fixed segment, so for an id of "a" the hub child has id
 * "a.hub". Children that define their own properties extend the path the same way, giving ids such
 * as "a.bns.uk". No state is shared between instances beyond the id string each child receives.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_catalogue(_id: String) : Tag(_id) {
    /**
     * Each lazy delegate builds its child only on first read and returns that same instance
     * afterwards; Kotlin's default synchronized lazy keeps concurrent first reads from producing
     * two instances.
     */
    val vip: Tag_sky_catalogue_vip by lazy { Tag_sky_catalogue_vip("$_id.vip") }
    val article: Tag_sky_catalogue_article by lazy { Tag_sky_catalogue_article("$_id.article") }
    val page: Tag_sky_catalogue_page by lazy { Tag_sky_catalogue_page("$_id.page") }
    val task: Tag_sky_catalogue_task by lazy { Tag_sky_catalogue_task("$_id.task") }
    /**
     * Backticks are required because package is a Kotlin keyword, but the id segment is plain
     * "package".
     */
    val `package`: Tag_sky_catalogue_package by lazy {
        Tag_sky_catalogue_package(
            "$_id.package"
        )
    }
    val error: Tag_sky_catalogue_error by lazy { Tag_sky_catalogue_error("$_id.error") }
    val campaign: Tag_sky_catalogue_campaign by lazy {
        Tag_sky_catalogue_campaign(
            "$_id.campaign"
        )
    }
    /**
     * The id segment keeps the underscore form "order_tracking" while the class name is camelCase,
     * so ids follow the property names, not the class names.
     */
    val order_tracking: Tag_sky_catalogue_orderTracking by lazy {
        Tag_sky_catalogue_orderTracking(
            "$_id.order_tracking"
        )
    }
    val hub: Tag_sky_catalogue_hub by lazy { Tag_sky_catalogue_hub("$_id.hub") }
    val content_hero: Tag_sky_catalogue_contentHero by lazy {
        Tag_sky_catalogue_contentHero(
            "$_id.content_hero"
        )
    }
    val type: Tag_sky_catalogue_type by lazy { Tag_sky_catalogue_type("$_id.type") }
    val service_status: Tag_sky_catalogue_serviceStatus by lazy {
        Tag_sky_catalogue_serviceStatus(
            "$_id.service_status"
        )
    }
    val content: Tag_sky_catalogue_content by lazy { Tag_sky_catalogue_content("$_id.content") }
    val journey: Tag_sky_catalogue_journey by lazy { Tag_sky_catalogue_journey("$_id.journey") }
    val texture: Tag_sky_catalogue_texture by lazy { Tag_sky_catalogue_texture("$_id.texture") }
    val media: Tag_sky_catalogue_media by lazy { Tag_sky_catalogue_media("$_id.media") }
    val link: Tag_sky_catalogue_link by lazy { Tag_sky_catalogue_link("$_id.link") }
    val bns: Tag_sky_catalogue_bns by lazy { Tag_sky_catalogue_bns("$_id.bns") }
    val deeplink: Tag_sky_catalogue_deeplink by lazy {
        Tag_sky_catalogue_deeplink(
            "$_id.deeplink"
        )
    }
}
