/*
 * Unit leaf of the size subtree, adding nothing to Tag_sky_db_type_string.
 */
package com.welravel.skynamespace

open class Tag_sky_type_data_size_unit internal constructor(_id:String) : Tag_sky_db_type_string(_id) {




}
