package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Awaiting Activation
 * @id sky.user.type.triplePlay.package.status.awaiting_activation
 * @desc Awaiting Activation
 */
open class Tag_sky_user_type_triplePlay_package_status_awaitingActivation(_id: String) : Tag(_id)  {

}
