/*
 * Plain Metadata holder that defaults to a Session source and no grouping; the source can be set
 * later.
 */
package com.welravel.skynamespace.db

import com.welravel.skynamespace.tag.TaggedKey

class StorageMetadata(
        override val key: TaggedKey,
        override var source: Source = Source.Session,
        override val grouping: Grouping = Grouping.UNGROUPED
) : Metadata
