package com.welravel.skynamespace

/**
 This is a general tag to track when the consumer taps on a "try it again" button.
**/

open class Tag_sky_ux_user_error_retry (_id: String) 
    : Tag_sky_ux_type_task
(_id)
