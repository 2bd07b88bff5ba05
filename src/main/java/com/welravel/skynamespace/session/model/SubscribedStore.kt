package com.welravel.skynamespace.session.model

import com.welravel.skynamespace.db.StoreResult
import com.welravel.skynamespace.tag.TaggedKey
import io.reactivex.rxjava3.subjects.Subject

/**
 * Session store model: the stored values and their [subscribers] per key.
 */
internal data class SubscribedStore(
    var store: Map<TaggedKey, Any>,
    val subscribers: Map<TaggedKey, Subject<StoreResult>>
)
