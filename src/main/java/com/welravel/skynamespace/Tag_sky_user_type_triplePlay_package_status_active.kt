package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Active
 * @id sky.user.type.triplePlay.package.status.active
 * @desc Active
 */
open class Tag_sky_user_type_triplePlay_package_status_active(_id: String) : Tag(_id)  {

}
