/*
 * Adds nothing beyond Tag_sky_db_type_url and keeps the id it receives.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_image_url(_id: String) : Tag_sky_db_type_url(_id)
