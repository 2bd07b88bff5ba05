/*
 * Session data that records which keys are written during a transaction and skips subscriber
 * notification while that transaction is open. The `transaction` field is the shared state: `set`
 * adds each key to its key set, and `isInTransaction` reads whether it has ended. Outside a
 * transaction, `updateSubscribers` sends Session-sourced, ungrouped metadata.
 */
package com.welravel.skynamespace.session.transaction

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.kotlinlogger.SkyNoOpLogger
import com.welravel.skynamespace.NamespaceComponent
import com.welravel.skynamespace.NamespaceLogger
import com.welravel.skynamespace.db.Grouping
import com.welravel.skynamespace.db.Source
import com.welravel.skynamespace.db.TaggedKeyMetadata
import com.welravel.skynamespace.session.SessionData
import com.welravel.skynamespace.session.model.SubscribedStore
import com.welravel.skynamespace.tag.TaggedKey

class TransactionalSessionData(
    subscribedStore: SubscribedStore,
    logger: SkyLogger = SkyNoOpLogger,
) :
    SessionData(subscribedStore, logger),
    NamespaceLogger {

    var transaction: Transaction? = null

    override val component: NamespaceComponent
        get() = NamespaceComponent.TRANSACTION
    override val emoji: String
        get() = super<SessionData>.emoji
    override val isInTransaction: Boolean
        get() = transaction?.let { !it.hasEnded } ?: false

    override fun set(key: TaggedKey, to: Any?) {
        debug { "🚨 set: key [$key] to [$to]" }
        // Records the key whenever any transaction is assigned, even an ended one; does nothing
        // when null.
        transaction?.keys?.add(key)
        super.set(key, to)
    }

    override fun updateSubscribers(key: TaggedKey) {
        // Notifications made while the transaction is open are dropped here, not queued.
        if (isInTransaction) return
        debug { "🔥 ** updateSubscribers [$key] **" }
        updateSubscribers(TaggedKeyMetadata(key, Source.Session, Grouping.UNGROUPED))
    }
}
