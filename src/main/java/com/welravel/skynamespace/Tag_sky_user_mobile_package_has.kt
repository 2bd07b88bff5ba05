/*
 * Exposes four child tags whose ids extend this tag's id with a dot and the property name; each
 * child is built lazily on first read and then reused.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_mobile_package_has(_id: String) : Tag(_id) {
    val devices by lazy {
        Tag_sky_user_mobile_package_has_devices("$_id.devices")
    }

    val sims by lazy {
        Tag_sky_user_mobile_package_has_sims("$_id.sims")
    }

    val accessories by lazy {
        Tag_sky_user_mobile_package_has_accessories("$_id.accessories")
    }

    val active_handset_payment_plans by lazy {
        Tag_sky_user_mobile_package_has_activeHandsetPaymentPlans("$_id.active_handset_payment_plans")
    }

}
