/*
 * Exposes eight child tags, one per video playback state, each built on first access with an id
 * made by appending a dot and a suffix to this tag's id.
 */
package com.welravel.skynamespace

/**
 * sky:ui:type:<Tag>
 */
open class Tag_sky_ui_type_video_state(_id: String): Tag_sky_ui_type_session_state_value_MIXSky_db_type_enum(_id) {
    /**
     * Given id "v", this child's id is "v.nothing_to_play"; lazy builds it once per parent
     * instance, on first read.
     */
    val nothing_to_play by lazy { Tag_sky_ui_type_video_state_nothingToPlay("${_id}.nothing_to_play") }
    val cancelled by lazy { Tag_sky_ui_type_video_state_cancelled("${_id}.cancelled") }
    val loading by lazy { Tag_sky_ui_type_video_state_loading("${_id}.loading") }

    val failed_to_load by lazy { Tag_sky_ui_type_video_state_failedToLoad("${_id}.failed_to_load") }

    val ready_to_play by lazy { Tag_sky_ui_type_video_state_readyToPlay("${_id}.ready_to_play") }

    val playing by lazy { Tag_sky_ui_type_video_state_playing("${_id}.playing") }
    val paused by lazy { Tag_sky_ui_type_video_state_paused("${_id}.paused") }

    /**
     * Unlike the others, this property name matches its class suffix.
     */
    val finished by lazy { Tag_sky_ui_type_video_state_finished("${_id}.finished") }
}
