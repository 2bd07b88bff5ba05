/*
 * Makes the success heading a string-typed tag by inheritance and adds no members of its own.
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_vip_tier_success_heading (_id : String) : Tag_sky_db_type_string(_id) {
}
