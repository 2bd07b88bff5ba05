/*
 * Types the notifications permission target as a task, keeping its id.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_onboarding_grant_permission_for_notifications(_id: String) : Tag_sky_ux_type_task(_id)
