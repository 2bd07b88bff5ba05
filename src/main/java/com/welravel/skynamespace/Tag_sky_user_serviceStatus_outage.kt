/*
 * Builds four child tags lazily; the broadband tag inherits them by extending this class.
 */
package com.welravel.skynamespace

open class Tag_sky_user_serviceStatus_outage   (_id: String): 
  Tag_sky_db_collection_MIXSky_db_field(_id) 
{
  val description by lazy { Tag_sky_user_serviceStatus_outage_description(_id + ".description") }
  /**
   * Backticks allow the keyword is as a name; suffix is ".is".
   */
  val `is` by lazy { Tag_sky_user_serviceStatus_outage_is(_id + ".is") }
  val started by lazy { Tag_sky_user_serviceStatus_outage_started(_id + ".started") }
  val closed by lazy { Tag_sky_user_serviceStatus_outage_closed(_id + ".closed") }
}
