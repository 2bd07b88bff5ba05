/*
 * Types this tag as any-valued, adding nothing beyond the parent's behaviour.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_original(_id: String) : Tag_sky_db_type_any(_id)
