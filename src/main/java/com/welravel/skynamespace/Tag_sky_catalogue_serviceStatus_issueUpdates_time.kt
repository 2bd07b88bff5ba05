/*
 * Leaf tag on the date base, reached as the parent's time child.
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_serviceStatus_issueUpdates_time(_id: String) : Tag_sky_db_type_date(_id)
