/*
 * Exposes a lazily built method-type child whose id appends ".contact_method_type" to this id.
 */
package com.welravel.skynamespace

open class Tag_sky_type_contact (_id: String): Tag_sky_db_field(_id) {
    // fields
    val contact_method_type: Tag_sky_type_contact_contactMethodType by lazy { Tag_sky_type_contact_contactMethodType("$_id.contact_method_type") }
}
