/*
 * Unit leaf with no members; passes its id to Tag_sky_type_data_size.
 */
package com.welravel.skynamespace

open class Tag_sky_user_mobile_type_data_gigabytes (_id:String):Tag_sky_type_data_size(_id){

}
