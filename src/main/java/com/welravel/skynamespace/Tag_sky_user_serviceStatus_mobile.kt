/*
 * Holds two lazily built child tags whose ids add ".status" or ".sub_status".
 */
package com.welravel.skynamespace

open class Tag_sky_user_serviceStatus_mobile   (_id: String): 
  Tag_sky_db_field(_id) 
{
  val status by lazy { Tag_sky_user_serviceStatus_mobile_status(_id + ".status") }
  val sub_status by lazy { Tag_sky_user_serviceStatus_mobile_subStatus(_id + ".sub_status") }
}
