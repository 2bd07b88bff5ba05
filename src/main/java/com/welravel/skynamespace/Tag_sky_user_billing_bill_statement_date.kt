/*
 * Date-typed tag that adds no members and passes its id straight through.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_statement_date(_id: String) : Tag_sky_db_type_date(_id)
