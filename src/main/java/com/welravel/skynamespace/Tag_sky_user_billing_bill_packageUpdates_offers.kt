/*
 * An array-of-maps field tag with four lazily built children. Each child takes this id plus a dot
 * and its segment, and is created once per instance.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_packageUpdates_offers(_id: String) :
    Tag_sky_db_field_MIXSky_db_type_array_of_maps(_id) {
  /**
   * Children are addressed by name under the array's id, with no element index: "a.offers" yields
   * "a.offers.total".
   */
  val total: Tag_sky_user_billing_bill_packageUpdates_offers_total by lazy {
      Tag_sky_user_billing_bill_packageUpdates_offers_total(_id + ".total")}
  val description: Tag_sky_user_billing_bill_packageUpdates_offers_description by lazy {
      Tag_sky_user_billing_bill_packageUpdates_offers_description(_id + ".description")}
  val date: Tag_sky_user_billing_bill_packageUpdates_offers_date by lazy {
      Tag_sky_user_billing_bill_packageUpdates_offers_date(_id + ".date")}
  val type: Tag_sky_user_billing_bill_packageUpdates_offers_type by lazy {
      Tag_sky_user_billing_bill_packageUpdates_offers_type(_id + ".type")}
}
