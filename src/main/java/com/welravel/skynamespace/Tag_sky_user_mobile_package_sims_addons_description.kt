package com.welravel.skynamespace

/*Description of the add on.*/
open class Tag_sky_user_mobile_package_sims_addons_description(_id: String) : Tag_sky_db_type_string(_id)
