package com.welravel.skynamespace

/****
This page tag should be used to track the times when the consumer sees and error at some point, whilst they are running the SkyID app.
**/

open class Tag_sky_ux_user_error (_id: String) 
    : Tag_sky_ux_type_story
(_id) {

    /**
    This task is used to track the instances when a consumer will click a "retry" or something similar, from the interface. It should trigger the app to try execute the command that failed, again.
    **/

    val retry: Tag_sky_ux_user_error_retry by lazy {
        // Lazy, so no child exists until first read. The id is this error tag's id plus ".retry".
        Tag_sky_ux_user_error_retry(_id + ".retry")
    }

    /**
    This task is used to track the instances when a consumer will click a "sign out" or something similar, after they have encountered an error which they can't recover from through retrying. It should initiate the "sign out" method on the SkyID app.
    **/

    val sign_out: Tag_sky_ux_user_error_signOut by lazy {
        // The id segment is "sign_out" while the class is named signOut. The id text is what is
        // emitted, so changing it changes the tag path.
        Tag_sky_ux_user_error_signOut(_id + ".sign_out")
    }

}
