/*
 * Makes the enabled flag a Tag_sky_db_type_boolean, passing its id unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_label_copy_is_enabled(_id: String) : Tag_sky_db_type_boolean(_id)
