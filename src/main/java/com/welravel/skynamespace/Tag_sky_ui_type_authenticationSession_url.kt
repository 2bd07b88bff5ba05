package com.welravel.skynamespace

/**
 * **Tag Root:**
 * sky.ui.type.authenticationSession.url
 */
open class Tag_sky_ui_type_authenticationSession_url(_id: String) :
    Tag_sky_db_type_url(_id)
