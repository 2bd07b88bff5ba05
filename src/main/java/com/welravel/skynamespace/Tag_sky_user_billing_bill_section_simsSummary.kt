/*
 * Field tag with two lazily created children whose ids extend this tag's dotted id.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_section_simsSummary constructor(_id: String) : Tag_sky_db_field(_id) {

  /**
   * Built on first use and cached; id "s" gives "s.total" and "s.items".
   */
  val total: Tag_sky_user_billing_bill_section_simsSummary_total by lazy {
    Tag_sky_user_billing_bill_section_simsSummary_total(_id + ".total")
  }
  val items: Tag_sky_user_billing_bill_section_simsSummary_items by lazy {
    Tag_sky_user_billing_bill_section_simsSummary_items(_id + ".items")
  }
}
