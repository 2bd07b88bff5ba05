package com.welravel.skynamespace

/*The sim card add ons sub document.*/
open class Tag_sky_user_mobile_package_sims_addons(_id: String) : Tag_sky_db_type_array_of_maps(_id) {

    // Description of the add on.
    val description: Tag_sky_user_mobile_package_sims_addons_description by lazy { Tag_sky_user_mobile_package_sims_addons_description("$_id.description") }

    // Status of the add on.
    val status: Tag_sky_user_mobile_package_sims_addons_status by lazy { Tag_sky_user_mobile_package_sims_addons_status("$_id.status") }
}
