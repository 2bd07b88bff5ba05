/*
 * Leaf tag on the string base, typically reached as the parent's text child.
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_serviceStatus_issueUpdates_text(_id: String) : Tag_sky_db_type_string(_id)
