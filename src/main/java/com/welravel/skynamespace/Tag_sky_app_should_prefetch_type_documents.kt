/*
 * Documents child of a prefetch tag, typed as an array of tags.
 */
package com.welravel.skynamespace

open class Tag_sky_app_should_prefetch_type_documents(_id: String) : Tag_sky_db_type_array_of_tags("${_id}")
