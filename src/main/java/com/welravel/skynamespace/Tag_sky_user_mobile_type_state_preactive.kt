/*
 * A leaf tag that the parent state tag creates with the suffix ".preactive".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_mobile_type_state_preactive(_id: String) : Tag(_id)
