/*
 * Tag for summary items, exposing three children whose ids append a dotted suffix to this tag's
 * id, each created only when first read.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_section_simsSummary_items constructor(_id: String) : Tag_sky_db_field_MIXSky_db_type_array_of_maps(_id) {

  /**
   * Ids compose by plain string concatenation, so id "i" yields "i.sections" and "i.total".
   */
  val sections: Tag_sky_user_billing_bill_section_simsSummary_items_sections by lazy {
    Tag_sky_user_billing_bill_section_simsSummary_items_sections(_id + ".sections")
  }
  val total: Tag_sky_user_billing_bill_section_simsSummary_items_total by lazy {
    Tag_sky_user_billing_bill_section_simsSummary_items_total(_id + ".total")
  }
  /**
   * The id suffix is spelled "mobile_phone_number", matching the property name rather than the
   * camelCase class name.
   */
  val mobile_phone_number: Tag_sky_user_billing_bill_section_simsSummary_items_mobilePhoneNumber by lazy {
    Tag_sky_user_billing_bill_section_simsSummary_items_mobilePhoneNumber(
        _id + ".mobile_phone_number")
  }
}
