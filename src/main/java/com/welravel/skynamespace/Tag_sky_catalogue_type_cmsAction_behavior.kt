/*
 * Builds an id tree: each of four lazily created children gets this tag's id plus a dot and its
 * own suffix, so ids stay hierarchical.
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_type_cmsAction_behavior(_id:String) : Tag_sky_db_type_enum(_id) {

    /**
     * Created on first read and cached after; with id "x" this child's id is "x.open_article".
     */
    val open_article : Tag_sky_catalogue_type_cmsAction_behavior_openArticle by lazy {
        Tag_sky_catalogue_type_cmsAction_behavior_openArticle(_id + ".open_article")
    }

    val open_url_internal : Tag_sky_catalogue_type_cmsAction_behavior_openUrlInternal by lazy {
        Tag_sky_catalogue_type_cmsAction_behavior_openUrlInternal(_id + ".open_url_internal")
    }

    val open_url_external : Tag_sky_catalogue_type_cmsAction_behavior_openUrlExternal by lazy {
        Tag_sky_catalogue_type_cmsAction_behavior_openUrlExternal(_id + ".open_url_external")
    }

    val open_tag : Tag_sky_catalogue_type_cmsAction_behavior_openTag by lazy {
        Tag_sky_catalogue_type_cmsAction_behavior_openTag(_id + ".open_tag")
    }

}
