/*
 * A leaf tag for the birth date suffix, typed string through its superclass.
 */
package com.welravel.skynamespace

open class Tag_sky_user_profile_birthDate(_id: String): Tag_sky_db_type_string(_id) {
}
