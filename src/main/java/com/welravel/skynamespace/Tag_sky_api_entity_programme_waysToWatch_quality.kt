/*
 * Types a quality tag as an enum tag and gives it five lazily built children, one for each video
 * quality. Each child's id is the quality's id plus a dot and the member name; for example, "q"
 * yields "q.video_4K".
 */
package com.welravel.skynamespace

open class Tag_sky_api_entity_programme_waysToWatch_quality(_id: String)
    : Tag_sky_db_type_enum(_id)
{
    /**
     * Each child is built on its first read and reused after that, so a child that is never read
     * is never constructed.
     */
    val video_SD: Tag_sky_api_entity_programme_waysToWatch_quality_video_SD by lazy {
        Tag_sky_api_entity_programme_waysToWatch_quality_video_SD("${_id}.video_SD")
    }

    val video_HD: Tag_sky_api_entity_programme_waysToWatch_quality_video_HD by lazy {
        Tag_sky_api_entity_programme_waysToWatch_quality_video_HD("${_id}.video_HD")
    }

    val video_3D: Tag_sky_api_entity_programme_waysToWatch_quality_video_3D by lazy {
        Tag_sky_api_entity_programme_waysToWatch_quality_video_3D("${_id}.video_3D")
    }

    val video_4K: Tag_sky_api_entity_programme_waysToWatch_quality_video_4K by lazy {
        Tag_sky_api_entity_programme_waysToWatch_quality_video_4K("${_id}.video_4K")
    }

    val video_RA: Tag_sky_api_entity_programme_waysToWatch_quality_video_RA by lazy {
        Tag_sky_api_entity_programme_waysToWatch_quality_video_RA("${_id}.video_RA")
    }
}
