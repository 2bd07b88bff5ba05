package com.welravel.skynamespace

/*A sub document indicating the remaining allowance on a SIM card.*/
open class Tag_sky_user_mobile_package_sims_allowances(_id: String) : Tag_sky_db_field(_id) {

    // The allowance type, talk | text | data.
    val type: Tag_sky_user_mobile_package_sims_allowances_type by lazy { Tag_sky_user_mobile_package_sims_allowances_type("$_id.type") }

    // A sub document representing the data allowance on the SIM card.
    val data: Tag_sky_user_mobile_package_sims_allowances_data by lazy { Tag_sky_user_mobile_package_sims_allowances_data("$_id.data") }

    // A sub document representing the talk allowance on the SIM card.
    val talk: Tag_sky_user_mobile_package_sims_allowances_talk by lazy { Tag_sky_user_mobile_package_sims_allowances_talk("$_id.talk") }

    // A sub document representing the text allowance on the SIM card.
    val text: Tag_sky_user_mobile_package_sims_allowances_text by lazy { Tag_sky_user_mobile_package_sims_allowances_text("$_id.text") }
}
