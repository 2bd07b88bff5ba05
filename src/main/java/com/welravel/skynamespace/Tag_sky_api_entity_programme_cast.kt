/*
 * Holds two lazily built child tags, roles and person, whose ids append ".roles" and ".person" to
 * this tag's id.
 */
package com.welravel.skynamespace

open class Tag_sky_api_entity_programme_cast(_id: String) : Tag_sky_db_collection(_id) {
    val roles: Tag_sky_api_entity_programme_cast_roles by lazy {
        Tag_sky_api_entity_programme_cast_roles(_id + ".roles")
    }
    
    val person: Tag_sky_api_entity_programme_cast_person by lazy {
        Tag_sky_api_entity_programme_cast_person(_id + ".person")
    }
}
