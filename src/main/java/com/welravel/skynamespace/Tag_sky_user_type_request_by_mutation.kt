/*
 * Declares no members, so it behaves exactly as the function tag does.
 */
package com.welravel.skynamespace

open class Tag_sky_user_type_request_by_mutation(_id: String) : Tag_sky_user_type_request_function(_id)
