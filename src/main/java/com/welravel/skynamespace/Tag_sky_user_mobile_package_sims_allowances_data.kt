package com.welravel.skynamespace

/*A sub document representing the data allowance on the SIM card.*/
open class Tag_sky_user_mobile_package_sims_allowances_data(_id: String) : Tag_sky_user_mobile_package_sims_allowances_type(_id)
