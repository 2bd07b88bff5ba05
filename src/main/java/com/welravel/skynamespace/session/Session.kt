/*
 * Session keeps session values in memory through SessionData. For keys tagged as stored session
 * state, it also mirrors the values to device persistence, picked by the current tracking id.
 * Reads try memory first, and only stored keys fall back to the device, where the parsed result is
 * cached in memory. Writes to stored keys reach the device as JSON before memory changes, while
 * clears delete device copies first and memory last. Transactions run a block against a separate
 * Session over TransactionalSessionData and are tracked in activeTransactions.
 */
package com.welravel.skynamespace.session

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.kotlinlogger.SkyNoOpLogger
import com.welravel.skynamespace.NamespaceComponent
import com.welravel.skynamespace.NamespaceLogger
import com.welravel.skynamespace.Tag_sky_db_collection_id
import com.welravel.skynamespace.compute.model.AnyStoredData
import com.welravel.skynamespace.db.Metadata
import com.welravel.skynamespace.db.Store
import com.welravel.skynamespace.db.StoreResult
import com.welravel.skynamespace.db.binding.model.MissingData
import com.welravel.skynamespace.db.binding.utils.GsonProvider
import com.welravel.skynamespace.session.model.ComputedData
import com.welravel.skynamespace.session.transaction.TransactionAwareSessionData
import com.welravel.skynamespace.session.transaction.TransactionalSessionData
import com.welravel.skynamespace.tag.Path
import com.welravel.skynamespace.tag.Tag
import com.welravel.skynamespace.tag.TagInfo
import com.welravel.skynamespace.tag.TaggedKey
import com.welravel.skynamespace.tag.isNotOf
import com.welravel.skynamespace.tag.isOf
import com.welravel.skynamespace.tag.sky
import com.welravel.skynamespace.tag.unaryMinus
import com.welravel.storage.DataPersistence
import com.welravel.storage.toUTF8ByteArray
import com.welravel.storage.toUTF8String
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.parallel.ParallelFlowable
import kotlin.Pair

class Session(
  override val logger: SkyLogger = SkyNoOpLogger,
  override val data: SessionData = SessionData(logger = logger),
  private val deviceStore: PersonalizedStore
) : SessionState, Store, NamespaceLogger {

  override val component: NamespaceComponent
    get() = NamespaceComponent.SESSION

  /**
   * True while at least one transaction block started by transaction is still running.
   */
  override val isInTransaction: Boolean get() = activeTransactions.isNotEmpty()

  /**
   * Builds a Session over TransactionalSessionData that shares this session's subscribed store and
   * wraps it at level 0. It stays registered while execute runs, and the finally block ends and
   * unregisters it even when execute throws.
   */
  override fun transaction(execute: SessionState.() -> Unit) {
    debug { "About to start transaction " }
    val datum = TransactionAwareSessionData(Session(logger, TransactionalSessionData(data.subscribedStore, logger), deviceStore), 0, logger)
    activeTransactions.add(datum)
    try {
      execute(datum)
    } finally {
      debug { "⚠️ Finishing transaction [${datum.transaction.level}]" }
      datum.end()
      activeTransactions.remove(datum)
      debug { "⚠️ Finishing transaction in nested transaction? ${isInTransaction}" }
    }
  }

  override fun clear(key: TaggedKey) {
    clearDataWithAction(key) {
      data[it] = null
    }
  }

  override fun <T : Any> get(key: TaggedKey, typeToken: TypeToken<T>): T {
    // Keys are normalised with the volatile indices before lookup, so get and set address the same
    // entry.
    val key = key.unlessTagOptionallyWithSessionStatePath()
    val data = this.data[key]
    return when {
      data != null -> {
        // A memory value whose runtime class equals the token's raw type is returned
        // uncast-checked. MissingData yields its default, and any other value is decoded through
        // AnyStoredData.
        if (data::class.java == typeToken.rawType) data as T
        else when (data) {
          is MissingData -> data.defaultValue as T
          else -> AnyStoredData(data).decode(typeToken)
        }
      }
      // On a memory miss only stored-value keys reach the device, and every other key throws
      // IllegalArgumentException.
      key.tag.isOf(sky.ui.type.session.state.stored.value) -> {
        val foundData = device.read(listOf(key.string)).toUTF8String()
        debug { "get: got data from store [$foundData]" }
        try {
          val valueFromData =
            GsonProvider.instance.fromJson<T>(foundData, typeToken.type)
          debug { "get: got value from data [$valueFromData]" }
          // The parsed value is cached so later reads are served from memory.
          this.data[key] = valueFromData
          valueFromData
        } catch (e: JsonParseException) {
          // error() turns malformed JSON into an IllegalStateException naming the raw text and the
          // type.
          error("[$foundData] is not of type [$typeToken]")
        }
      }
      else -> throw IllegalArgumentException("$key is not a stored value")
    }
  }

  override fun set(key: TaggedKey, to: () -> Any): Single<Boolean> = set(key, ComputedData(key, to))

  override fun set(key: TaggedKey, to: Any): Single<Boolean> {
    debug { "set - key [$key] to [$to]" }
    val key = key.unlessTagOptionallyWithSessionStatePath()
    if (key.tag.isOf(sky.ui.type.session.state.stored.value)) {
      debug { "setting into device - key [$key] to [$to]" }
      // A ComputedData is evaluated here so the device receives the produced value, while memory
      // still stores the ComputedData itself.
      val computedToOrTo = (to as? ComputedData)?.value?.invoke() ?: to
      val thisTo = GsonProvider.instance.toJson(computedToOrTo)
      debug { "setting into device - key [$key] to [$thisTo]" }
      // The device path is the key string split on dots, so "a.b" becomes ["a", "b"].
      device.write(thisTo.toUTF8ByteArray(), key.string.split("."))
      // The tracking id is also written to shared storage unless the current device already is the
      // shared one.
      if (key.id == sky.user.tracking.id._id) {
        if (device != deviceStore.shared) {
          deviceStore.shared.write(thisTo.toUTF8ByteArray(), key.string.split("."))
        }
      }
    }
    data[key] = to
    return Single.just(true)
  }

  override fun getEach(item: TagInfo, collection: Path): Single<Pair<List<Any>, Metadata>> {
    return data.getEach(item, collection)
  }

  override val emoji = "💾"

  override fun getFrom(path: Path): Single<StoreResult> {
    return data.getFrom(path)
  }

  override fun subscribe(toPath: Path, identityHashCode: String): ParallelFlowable<StoreResult> {
    return data.subscribe(toPath, identityHashCode)
  }

  override fun clearUserData() {
    clearDataWithAction(-sky.user.tracking.id) {
      this.data.subscribedStore.subscribers.remove(it)?.onComplete()
      this.data[it] = null
    }
  }

  /**
   * For the tracking id, every other non-shared key in the store and in the subscriber map is
   * cleaned first, so a key present in both maps is passed twice. Device copies are then deleted,
   * and cleanUpAction runs on the key itself last.
   */
  private fun clearDataWithAction(key: TaggedKey, cleanUpAction: (TaggedKey) -> Unit) {
    debug { "clear [$key]" }
    // Clearing the tracking id also clears every value that is not shared
    if (key.id == sky.user.tracking.id._id) {
      debug { "clearing tracking id so clear all non shared values" }
      // map copies the keys into a list before cleanUpAction runs, so entries removed during the
      // loop don't disturb the iteration.
      data.subscribedStore.store.map { it.key }
        .filter {
          it.tag != key.tag && TagInfo.init(it.tag.id)
            .isNotOf(sky.ui.type.session.state.shared.value)
        }
        .forEach {
          debug { "Going to clear child [${it}]" }
          cleanUpAction(it)
        }
      data.subscribedStore.subscribers.map { it.key }
        .filter {
          it.tag != key.tag && TagInfo.init(it.tag.id)
            .isNotOf(sky.ui.type.session.state.shared.value)
        }.forEach {
          debug { "Going to clear child [${it}]" }
          cleanUpAction(it)
        }
    }
    // The device copies go before the value in memory, so a read made meanwhile on another thread
    // finds the value in memory and can't cache the device copy back after the clear.
    if (key.tag.isOf(sky.ui.type.session.state.stored.value)) {
      device.delete(key.string.split("."))
      if (key.id == sky.user.tracking.id._id) {
        // The shared copy written by set for the tracking id is removed as well.
        deviceStore.shared.delete(key.string.split("."))
      }
      // When the key without its path differs from the key, that device entry is deleted too.
      key.withoutPathIfDifferent?.let {
        device.delete(it.string.split("."))
      }
    }
    cleanUpAction(key)
  }

  override val trackingId: String?
    get() {
      return (this.data[-sky.user.tracking.id]) as? String
    }

  override val hasTrackingId: Boolean
    get() = trackingId.isNullOrEmpty().not()

  // Storage of the current user, keyed by a sanitised tracking id; shared storage when there is none
  override val device: DataPersistence
    get() {
      // Device is re-resolved on every access from the in-memory tracking id, so once that id is
      // cleared, calls fall through to shared storage. The regex maps "/", "=" and " " to "-", so
      // "ab/c=d" becomes "ab-c-d".
      val trackingId = trackingId
      debug { "device for $trackingId" }
      return trackingId
        ?.let { deviceStore.for_(it.replace("/|=|\\ ".toRegex(), "-")) }
        ?: deviceStore.shared
    }
  private val activeTransactions: MutableList<TransactionAwareSessionData> =
    mutableListOf()
}

private val volatileCollectionIds: List<Tag_sky_db_collection_id> = listOf(sky.user.id)

/**
 * Each volatile collection id is mapped to the index "ø" for key normalisation.
 */
private val volatileIndices: Map<Tag, String> = volatileCollectionIds.associateWith { "ø" }

/**
 * Used by get and set before any memory or device access.
 */
fun TaggedKey.unlessTagOptionallyWithSessionStatePath(): TaggedKey = this.tagUnlessTagOptionallyWithPath(volatileIndices)
