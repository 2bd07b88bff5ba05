/*
 * Exposes a bill record as typed child tags, each addressed by a dotted path under the bill's id.
 * Lazy delegates create each child on its first read and return that same object afterwards.
 */
package com.welravel.skynamespace

/**
 * _id is passed to the supertype and is also captured by each lazy initializer below to build
 * child paths.
 */
open class Tag_sky_user_billing_bill(_id: String): Tag_sky_db_collection(_id)
{
    /**
     * Aliases the inherited id instead of building a child path, so no ".billing_id" segment is
     * ever formed.
     */
    val billing_id: Tag_sky_db_collection_id by lazy { id }
    /**
     * Paths join the constructor's _id, a dot and the field name: _id "bill1" gives
     * "bill1.account_number". Every field below follows this pattern.
     */
    val account_number: Tag_sky_user_billing_bill_accountNumber by lazy { Tag_sky_user_billing_bill_accountNumber( "${_id}.account_number" ) }
    /**
     * Backticks escape the Kotlin keyword is; the path segment stays the plain word.
     */
    val `is`: Tag_sky_user_billing_bill_is by lazy { Tag_sky_user_billing_bill_is( "${_id}.is" ) }
    val type: Tag_sky_user_billing_bill_type by lazy { Tag_sky_user_billing_bill_type( "${_id}.type" ) }
    val total: Tag_sky_user_billing_bill_total by lazy { Tag_sky_user_billing_bill_total( "${_id}.total" ) }
    /**
     * Property and path segment use snake_case while the tag class name is camelCase.
     */
    val carried_forward: Tag_sky_user_billing_bill_carriedForward by lazy { Tag_sky_user_billing_bill_carriedForward( "${_id}.carried_forward" ) }
    val statement: Tag_sky_user_billing_bill_statement by lazy { Tag_sky_user_billing_bill_statement( "${_id}.statement" ) }
    val date: Tag_sky_user_billing_bill_date by lazy{ Tag_sky_user_billing_bill_date( "${_id}.date" ) }
    val payment: Tag_sky_user_billing_bill_payment by lazy{ Tag_sky_user_billing_bill_payment( "${_id}.payment" ) }
    val discounts: Tag_sky_user_billing_bill_discounts by lazy{ Tag_sky_user_billing_bill_discounts( "${_id}.discounts" ) }
    val extra_charges: Tag_sky_user_billing_bill_extraCharges by lazy { Tag_sky_user_billing_bill_extraCharges( "${_id}.extra_charges" ) }
    val debits: Tag_sky_user_billing_bill_debits by lazy {  Tag_sky_user_billing_bill_debits( "${_id}.debits" ) }
    val credits: Tag_sky_user_billing_bill_credits by lazy {  Tag_sky_user_billing_bill_credits( "${_id}.credits" ) }
    val section: Tag_sky_user_billing_bill_section by lazy {  Tag_sky_user_billing_bill_section( "${_id}.section" ) }
    val total_due: Tag_sky_user_billing_bill_totalDue by lazy{ Tag_sky_user_billing_bill_totalDue( "${_id}.total_due" ) }
    val breakdown: Tag_sky_user_billing_bill_breakdown by lazy{ Tag_sky_user_billing_bill_breakdown( "${_id}.breakdown" ) }
    val package_updates: Tag_sky_user_billing_bill_packageUpdates by lazy{ Tag_sky_user_billing_bill_packageUpdates( "${_id}.package_updates" ) }
    val version: Tag_sky_user_billing_bill_version by lazy{ Tag_sky_user_billing_bill_version( "${_id}.version" ) }
    val original: Tag_sky_user_billing_bill_original by lazy{ Tag_sky_user_billing_bill_original( "${_id}.original" ) }
}
