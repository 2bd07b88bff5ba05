/*
 * Wraps a Session so that keys written through set(key, to) are recorded in a Transaction, and
 * announces those keys to subscribers when end() is called. On construction the instance puts its
 * Transaction into the session data. A call to transaction() builds a nested instance one level
 * deeper on the same session and runs the block against it. Afterwards the outer instance copies
 * the nested keys into its notify set and ends the nested one. end() sends IN_TRANSACTION updates
 * for its own keys, and only a non-nested instance then sends END_TRANSACTION updates for its own
 * keys plus the notify keys. All other reads, writes, clears and subscriptions forward straight to
 * the wrapped session.
 */
package com.welravel.skynamespace.session.transaction

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.kotlinlogger.SkyNoOpLogger
import com.welravel.kotlinlogger.SkyPrintlnLogger
import com.welravel.skynamespace.NamespaceComponent
import com.welravel.skynamespace.NamespaceLogger
import com.welravel.skynamespace.db.Grouping
import com.welravel.skynamespace.db.Metadata
import com.welravel.skynamespace.db.Source
import com.welravel.skynamespace.db.StoreResult
import com.welravel.skynamespace.db.TaggedKeyMetadata
import com.welravel.skynamespace.extensions.identityHashCode
import com.welravel.skynamespace.extensions.inspect
import com.welravel.skynamespace.session.Session
import com.welravel.skynamespace.session.SessionData
import com.welravel.skynamespace.session.SessionState
import com.welravel.skynamespace.tag.Path
import com.welravel.skynamespace.tag.Tag
import com.welravel.skynamespace.tag.TagInfo
import com.welravel.skynamespace.tag.TaggedKey
import com.welravel.storage.DataPersistence
import com.google.gson.reflect.TypeToken

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.parallel.ParallelFlowable

/**
 * isNested decides whether end() also sends END_TRANSACTION updates; within this class only
 * transaction() creates instances with it set to true.
 */
class TransactionAwareSessionData(
    val sessionState: Session,
    level: Int = 0,
    override val logger: SkyLogger = SkyNoOpLogger,
    private val isNested: Boolean = false,
) : SessionState, NamespaceLogger {

    /**
     * The init block hands this same object to the session data, so keys added here are visible
     * through the data's transaction reference.
     */
    val transaction: Transaction = Transaction(level)
    /**
     * Filled only by transaction() with the keys of nested blocks; end() reads it only when this
     * instance is not nested.
     */
    private val notifyKeys = mutableSetOf<TaggedKey>()

    /**
     * Throws ClassCastException if the session data is not a TransactionalSessionData. Every
     * construction, nested ones included, replaces the transaction held by the session data.
     */
    init {
        debug { "🌕 init" }
        (sessionState.data as TransactionalSessionData).transaction = transaction
    }

    override val component: NamespaceComponent
        get() = NamespaceComponent.TRANSACTION

    override val emoji: String
        get() = "💾 Transaction [${this.identityHashCode}]"

    /**
     * Notifies subscribers of every key set in this transaction. A transaction that is not nested
     * additionally sends the end-of-transaction update for its own keys and the collected notify keys.
     */
    fun end() {
        debug { "⚠️ End" }

        transaction.hasEnded = true
        val endingTransaction = !isNested
        debug { "updateSubscribers: $endingTransaction ${transaction.identityHashCode} keys [${transaction.keys.size}]" }
        // First pass, done by nested and outer instances alike: each key recorded here gets an
        // IN_TRANSACTION update.
        for (key in transaction.keys) {
            val metadata = TaggedKeyMetadata(
                key = key,
                source = Source.Session,
                grouping = Grouping.IN_TRANSACTION
            )
            debug { "end: calling updateSubscribers for $key" }
            sessionState.data.updateSubscribers(metadata)
        }

        if (endingTransaction) {
            debug { "updateSubscribers: Ending transaction update ${transaction.identityHashCode}" }
            // Set union, so a key present in both sets is announced once. For example, own keys
            // {a, b} and notify keys {b, c} give a, b and c.
            val allKeys = transaction.keys.plus(notifyKeys)
            debug { "⭐️ updateSubscribers: Ending transaction update [${allKeys.inspect()}]" }
            for (key in allKeys) {
                val metadata = TaggedKeyMetadata(
                    key = key,
                    source = Source.Session,
                    grouping = Grouping.END_TRANSACTION
                )
                debug { "⭐️ updating for $key" }
                sessionState.data.updateSubscribers(metadata)
            }
        }
    }

    /**
     * Only this overload records the key. The other set overloads forward directly, so their keys
     * are never announced by end().
     */
    override fun set(key: TaggedKey, to: Any): Single<Boolean> {
        debug { "Adding $key = [$to] to transaction ${transaction.identityHashCode}" }
        transaction.keys.add(key)
        return sessionState.set(key, to)
    }

    override fun transaction(execute: SessionState.() -> Unit) {
        debug { "Starting nested transaction" }
        // Shares the wrapped session, goes one level deeper and always logs with SkyPrintlnLogger,
        // whatever this instance's logger is.
        val data = TransactionAwareSessionData(
            sessionState = this.sessionState,
            level = transaction.level + 1,
            isNested = true,
            logger = SkyPrintlnLogger
        )

        try {
            execute(data)
        } finally {
            debug { "⚠️ Finishing nested transaction [level ${transaction.level}]" }
            // This adds the nested transaction's keys, so the outer scope announces them at its
            // end.
            notifyKeys.addAll(data.transaction.keys)
            // Runs even when execute throws. Because the nested instance is marked nested, its
            // end() sends only IN_TRANSACTION updates.
            data.end()
            debug { "⚠️ Finishing nested transaction." }
        }
    }

    /**
     * From here on, members forward unchanged to sessionState and neither record keys nor touch
     * notifyKeys.
     */
    override fun clear(path: Path) = sessionState.clear(path)

    override fun clear(tag: Tag) = sessionState.clear(tag)

    override fun clear(tag: TagInfo) = sessionState.clear(tag)

    override fun clear(key: TaggedKey) = sessionState.clear(key)

    override fun clearUserAndReturnId(): String? = sessionState.clearUserAndReturnId()

    override fun clearUserData() = sessionState.clearUserData()

    override fun <T : Any> get(path: Path, typeToken: TypeToken<T>): T = sessionState.get(path, typeToken)

    override fun <T : Any> get(tag: Tag, typeToken: TypeToken<T>): T = sessionState.get(tag, typeToken)

    override fun <T : Any> get(tag: TagInfo, typeToken: TypeToken<T>): T = sessionState.get(tag, typeToken)

    override fun <T : Any> get(key: TaggedKey, typeToken: TypeToken<T>): T = sessionState.get(key, typeToken)

    override val data: SessionData
        get() = sessionState.data

    override val device: DataPersistence
        get() = sessionState.device

    override fun getEach(item: TagInfo, collection: Path): Single<Pair<List<Any>, Metadata>> = sessionState.getEach(item, collection)

    override fun getFrom(path: Path): Single<StoreResult> = sessionState.getFrom(path)

    override val hasTrackingId: Boolean
        get() = sessionState.hasTrackingId

    override val trackingId: String?
        get() = sessionState.trackingId

    /**
     * Comes from the wrapped session, not from this instance's hasEnded flag.
     */
    override val isInTransaction: Boolean get() = sessionState.isInTransaction

    override fun set(key: TaggedKey, to: () -> Any): Single<Boolean> = sessionState.set(key, to)

    override fun set(path: Path, to: Any) = sessionState.set(path, to)

    override fun set(path: Path, to: () -> Any) = sessionState.set(path, to)

    override fun set(tag: Tag, to: Any) = sessionState.set(tag, to)

    override fun set(tag: Tag, to: () -> Any) = sessionState.set(tag, to)

    override fun set(tag: TagInfo, to: Any) = sessionState.set(tag, to)

    override fun set(tag: TagInfo, to: () -> Any) = sessionState.set(tag, to)

    override fun subscribe(toPath: Path, identityHashCode: String): ParallelFlowable<StoreResult> = sessionState.subscribe(toPath, identityHashCode)

    override fun <T : Any> update(key: TaggedKey, typeToken: TypeToken<T>, transform: (Result<T>) -> T?) = sessionState.update(key, typeToken, transform)
}
