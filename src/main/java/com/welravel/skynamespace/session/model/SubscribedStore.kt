package com.welravel.skynamespace.session.model

import com.welravel.skynamespace.db.StoreResult
import com.welravel.skynamespace.tag.TaggedKey
import io.reactivex.rxjava3.subjects.Subject

/**
 * Session store model: the stored values and their [subscribers] per key.
 */
data class SubscribedStore(
    var store: MutableMap<TaggedKey, Any>,
    val subscribers: MutableMap<TaggedKey, Subject<StoreResult>>
)
