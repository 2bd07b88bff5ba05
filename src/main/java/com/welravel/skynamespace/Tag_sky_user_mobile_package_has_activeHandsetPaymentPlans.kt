/*
 * Leaf tag with no members of its own, typed as boolean.
 */
package com.welravel.skynamespace

open class Tag_sky_user_mobile_package_has_activeHandsetPaymentPlans(_id: String) :
    Tag_sky_db_type_boolean(_id)
