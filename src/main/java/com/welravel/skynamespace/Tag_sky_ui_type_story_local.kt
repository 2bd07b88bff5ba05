/*
 * Extends Tag_sky_db_type_enum with two lazy children whose ids end in ".message_center" and
 * ".onboarding".
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_story_local(_id: String): Tag_sky_db_type_enum(_id) {
    val message_center by lazy { Tag_sky_ui_type_story_local_messageCenter(_id = "$_id.message_center") }
    val onboarding by lazy { Tag_sky_ui_type_story_local_onboarding(_id = "$_id.onboarding") }
}
