/*
 * Field tag with one nested child tag, addressed by a dotted path id.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_section_priorOrPartialPeriods_items_is constructor(_id: String) : Tag_sky_db_field(_id) {

  /**
   * Created lazily once and then reused; id "p.is" yields child id "p.is.prorated".
   */
  val prorated: Tag_sky_user_billing_bill_section_priorOrPartialPeriods_items_is_prorated by lazy {
    Tag_sky_user_billing_bill_section_priorOrPartialPeriods_items_is_prorated(_id + ".prorated")
  }
}
