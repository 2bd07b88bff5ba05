/*
 * Tag built on Tag_sky_db_type_enum with three leaf children, S, DD and DS. Each child is created
 * once, on first access, and its id is this id plus "." and the property name.
 */
package com.welravel.skynamespace

open class Tag_sky_api_entity_programme_waysToWatch_audio (_id:String) : Tag_sky_db_type_enum(_id) {

    val S : Tag_sky_api_entity_programme_waysToWatch_audio_S by lazy { Tag_sky_api_entity_programme_waysToWatch_audio_S(_id+".S") }
    val DD : Tag_sky_api_entity_programme_waysToWatch_audio_DD by lazy { Tag_sky_api_entity_programme_waysToWatch_audio_DD(_id+".DD") }
    val DS : Tag_sky_api_entity_programme_waysToWatch_audio_DS by lazy { Tag_sky_api_entity_programme_waysToWatch_audio_DS(_id+".DS") }

}
