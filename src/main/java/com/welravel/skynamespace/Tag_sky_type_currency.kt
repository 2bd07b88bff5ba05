package com.welravel.skynamespace

/**
 * WARNING - this class is generated from the the NameSpace!
 * MANUAL EDITS WILL BE LOST!!!
 *
 * currency : enum ( 
 *  'GBP'=>'great british pounds',
 *  'USD'=>'united states dollar',
 *  'EUR'=>'euro',
 * )
 */
open class Tag_sky_type_currency(_id:String):Tag_sky_db_type_enum(_id)
{
  /**
   * Each enum member is a child tag built once on first access, so a parent id "c" gives "c.GBP".
   */
  val GBP:Tag_sky_type_currency_GBP by lazy { Tag_sky_type_currency_GBP(_id+".GBP") }
  val USD:Tag_sky_type_currency_USD by lazy { Tag_sky_type_currency_USD(_id+".USD") }
  val EUR:Tag_sky_type_currency_EUR by lazy { Tag_sky_type_currency_EUR(_id+".EUR") }
}
