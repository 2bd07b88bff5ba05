package com.welravel.skynamespace

/**
This is a general tag to track when the consumer taps on a "Sign out" button in error state.
**/

open class Tag_sky_ux_user_error_signOut (_id: String) 
    : Tag_sky_ux_type_task
(_id)
