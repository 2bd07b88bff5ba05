/*
 * Builds a node of the Tag_sky_db_field_MIXSky_db_type_array_of_maps kind with five child nodes,
 * each identified by this node's id plus a dot and the child's own name.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_type_payment(_id: String) : Tag_sky_db_field_MIXSky_db_type_array_of_maps(_id) {
    /**
     * Kotlin's lazy builds each child on its first read and returns that same instance afterwards;
     * for an id of "p", this child's id is "p.description".
     */
    val description: Tag_sky_user_billing_type_payment_description by lazy { Tag_sky_user_billing_type_payment_description(_id + ".description") }
    val due: Tag_sky_user_billing_type_payment_due by lazy { Tag_sky_user_billing_type_payment_due(_id + ".due") }
    val `is`: Tag_sky_user_billing_type_payment_is by lazy { Tag_sky_user_billing_type_payment_is(_id + ".is") }
    val total: Tag_sky_user_billing_type_payment_total by lazy { Tag_sky_user_billing_type_payment_total(_id + ".total") }
    val transaction: Tag_sky_user_billing_type_payment_transaction by lazy { Tag_sky_user_billing_type_payment_transaction(_id + ".transaction") }
}
