/*
 * Builds a bill section as a tree of named child tags, each addressed by a dotted path built from
 * this section's id. Each child is its own object whose id is this id plus a dot and the child's
 * snake_case name, so for an id of "bill" the handsets child gets "bill.handsets". Children are
 * created only on first read through lazy and then reused for the life of this object, so building
 * a section creates no children until a field is read.
 */
package com.welravel.skynamespace

@Suppress("PropertyName", "PrivatePropertyName")
open class Tag_sky_user_billing_bill_section(_id: String) : Tag_sky_db_field(_id) {

    /**
     * Kotlin's default lazy mode is synchronized, so concurrent first reads still share one child
     * instance. The property name and the path segment are written separately, so keep them
     * matching when adding or renaming a child.
     */
    val sky_box_office : Tag_sky_user_billing_bill_section_skyBoxOffice by lazy {
        Tag_sky_user_billing_bill_section_skyBoxOffice(_id + ".sky_box_office")
    }

    val rolled_up_charges : Tag_sky_user_billing_bill_section_rolledUpCharges by lazy {
        Tag_sky_user_billing_bill_section_rolledUpCharges(_id + ".rolled_up_charges")
    }

    val prior_or_partial_periods : Tag_sky_user_billing_bill_section_priorOrPartialPeriods by lazy {
        Tag_sky_user_billing_bill_section_priorOrPartialPeriods(_id + ".prior_or_partial_periods")
    }

    val pending_collections : Tag_sky_user_billing_bill_section_pendingCollections by lazy {
        Tag_sky_user_billing_bill_section_pendingCollections(_id + ".pending_collections")
    }

    val payments : Tag_sky_user_billing_bill_section_payments by lazy {
        Tag_sky_user_billing_bill_section_payments(_id + ".payments")
    }

    val buy_and_keep : Tag_sky_user_billing_bill_section_buyAndKeep by lazy {
        Tag_sky_user_billing_bill_section_buyAndKeep(_id + ".buy_and_keep")
    }

    val adjustments : Tag_sky_user_billing_bill_section_adjustments by lazy {
        Tag_sky_user_billing_bill_section_adjustments(_id + ".adjustments")
    }

    val additional_products_and_services : Tag_sky_user_billing_bill_section_additionalProductsAndServices by lazy {
        Tag_sky_user_billing_bill_section_additionalProductsAndServices(_id + ".additional_products_and_services")
    }

    val additional_charges : Tag_sky_user_billing_bill_section_additionalCharges by lazy {
        Tag_sky_user_billing_bill_section_additionalCharges(_id + ".additional_charges")
    }

    /**
     * current_period carries nested children of its own, so its id becomes the prefix of a third
     * path level, for example "bill.current_period.date".
     */
    val current_period : Tag_sky_user_billing_bill_section_currentPeriod by lazy {
        Tag_sky_user_billing_bill_section_currentPeriod(_id + ".current_period")
    }

    val sims_summary : Tag_sky_user_billing_bill_section_simsSummary by lazy {
        Tag_sky_user_billing_bill_section_simsSummary(_id + ".sims_summary")
    }

    val handset_total : Tag_sky_user_billing_bill_section_handsetTotal by lazy {
        Tag_sky_user_billing_bill_section_handsetTotal(_id + ".handset_total")
    }

    val handsets : Tag_sky_user_billing_bill_section_handsets by lazy {
        Tag_sky_user_billing_bill_section_handsets(_id + ".handsets")
    }

    val talk_usage : Tag_sky_user_billing_bill_section_talkUsage by lazy {
        Tag_sky_user_billing_bill_section_talkUsage(_id + ".talk_usage")
    }

}
