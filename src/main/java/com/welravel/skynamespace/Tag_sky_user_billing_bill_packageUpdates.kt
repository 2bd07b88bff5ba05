/*
 * Groups four child tags, each created lazily on first read from this tag's id plus a dot and a
 * segment name, then kept for later reads.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_packageUpdates(_id: String) : Tag_sky_db_field(_id) {
  val added: Tag_sky_user_billing_bill_packageUpdates_added by lazy {
      Tag_sky_user_billing_bill_packageUpdates_added(_id + ".added")}
  val removed: Tag_sky_user_billing_bill_packageUpdates_removed by lazy {
      Tag_sky_user_billing_bill_packageUpdates_removed(_id + ".removed")}
  val offers: Tag_sky_user_billing_bill_packageUpdates_offers by lazy {
      Tag_sky_user_billing_bill_packageUpdates_offers(_id + ".offers")}
  /**
   * For example, "x.packageUpdates" gives "x.packageUpdates.type".
   */
  val type: Tag_sky_user_billing_bill_packageUpdates_type by lazy {
      Tag_sky_user_billing_bill_packageUpdates_type(_id + ".type")}
}
