/*
 * Turns a configured list of session observers into posts back to the app. After the manifest-load
 * event, reset subscribes to the observers list. Each emission clears the current per-item
 * subscriptions and assigns list. The list setter binds a Value for each binding item and adds
 * notification listeners for newly added notification items. Value keeps the last bound result
 * and, only on change, posts the item's action key with the event tag and value as context. store
 * and list are locked around resets and list updates, and the app is held weakly.
 */
package com.welravel.skynamespace.session

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.kotlinlogger.SkyNoOpLogger
import com.welravel.skynamespace.GardenProtocol
import com.welravel.skynamespace.NamespaceComponent
import com.welravel.skynamespace.NamespaceLogger
import com.welravel.skynamespace.db.binding.BindResources
import com.welravel.skynamespace.db.binding.Bindings
import com.welravel.skynamespace.db.binding.MainBindingProvider
import com.welravel.skynamespace.db.binding.model.NullableValue
import com.welravel.skynamespace.extensions.diff
import com.welravel.skynamespace.extensions.getIdentityHashCode
import com.welravel.skynamespace.notifications.model.NotificationObserver
import com.welravel.skynamespace.rx.NamespaceSchedulerProvider
import com.welravel.skynamespace.tag.Tag
import com.welravel.skynamespace.tag.TagInfo
import com.welravel.skynamespace.tag.TaggedKey
import com.welravel.skynamespace.tag.key
import com.welravel.skynamespace.tag.sky
import com.welravel.skynamespace.tag.unaryMinus
import com.google.gson.annotations.JsonAdapter
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.lang.ref.WeakReference

/**
 * Creates an encapsulated scope for `SessionObservers` functionality
 */
class SessionObservers(
    app: GardenProtocol,
    override val logger: SkyLogger = SkyNoOpLogger
) : NamespaceLogger {

    override val component: NamespaceComponent
        get() = NamespaceComponent.SESSION_OBSERVER
    /**
     * The identity hash code lets log lines from different instances be told apart.
     */
    override val emoji: String
        get() = "\uD83C\uDF7A [${this.getIdentityHashCode()}]"

    /**
     * When the app has been collected, the app getter returns null and each use skips its work.
     */
    private val weakApp = WeakReference(app)
    /**
     * Set only by the manifest-load handler; until then reset only clears and never subscribes.
     */
    private var manifestIsLoaded = false

    /**
     * Action observers
     */
    data class Observer(val event: Event, @JsonAdapter(TagInfoDeserializer::class) val action: TagInfo)

    /**
     * The constructor argument fills the backing field directly, so the initial value never calls
     * handler.
     */
    class Value(
        current: Any?,
        val handler: (newState: Any?, previousState: Any?) -> Unit
    ) {

        var current = current
            set(value) {
                // The handler runs only on a real change: setting "a" over "a" does nothing, while
                // setting "b" over "a" calls handler("b", "a").
                if (field != value) {
                    val oldValue = field
                    field = value
                    handler(field, oldValue)
                }
            }

        /**
         * This is the bound-value subscription, disposed by clear and removeItemFromList.
         */
        var disposable: Disposable? = null
        var bindings: Bindings<Any>? = null
    }


    /**
     * Holds the listener returned by app.on for each notification observer; the value is null if
     * the app was gone when it was registered.
     */
    private val state = mutableMapOf<Observer, NotificationObserver?>()
    /**
     * Holds the Value for each binding observer; clear disposes entries but keeps them, so their
     * current values survive a list refresh.
     */
    private val store = mutableMapOf<Observer, Value>()


    private var bindings: Bindings<SessionObservers>? = null
    /**
     * This is the subscription to the observers list, disposed and replaced on each subscribe.
     */
    private var disposable: Disposable? = null

    init {
        debug { "init SessionObservers" }
        app.on(-sky.name.space.manifest.did.load) {
            debug { "Got a manifest load event, resetting" }
            manifestIsLoaded = true
            reset("🤷 by Session local")
        }
    }

    /**
     * binding and notification are compared with == true, so null counts as off; indices supply
     * path values for the action key and the binding.
     */
    data class Event(
        @JsonAdapter(TagInfoDeserializer::class) val tag: TagInfo,
        val binding: Boolean?,
        val notification: Boolean?,
        @JsonAdapter(IndicesDeserializer::class) val indices: Map<TagInfo, String>?
    )

    private val app: GardenProtocol?
        get() = weakApp.get()

    /**
     * Assigning the empty list runs the setter, which removes the notification listeners of
     * observers no longer present.
     */
    fun clear() {
        store.forEach {
            it.value.disposable?.dispose()
        }
        bindings = null
        list = listOf()
    }

    internal fun reset(logString: String) {
        synchronized(store) {
            synchronized(list) {
                // Before the first manifest load event, a reset only clears and does not
                // subscribe. After it, the current observers stay until the new subscription's
                // first list replaces them, so events posted meanwhile (did.sign.in right after a
                // user change resets the store) are still answered.
                if (manifestIsLoaded) {
                    // The old subscription is disposed inside subscribe, so only one
                    // observers-list subscription is active at a time.
                    this.subscribe()
                } else {
                    clear()
                }
            }
        }
    }

    fun subscribe() {
        debug { "subscribe" }

        app?.also { app ->
            debug { "subscribe - existing disposable? [$disposable]" }
            disposable?.dispose()

            // Starts from an empty list and deserialises each emission as List<Observer> via the
            // type token.
            this.disposable = Bindings<List<Observer>>(BindResources(logger, app), bindingProvider = MainBindingProvider).
                    subscribeAndBind(
                        sky.ui.type.session.start.observers,
                        listOf(),
                        object : TypeToken<List<Observer>>() {})
                .observeOn(NamespaceSchedulerProvider.io)
                .subscribeOn(NamespaceSchedulerProvider.io)
                .subscribeBy(onError = {
                    err(it) { "Unable to get observers" }
                }, onNext = { result ->
                    debug { "subscribe - Got result [${result}] ${result.javaClass}" }

                    synchronized(store) {
                        // Clearing first disposes the old bindings before the setter creates
                        // replacements in store.
                        this.clear()
                        this.list = result
                    }
                })
        }
    }

    /**
     * A list of [Observer] items; setting it refreshes the bindings and notification listeners
     */
    var list: List<Observer> = listOf()
        set(updatedList) {
            field = updatedList
            debug { "Updating list to $list"}

            list.filter { item -> item.event.binding == true }.also { items ->
                items.forEach { item ->
                    debug { "Adding bindings" }
                    // Every binding item is rebound on each assignment, not only new ones; the
                    // previous current value carries over through value().
                    val value = value(item)
                    app?.run {
                        registerBinding(this, item, value)
                    }
                }
            }

            debug { "About to check list $list" }
            debug { "About to check state $state" }

            // The new list is compared with the observers that currently have notification
            // listeners, giving the ones to add and the ones to drop.
            val (newEntries, deleted) = list.diff(state.keys)

            debug { "added [$newEntries], removed [$deleted]" }

            newEntries.filter { item -> item.event.notification == true }.also { items ->
                items.forEach { item ->
                    debug { "Adding notification listeners $item" }
                    this@SessionObservers.state[item] = app?.on(-item.event.tag) { message ->
                        with(item.action.key.optionallyWithPath(message.key.context + (item.event.indices ?: mapOf()))) {
                            app?.post(this, null, message.context)
                        }
                    }
                }
            }

            deleted.also { oldItems ->
                oldItems.forEach { removeItemFromList(it) }
            }
        }

    /**
     * Starts from the previous entry's current, so a rebound item that receives the same value
     * again does not post. The new Value replaces the old one in store.
     */
    private fun value(item: Observer) = Value(store[item]?.current) { value, previousValue ->

        val key = item.action.key.optionallyWithPath(item.event.indices ?: mapOf())

        val context = mutableMapOf<TaggedKey, String>()
        // The value is stringified, so a null result is sent as "null".
        context[-item.event.tag] = "$value"

        debug { "Got a value [$value] going to post to $key with $context" }

        // if ui/device/app/prefix is added - don't post
        if (context.containsKey(-sky.ui.device.app.prefix.value) && previousValue == null) {
            info { "Not posting prefix update" }
        } else {
            this@SessionObservers.app?.post(key, null, context)
        }
    }.also { store[item] = it }

    /**
     * A notification listener is completed and a binding subscription disposed, depending on which
     * flags the item has.
     */
    private fun removeItemFromList(item: Observer) {
        if (item.event.notification == true) {
            this.state.remove(item)?.also {
                it.onComplete()
            }
        }

        if (item.event.binding == true) {
            val value = this.store.remove(item)
            value?.disposable?.dispose()
        }
    }

    /**
     * Binds the event tag with nullable support, so null results still reach Value.current and can
     * trigger a post.
     */
    private fun registerBinding(
        garden: GardenProtocol,
        binding: Observer,
        value: Value
    ) {
        debug { "Binding to [${binding.event.tag}]" }

        // Scaffold and store the binding
        val typeBinding: Bindings<Any> = Bindings<Any>(BindResources(logger, garden), bindingProvider = MainBindingProvider)
        // Keeps the Bindings instance referenced from the Value for as long as its subscription
        // lives.
        value.bindings = typeBinding

        debug { "start Bindings [${typeBinding.getIdentityHashCode()} for this ${this.getIdentityHashCode()}]" }

        // Indices become untagged tags by id: {X:"5"} gives [(Tag(X.id), "5")], and null indices
        // give an empty list.
        val untaggedIndices = binding.event.indices?.map { Tag(it.key.id) to it.value } ?: listOf()

        val bind: Observable<NullableValue<Any>> =
            typeBinding.bindSupportNull(
                binding.event.tag, untaggedIndices, object:
                    TypeToken<Any>() {})
        debug { "Got bindings ${typeBinding.getIdentityHashCode()} / bind $bind for [${binding.event.tag}]" }
        value.disposable = bind
            .observeOn(NamespaceSchedulerProvider.io)
            .subscribeOn(NamespaceSchedulerProvider.io)
            .subscribeBy(onError = {
                err(it) { "Error getting ${binding.event.tag} [${binding.event.tag}]" }
            }, onComplete = {
                debug { "Binding to [${binding.event.tag}] subscription completed" }
            }, onNext = { result ->
                debug { "[${typeBinding.getIdentityHashCode()}] observer - ${binding.event.tag.id} result [${result}] [${result.javaClass}]" }
                debug { "[${typeBinding.getIdentityHashCode()}] observer - ${binding.event.tag.id} current is ${value.current}" }

                value.current = result.value
            })
    }
}
