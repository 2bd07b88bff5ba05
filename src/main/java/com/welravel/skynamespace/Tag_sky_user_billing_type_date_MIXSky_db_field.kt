/*
 * Subclass of the billing type date tag adding nothing; inherits from and to.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_type_date_MIXSky_db_field(_id: String) : Tag_sky_user_billing_type_date(_id)
