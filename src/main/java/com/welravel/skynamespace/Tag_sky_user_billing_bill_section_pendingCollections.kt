/*
 * Declares an open section tag that only forwards its id upward.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_section_pendingCollections internal constructor(_id: String) : Tag_sky_user_billing_type_section(_id)
