/*
 * Records, for one tagged key, where its value came from and where it sits in a transaction
 * grouping. The primary constructor derives the source from snapshot metadata. The secondary
 * constructors pass null metadata and then overwrite the source with an error or a given source.
 * Every flag is read from source and grouping at call time, so assigning the mutable source
 * changes the flags, equality and hash.
 */
package com.welravel.skynamespace.db

import com.welravel.skynamespace.db.firestore.SkyFirestore
import com.welravel.skynamespace.tag.TaggedKey

class TaggedKeyMetadata(
    override val key: TaggedKey,
    metadata: SkyFirestore.SnapshotMetadata?,
    override val grouping: Grouping = Grouping.UNGROUPED
) : Metadata {


    constructor(
        key: TaggedKey,
        error: Throwable,
        grouping: Grouping = Grouping.UNGROUPED
    ) : this(key, null, grouping) {
        // This runs after the primary constructor, so it replaces the Store default that null
        // metadata produces with the error.
        source = Source.Error(error)
    }

    constructor(key: TaggedKey, source: Source, grouping: Grouping = Grouping.UNGROUPED) : this(
        key,
        null,
        grouping
    ) {
        this.source = source
    }

    /**
     * Only isFromCache equal to true gives Cache; null metadata, false or null all fall back to
     * Store.
     */
    override var source: Source = if (metadata?.isFromCache == true) Source.Cache else Source.Store

    val isSynced: Boolean
        get() = source is Source.Store

    val isCached: Boolean
        get() = source is Source.Cache

    val error: Throwable?
        get() = (source as? Source.Error)?.error

    val isError: Boolean
        get() = source is Source.Error

    val isMock: Boolean
        get() = source is Source.Mock

    val isSession: Boolean
        get() = source is Source.Session

    val isUngrouped: Boolean
        get() = grouping == Grouping.UNGROUPED

    val isInTransaction: Boolean
        get() = grouping == Grouping.IN_TRANSACTION

    /**
     * This is true for both UNGROUPED and END_TRANSACTION.
     */
    val isNotInTransaction: Boolean
        get() = !isInTransaction

    val didEndTransaction: Boolean
        get() = grouping == Grouping.END_TRANSACTION

    val didNotEndTransaction: Boolean
        get() = !didEndTransaction

    /**
     * Each flag compared here derives from source or grouping, so equality rests on key, grouping
     * and source.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TaggedKeyMetadata

        if (key != other.key) return false
        if (grouping != other.grouping) return false
        if (source != other.source) return false
        if (isSynced != other.isSynced) return false
        if (isCached != other.isCached) return false
        if (isError != other.isError) return false
        if (isMock != other.isMock) return false
        if (isSession != other.isSession) return false
        if (isUngrouped != other.isUngrouped) return false
        if (isInTransaction != other.isInTransaction) return false
        if (isNotInTransaction != other.isNotInTransaction) return false
        if (didEndTransaction != other.didEndTransaction) return false
        return didNotEndTransaction == other.didNotEndTransaction
    }

    /**
     * This mixes the same values as equals with factor 31, so equal instances hash alike;
     * reassigning source changes the hash.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + grouping.hashCode()
        result = 31 * result + source.hashCode()
        result = 31 * result + isSynced.hashCode()
        result = 31 * result + isCached.hashCode()
        result = 31 * result + isError.hashCode()
        result = 31 * result + isMock.hashCode()
        result = 31 * result + isSession.hashCode()
        result = 31 * result + isUngrouped.hashCode()
        result = 31 * result + isInTransaction.hashCode()
        result = 31 * result + isNotInTransaction.hashCode()
        result = 31 * result + didEndTransaction.hashCode()
        result = 31 * result + didNotEndTransaction.hashCode()
        return result
    }

    override fun toString(): String {
        return "MetaData: key: $key, source - $source - synced: $isSynced, cached: $isCached, isError: $isError, mock: $isMock, grouping: $grouping"
    }
}
