package com.welravel.business

import com.welravel.skynamespace.Garden
import com.welravel.skynamespace.db.Store
import com.welravel.skynamespace.db.firestore.SkyFirestore
import com.welravel.skynamespace.tag.Tag
import com.welravel.skynamespace.tag.TaggedKey
import com.welravel.skynamespace.tag.invoke
import com.welravel.skynamespace.tag.unaryMinus

/**
 * Posts the event tag, resolved with the given indices, together with the given context.
 */
fun Garden<Store, SkyFirestore.Functions>.postNew(event: Tag, indices: HashMap<Tag, String>, context: Map<TaggedKey, Any> = mapOf()) {
    // The event tag is resolved to a concrete path with the given indices and negated before
    // posting; context defaults to empty.
    post(-event().pathFromTag(indices), context)
}
