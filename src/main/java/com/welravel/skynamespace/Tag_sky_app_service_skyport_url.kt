/*
 * A url-typed tag; all its behavior comes from its parent type.
 */
package com.welravel.skynamespace

open class Tag_sky_app_service_skyport_url(_id: String) : Tag_sky_db_type_url(_id) {
}
