/*
 * An enum-style tag whose seven values are child tags, each built lazily on first access and then
 * reused by this instance. Each value's id is this tag's id plus a dot and the value name, so an
 * id of "x" gives "x.dtv" and "x.mobile_account".
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_type_section_items_category(_id: String) : Tag_sky_db_type_enum(_id) {

	/**
	 Singleton Enum Values
	 */

	val dtv by lazy { Tag_sky_user_billing_type_section_items_category_dtv(_id + ".dtv")}
	val digital by lazy { Tag_sky_user_billing_type_section_items_category_digital(_id + ".digital")}
	/**
	 * The id suffix keeps the underscore form "mobile_tariff" even though the class name uses
	 * mobileTariff.
	 */
	val mobile_tariff by lazy { Tag_sky_user_billing_type_section_items_category_mobileTariff(_id + ".mobile_tariff")}
	val broadband by lazy { Tag_sky_user_billing_type_section_items_category_broadband(_id + ".broadband")}
	val talk by lazy { Tag_sky_user_billing_type_section_items_category_talk(_id + ".talk")}
	val mobile_account by lazy { Tag_sky_user_billing_type_section_items_category_mobileAccount(_id + ".mobile_account")}
	val other by lazy { Tag_sky_user_billing_type_section_items_category_other(_id + ".other")}
}
