/*
 * Types the handset model field as a string database tag.
 */
package com.welravel.skynamespace

open class Tag_sky_user_mobile_package_handset_model(_id: String) : Tag_sky_db_type_string(_id)
