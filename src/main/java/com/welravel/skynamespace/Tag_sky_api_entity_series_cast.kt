/*
 * Models a cast node with roles and person children, each built lazily with an id ending in
 * ".roles" or ".person".
 */
package com.welravel.skynamespace

open class Tag_sky_api_entity_series_cast(_id: String) : Tag_sky_db_collection(_id) {
	public val roles: Tag_sky_api_entity_series_cast_roles by lazy {Tag_sky_api_entity_series_cast_roles(_id + ".roles")}
	public val person: Tag_sky_api_entity_series_cast_person by lazy {Tag_sky_api_entity_series_cast_person(_id + ".person")}
}
