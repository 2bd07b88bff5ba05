package com.welravel.skynamespace

/*Status of the add on.*/
open class Tag_sky_user_mobile_package_sims_addons_status(_id: String) : Tag_sky_user_type_inventory_resource_status(_id)
