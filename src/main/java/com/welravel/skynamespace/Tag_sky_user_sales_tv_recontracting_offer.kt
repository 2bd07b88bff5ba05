/*
 * Builds child tags lazily, each with the parent id plus a dot suffix.
 */
package com.welravel.skynamespace

open class Tag_sky_user_sales_tv_recontracting_offer   (_id: String): 
  Tag_sky_db_type_enum(_id) 
{
  /**
   * Built once on first read; id "x" yields "x.cinema".
   */
  val cinema by lazy { Tag_sky_user_sales_tv_recontracting_offer_cinema(_id + ".cinema") }
  val combo by lazy { Tag_sky_user_sales_tv_recontracting_offer_combo(_id + ".combo") }
  val none by lazy { Tag_sky_user_sales_tv_recontracting_offer_none(_id + ".none") }
  val sports by lazy { Tag_sky_user_sales_tv_recontracting_offer_sports(_id + ".sports") }
}
