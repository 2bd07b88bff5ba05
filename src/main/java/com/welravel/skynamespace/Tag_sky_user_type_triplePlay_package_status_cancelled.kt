package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Cancelled
 * @id sky.user.type.triplePlay.package.status.cancelled
 * @desc Cancelled
 */
open class Tag_sky_user_type_triplePlay_package_status_cancelled(_id: String) : Tag(_id)  {

}
