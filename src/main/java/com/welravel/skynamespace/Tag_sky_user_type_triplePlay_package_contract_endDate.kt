/*
 * Adds no members; the id goes to the date-typed superclass unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_user_type_triplePlay_package_contract_endDate(_id: String) : Tag_sky_db_type_date(_id)  {

}
