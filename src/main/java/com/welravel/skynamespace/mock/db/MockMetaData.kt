/*
 * Stub metadata for a path that is ungrouped and keyed by -path, with source Mock unless the
 * secondary constructor records an error.
 */
package com.welravel.skynamespace.mock.db

import com.welravel.skynamespace.db.Grouping
import com.welravel.skynamespace.db.Metadata
import com.welravel.skynamespace.db.Source
import com.welravel.skynamespace.tag.Path
import com.welravel.skynamespace.tag.TaggedKey
import com.welravel.skynamespace.tag.unaryMinus

/**
 * Stub meta data
 */
class MockMetaData(val path: Path) : Metadata {
    override val grouping: Grouping
        get() = Grouping.UNGROUPED
    override var source: Source = Source.Mock
    override val key: TaggedKey
        get() = -path

    /**
     * The primary constructor runs first, so source starts as Mock and is then replaced by
     * Source.Error.
     */
    constructor(path: Path, error: Throwable) : this(path) {
        source = Source.Error(error)
    }

    override fun toString(): String {
        return "MockMetaData: path [$path] - source [$source]"
    }
}
