/*
 * Exposes nine child tags under one parent id. Each child is a typed subclass, created on first
 * read and reused after that. Its id is this tag's id plus a dot and a fixed segment.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_catalogue_type(_id: String): Tag(_id) {
    /**
     * For example, parent id "a.b" gives tile id "a.b.tile". Segments keep underscores, as in
     * "content_hero", even where class names drop them.
     */
    val tile: Tag_sky_catalogue_type_tile by lazy { Tag_sky_catalogue_type_tile("${_id}.tile") }
    val action: Tag_sky_catalogue_type_action by lazy { Tag_sky_catalogue_type_action("${_id}.action") }
    val article: Tag_sky_catalogue_type_article by lazy { Tag_sky_catalogue_type_article("${_id}.article") }
    val bns: Tag_sky_catalogue_type_bns by lazy { Tag_sky_catalogue_type_bns("${_id}.bns") }
    val content_hero: Tag_sky_catalogue_type_contentHero by lazy { Tag_sky_catalogue_type_contentHero("${_id}.content_hero") }
    val journey: Tag_sky_catalogue_type_journey by lazy { Tag_sky_catalogue_type_journey("${_id}.journey") }
    val cta: Tag_sky_catalogue_type_cta by lazy { Tag_sky_catalogue_type_cta("${_id}.cta") }
    val cms_action: Tag_sky_catalogue_type_cmsAction by lazy { Tag_sky_catalogue_type_cmsAction("${_id}.cms_action") }
    val exit_dialog: Tag_sky_catalogue_type_exitDialog by lazy { Tag_sky_catalogue_type_exitDialog("${_id}.exit_dialog") }
}
