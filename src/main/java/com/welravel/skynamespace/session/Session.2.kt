package com.welravel.skynamespace.session

import com.welravel.skynamespace.Tag_sky_db_collection_id
import com.welravel.skynamespace.tag.Tag
import com.welravel.skynamespace.tag.TaggedKey
import com.welravel.skynamespace.tag.sky

private val volatileCollectionIds: List<Tag_sky_db_collection_id> = listOf(sky.user.id)

/**
 * Each volatile collection id maps to the same placeholder index "ø".
 */
private val volatileIndices: Map<Tag, String> = volatileCollectionIds.associateWith { "ø" }

/**
 * Keys under these ids use the placeholder index instead of a concrete one.
 */
fun TaggedKey.unlessTagOptionallyWithSessionStatePath(): TaggedKey = this.tagUnlessTagOptionallyWithPath(volatileIndices)
