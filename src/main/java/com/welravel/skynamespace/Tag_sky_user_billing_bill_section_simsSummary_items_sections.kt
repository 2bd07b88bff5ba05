/*
 * Section-typed tag that adds two nested child tags, each built lazily with an id extending its
 * own.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_section_simsSummary_items_sections constructor(_id: String) : Tag_sky_user_billing_type_section(_id) {

  /**
   * For id "x.sections" this child's id is "x.sections.mobile_usage".
   */
  val mobile_usage: Tag_sky_user_billing_bill_section_simsSummary_items_sections_mobileUsage by lazy {
    Tag_sky_user_billing_bill_section_simsSummary_items_sections_mobileUsage(
        _id + ".mobile_usage")
  }
  /**
   * Its type subclasses the shared current-period section tag, so it inherits that tag's members.
   */
  val current_period: Tag_sky_user_billing_bill_section_simsSummary_items_sections_currentPeriod by lazy {
    Tag_sky_user_billing_bill_section_simsSummary_items_sections_currentPeriod(
        _id + ".current_period")
  }
}
