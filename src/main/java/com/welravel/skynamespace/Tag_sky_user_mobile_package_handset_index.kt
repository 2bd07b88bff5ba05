/*
 * Types the handset index field as an integer database tag.
 */
package com.welravel.skynamespace

open class Tag_sky_user_mobile_package_handset_index(_id: String) : Tag_sky_db_type_integer(_id)
