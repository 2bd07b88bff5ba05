/*
 * Makes the copy value a Tag_sky_db_type_string, passing its id unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_label_copy_value(_id: String) : Tag_sky_db_type_string(_id)
