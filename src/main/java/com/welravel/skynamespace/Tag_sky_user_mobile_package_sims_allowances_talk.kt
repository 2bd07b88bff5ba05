package com.welravel.skynamespace

/*A sub document representing the talk allowance on the SIM card.*/
open class Tag_sky_user_mobile_package_sims_allowances_talk(_id: String) : Tag_sky_user_mobile_package_sims_allowances_type(_id)
