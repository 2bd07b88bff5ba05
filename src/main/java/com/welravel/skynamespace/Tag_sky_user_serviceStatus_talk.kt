/*
 * Adds no members; inherits everything from Tag_sky_user_serviceStatus_outage with the same id.
 */
package com.welravel.skynamespace

open class Tag_sky_user_serviceStatus_talk(_id: String) : Tag_sky_user_serviceStatus_outage(_id) { }
