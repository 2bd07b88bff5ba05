/*
 * Inherits everything from Tag_sky_user_type_billing_account, forwarding its id as given.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_account_triplePlay(_id: String) : Tag_sky_user_type_billing_account(_id)
