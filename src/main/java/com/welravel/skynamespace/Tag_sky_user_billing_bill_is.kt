/*
 * Exposes six child tags under this field. Each child is built on first access from this tag's id
 * plus a dot and a fixed segment, then cached by lazy.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_is(_id: String) : Tag_sky_db_field(_id) {
  /**
   * With an id of "bill.is", this yields "bill.is.latest". The split concatenation gives the same
   * string as the single literals elsewhere.
   */
  val latest: Tag_sky_user_billing_bill_is_latest by lazy {Tag_sky_user_billing_bill_is_latest(_id + "." +
      "latest")}
  val future: Tag_sky_user_billing_bill_is_future by lazy {Tag_sky_user_billing_bill_is_future(_id + ".future")}
  val previous: Tag_sky_user_billing_bill_is_previous by lazy {Tag_sky_user_billing_bill_is_previous(_id +
      ".previous")}
  val first: Tag_sky_user_billing_bill_is_first by lazy {Tag_sky_user_billing_bill_is_first(_id + "." +
      "first")}
  val second: Tag_sky_user_billing_bill_is_second by lazy {Tag_sky_user_billing_bill_is_second(_id + "." +
      "second")}
  val third: Tag_sky_user_billing_bill_is_third by lazy {Tag_sky_user_billing_bill_is_third(_id + "." +
      "third")}
}
