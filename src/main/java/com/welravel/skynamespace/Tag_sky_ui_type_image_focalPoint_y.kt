/*
 * Makes the y coordinate a Tag_sky_db_type_number, passing its id unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_image_focalPoint_y(_id: String) : Tag_sky_db_type_number(_id)
