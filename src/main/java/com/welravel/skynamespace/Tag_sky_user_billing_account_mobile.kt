/*
 * Adds nothing to Tag_sky_user_type_billing_account; the id passes through unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_account_mobile(_id: String) : Tag_sky_user_type_billing_account(_id)
