package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Unknown
 * @id sky.user.type.triplePlay.package.status.unknown
 * @desc Unknown
 */
open class Tag_sky_user_type_triplePlay_package_status_unknown(_id: String) : Tag(_id)  {

}
