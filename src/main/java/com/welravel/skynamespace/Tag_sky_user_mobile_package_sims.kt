package com.welravel.skynamespace

/*It is the real SIM card inside the mobile device.*/
open class Tag_sky_user_mobile_package_sims(_id: String) : Tag_sky_db_collection(_id) {

    // Same as the collection id of this SIM.
    val service_instance_identifier: Tag_sky_db_collection_id by lazy { id }

    // sims array index
    val index: Tag_sky_user_mobile_package_sims_index by lazy { Tag_sky_user_mobile_package_sims_index("$_id.index") }

    // The phone number of the SIM card.
    val phone_number: Tag_sky_user_mobile_package_sims_phoneNumber by lazy { Tag_sky_user_mobile_package_sims_phoneNumber("$_id.phone_number") }

    // The sim card name.
    val friendly_name: Tag_sky_user_mobile_package_sims_friendlyName by lazy { Tag_sky_user_mobile_package_sims_friendlyName("$_id.friendly_name") }

    // The sim card status.
    val status: Tag_sky_user_mobile_package_sims_status by lazy { Tag_sky_user_mobile_package_sims_status("$_id.status") }

    // The sim card sub_status.
    val sub_status: Tag_sky_user_mobile_package_sims_subStatus by lazy { Tag_sky_user_mobile_package_sims_subStatus("$_id.sub_status") }

    // The sim card data plan sub document.
    val data_plans: Tag_sky_user_mobile_package_sims_dataPlans by lazy { Tag_sky_user_mobile_package_sims_dataPlans("$_id.data_plans") }

    // The sim card add ons sub document.
    val addons: Tag_sky_user_mobile_package_sims_addons by lazy { Tag_sky_user_mobile_package_sims_addons("$_id.addons") }

    // The sim card recurring add ons sub document.
    val recurring_addons: Tag_sky_user_mobile_package_sims_recurringAddons by lazy { Tag_sky_user_mobile_package_sims_recurringAddons("$_id.recurring_addons") }

    // A sub document indicating the remaining allowance on a SIM card.
    val allowances: Tag_sky_user_mobile_package_sims_allowances by lazy { Tag_sky_user_mobile_package_sims_allowances("$_id.allowances") }
}
