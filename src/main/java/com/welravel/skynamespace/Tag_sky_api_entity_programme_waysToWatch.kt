package com.welravel.skynamespace

/**
 * Collection tag holding six child tags (channel, quality, BBFC, audio, airing, duration), each
 * created lazily with this tag's id plus a dot and the field name, so "w" gives "w.BBFC".
 */
open class Tag_sky_api_entity_programme_waysToWatch(_id: String) : Tag_sky_db_collection(_id)
{
    /**
     * Each child is independent: reading one property never builds the others, and later reads
     * return the same instance.
     */
    val channel:Tag_sky_api_entity_programme_waysToWatch_channel by lazy { Tag_sky_api_entity_programme_waysToWatch_channel("${_id}.channel")}
    val quality:Tag_sky_api_entity_programme_waysToWatch_quality by lazy { Tag_sky_api_entity_programme_waysToWatch_quality("${_id}.quality")}
    val BBFC:Tag_sky_api_entity_programme_waysToWatch_BBFC by lazy { Tag_sky_api_entity_programme_waysToWatch_BBFC("${_id}.BBFC")}
    val audio :Tag_sky_api_entity_programme_waysToWatch_audio by lazy { Tag_sky_api_entity_programme_waysToWatch_audio("${_id}.audio")}
    val airing:Tag_sky_api_entity_programme_waysToWatch_airing by lazy { Tag_sky_api_entity_programme_waysToWatch_airing("${_id}.airing")}
    val duration:Tag_sky_api_entity_programme_waysToWatch_duration by lazy { Tag_sky_api_entity_programme_waysToWatch_duration("${_id}.duration")}
    //Ways to watch collection object
}
