/*
 * Combines a store, a notification center and session state into one namespace object that routes
 * reads and subscriptions by tag: audience paths go to personalization, collection or
 * session-state paths go to the in-memory state, and all other paths go to the store under the
 * current path prefix. Construction loads the shared manifest grammar if it is still empty, then
 * starts the ticker and event-horizon services. It then resolves the path prefix, starts analytics
 * and personalization, and publishes itself as LastGarden. Property-level observers then turn UI
 * and user notifications into state posts, session sets, function requests, actions, calls and
 * mutations. Prefix values reach prefixHandler through store subscriptions or the prefixOverride
 * setter.
 */
package com.welravel.skynamespace

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.kotlinlogger.SkyNoOpLogger
import com.welravel.skynamespace.db.Metadata
import com.welravel.skynamespace.db.Store
import com.welravel.skynamespace.db.StoreResult
import com.welravel.skynamespace.db.firestore.FirestoreSubscriptions
import com.welravel.skynamespace.db.firestore.SkyFirestore
import com.welravel.skynamespace.experience.Experience
import com.welravel.skynamespace.extensions.identityHashCode
import com.welravel.skynamespace.notifications.NotificationCenter
import com.welravel.skynamespace.notifications.SkyNotificationCenter
import com.welravel.skynamespace.notifications.model.NotificationObserver
import com.welravel.skynamespace.personalization.AdobePrivacyManager
import com.welravel.skynamespace.personalization.Analytics
import com.welravel.skynamespace.personalization.NamespacePersonalization
import com.welravel.skynamespace.rx.NamespaceSchedulerProvider
import com.welravel.skynamespace.session.EventHorizon
import com.welravel.skynamespace.session.ServiceStarter
import com.welravel.skynamespace.session.SessionObservers
import com.welravel.skynamespace.session.SessionState
import com.welravel.skynamespace.session.TickerState
import com.welravel.skynamespace.session.handleRequest
import com.welravel.skynamespace.session.deeplinks.DeepLinks
import com.welravel.skynamespace.tag.Path
import com.welravel.skynamespace.tag.PathPrefix
import com.welravel.skynamespace.tag.TagInfo
import com.welravel.skynamespace.tag.TaggedKey
import com.welravel.skynamespace.tag.manifest.ClassManifestLoader
import com.welravel.skynamespace.tag.manifest.JSONManifest
import com.welravel.skynamespace.tag.manifest.Manifest
import com.welravel.skynamespace.tag.manifest.ManifestLoader
import com.welravel.skynamespace.tag.invoke
import com.welravel.skynamespace.tag.prefixed
import com.welravel.skynamespace.tag.sky
import com.welravel.skynamespace.tag.isOf
import com.welravel.skynamespace.tag.isCollectionOrSessionState
import com.welravel.skynamespace.tag.unaryMinus
import com.welravel.skynamespace.util.Restartable
import com.sky.experience.core.MobilePrivacyStatus

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.parallel.ParallelFlowable

/**
 * Store and NotificationCenter calls are delegated, except getEach, getFrom, subscribe and post,
 * which are overridden below and take precedence over the delegates.
 */
class Garden<StoreInstance : Store, FunctionsInstance : SkyFirestore.Functions>(
    // Dependencies
    val store: StoreInstance,
    val functions: FunctionsInstance,
    val firestore: SkyFirestore.Firestore,
    // Initial state
    override var state: SessionState,
    override val logger: SkyLogger = SkyNoOpLogger,
    shouldLogNotifications: Boolean = false,
    override val center: NotificationCenter = SkyNotificationCenter(logger, shouldLogNotifications),
    prefixOverride: String? = null,
    prefix: PathPrefix? = null,
    withDeepLinks: Boolean = false,
    // Addons
    experience: Experience,
    shouldLogAnalytics: Boolean = false,
    isProduction: Boolean = false,
    defaultPrivacyStatus: MobilePrivacyStatus = MobilePrivacyStatus.OPT_IN,
    tickerState: ServiceStarter = TickerState(logger),
    eventHorizon: ServiceStarter = EventHorizon(logger),
    manifestLoader: ManifestLoader = ClassManifestLoader,
    prefixHandler: GardenPrefixHandler<StoreInstance>? = null
) : GardenProtocol, Store by store, NotificationCenter by center, NamespaceLogger {

    /**
     * Only created when no explicit prefix is passed to the constructor.
     */
    override var observers: SessionObservers? = null
    /**
     * Together with isFirstRun, this filters repeated prefix values so the handler sees each
     * distinct value once in a row.
     */
    internal var lastPrefixUpdate = ""
    internal var isFirstRun = true

    override val component = NamespaceComponent.GARDEN

    override var pathPrefix = PathPrefix.empty

    override val scheduledActions: MutableList<Restartable<GardenProtocol>>
        get() = _scheduledActions

    private val _scheduledActions = mutableListOf<Restartable<GardenProtocol>>()

    /**
     * Holds the prefix-value and prefix-override subscriptions opened during init.
     */
    private var prefixDisposable = CompositeDisposable()

    private val privacyManager =
        AdobePrivacyManager(experience, logger, defaultPrivacyStatus)

    val analytics =
        Analytics(this, privacyManager, experience, logger, shouldLogAnalytics)

    private val personalization =
        NamespacePersonalization(
            experience,
            this,
            isProduction,
            logger
        )

    /**
     * The constructor value is assigned without running this setter, so the handler only hears
     * about overrides set later, such as from the override subscription.
     */
    override var prefixOverride: String? = prefixOverride
        set(value) {
            // Non-null values go to the handler before being stored; assigning null stores it
            // without notifying the handler.
            value?.let {
                prefixHandler.onPrefixUpdate(it)
            }
            field = value
        }

    /**
     * If no handler is injected, a default one is built around this garden, its store and the
     * manifest loader.
     */
    internal var prefixHandler = prefixHandler ?: GardenPrefixHandler(this, store, manifestLoader, logger)

    private var deepLinks: DeepLinks? = null

    init {
        // Manifest is shared, so only the first garden to see an EMPTY grammar loads it; later
        // gardens reuse it.
        val instance = Manifest
        if (instance.grammar == JSONManifest.EMPTY) {
            debug { "grammar: loading" }
            instance.grammar = JSONManifest.grammar(manifestLoader)
            instance.load(instance.grammar)
            debug { "grammar: loaded" }
        }

        // Both services start with this instance before the prefix is resolved or analytics is
        // running.
        tickerState.start(this)
        eventHorizon.start(this)

        // Records the grammar's id in session state.
        this.state.set(-sky.name.space.manifest.state, sky.name.space.manifest.state.grammar._id)
        // An explicit prefix wins and skips both the prefix-value subscription and
        // SessionObservers. Otherwise, a constructor override fixes the prefix and is mirrored
        // into state; with neither, the prefix comes from the subscribed store value.
        if (prefix != null) {
            pathPrefix = prefix
        } else {
            if (prefixOverride == null) {
                debug { "prefix: subscribing to prefix value" }
                prefixDisposable.add(subscribeToPrefixUpdate(sky.name.space.prefix.value()))
            } else {
                pathPrefix = PathPrefix.init(prefixOverride)
                this.state.set(-sky.name.space.prefix.override, prefixOverride)

            }
            this.observers = SessionObservers(this, logger)
        }
        debug { "prefix: subscribing to prefix override" }
        // This override subscription is opened in every case, so a later override can still
        // replace the prefix.
        prefixDisposable.add(
            subscribeToPrefixUpdate(
                sky.name.space.prefix.override()
            )
        )

        debug { "analytics: starting" }
        analytics.start()

        personalization.start(this)

        // Because property initializers after the init block run later, this is assigned before
        // the observers declared below are registered.
        LastGarden = this

        if (withDeepLinks) {
            deepLinks = DeepLinks(this, logger, !isProduction)
        }
    }

    private val states = center.on(
        -sky.ui.type.session.state.value, StatesHandler(this)
    )

    private val changes = center.on(-sky.ui.type.control.event.value.change) { change ->
        info { "changes: $change" }
        // Only entries tagged as session-state values are reposted. The context merges the change
        // key's path context first and then the entry's own, so the entry wins on duplicate tags.
        // For example, {a:1} then {a:2, b:3} gives {a:2, b:3}.
        change.context.forEach { (k, v) ->
            if (k.tag.isOf(sky.ui.type.session.state.value)) {
                val ctx = mutableMapOf<TagInfo, String>().apply {
                    putAllOrEmpty(change.key.path?.context)
                    putAllOrEmpty(k.path?.context.orEmpty())
                }
                val trigger = k.optionallyWithPath(ctx)
                info { "changes: post $v to $trigger" }
                center.post(v.toString(), trigger)
            }
        }
    }

    private val session = center.on(-sky.ui.type.action.then.set.session.state) { action ->
        debug { "session: $action" }

        // The action's data becomes key-value pairs handed to handleSessionSet. If the action
        // carries no data, an analytics error is posted instead of touching state.
        action.action?.data?.toListOfKeyValues()?.toMapped()?.let {
            handleSessionSet(it)
        } ?: "Action does not carry data $action".let {
            center.post(sky.ux.type.analytics.error, IllegalStateException(it), null)
        }
    }

    private val requests = center.on(-sky.ui.type.action.then.request.function) {
        debug { "requests: function" }

        // The original notification rides along in the fetch's extra map so handleRequest can
        // reach it with the fetched result.
        fetch<TagInfo>(it.key, mapOf("notification" to it)) { fetched -> handleRequest(fetched) }
    }

    private val actions = center.on(-sky.ui.type.action) { action ->
        info { "actions: $action" }
        handleAction(action.key)
    }

    private val calls: NotificationObserver = center.on(
        -sky.user.type.request.by.call
    ) { callRequest ->
        debug { "calls: $callRequest" }

        // A fresh GardenCalls is built for every call request.
        GardenCalls(this)(callRequest)
    }

    private val mutations: NotificationObserver = center.on(
        -sky.user.type.request.by.mutation
    ) { mutationRequest ->
        debug { "mutations: $mutationRequest" }

        // The mutation is written as one batch; its outcome reaches the request's state.
        GardenMutations(this)(mutationRequest)
    }

    private fun <K, V> MutableMap<K, V>.putAllOrEmpty(from: Map<out K, V>?) = putAll(from ?: mapOf())

    /**
     * Goes through this class's subscribe, so the tag's routing rules apply. Results are observed
     * on the io scheduler and merged back into one sequence.
     */
    private fun subscribeToPrefixUpdate(tag: TagInfo): Disposable =
        subscribe(tag.path(), identityHashCode)
            .runOn(NamespaceSchedulerProvider.io)
            .sequential()
            .doOnError {
                err(it) { "setPathPrefix: onError for $tag" }
            }
            .subscribe({
                debug { "setPathPrefix: $tag -> $it" }
                // Anything other than a String value is dropped silently.
                val value = (it as? StoreResult.Value)?.value as? String ?: return@subscribe
                if (tag.isOf(sky.name.space.prefix.override)) {
                    // Assigning only on change avoids re-running the setter, and so re-notifying
                    // the handler, for a repeated override.
                    if (prefixOverride != value)
                        prefixOverride = value
                } else if (isFirstRun || lastPrefixUpdate != value) {
                    // only hand over a prefix that differs from the last one seen
                    isFirstRun = false
                    lastPrefixUpdate = value
                    prefixHandler.onPrefixUpdate(value)
                }
            }, {
                err(it) { "setPathPrefix: onError for $tag" }
            })

    internal fun clearDown(){
        prefixHandler.clearDown()
    }

    override val emoji: String
        get() = "\uD83C\uDF40"

    override val isInTransaction: Boolean
        get() {
            // Both the log check and the returned value read the session state's flag.
            if (state.data.isInTransaction) {
                debug { "isInTransaction: session state is in a transaction" }
            }
            return state.data.isInTransaction
        }

    override fun getEach(item: TagInfo, collection: Path): Single<Pair<List<Any>, Metadata>> {
        debug { "getEach: $item" }
        // Only the collection path is prefixed; the item tag is passed through unchanged.
        return store.getEach(item, collection.prefixed(pathPrefix))
    }

    override fun getFrom(path: Path): Single<StoreResult> =
        if (path.tag.withoutDSL.isOf(sky.ux.type.analytics.audience)) {
            personalization.getFrom(path)
        } else if (path.tag.isCollectionOrSessionState) {
            debug { "getFrom: state $path" }
            state.getFrom(path)
        } else {
            debug { "getFrom: store ${path.prefixed(pathPrefix)} [$path]" }
            // Only store-bound paths get the prefix; state and audience paths keep their raw form.
            store.getFrom(path.prefixed(pathPrefix))
        }

    override fun subscribe(toPath: Path, identityHashCode: String): ParallelFlowable<StoreResult> =
        if (toPath.tag.withoutDSL.isOf(sky.ux.type.analytics.audience)) {
            debug { "subscribe: to audience $toPath for [$identityHashCode]" }
            personalization.subscribe(toPath, identityHashCode)
        } else if (toPath.tag.isCollectionOrSessionState) {
            debug { "subscribe: to state $toPath for [$identityHashCode]" }
            state.subscribe(toPath, identityHashCode)
        } else {
            debug { "subscribe: to path ${toPath.prefixed(pathPrefix)} [$toPath] for [$identityHashCode]" }
            store.subscribe(toPath.prefixed(pathPrefix), identityHashCode)
        }

    override fun post(value: String, ofKey: TaggedKey, source: Any?) {
        // State is written before the notification goes out, so observers reading state see the
        // new value.
        state.set(ofKey, value)
        center.post(value, ofKey, source)
    }

    override fun reset(s: String) {
        // Runs when observers exist, then restarts scheduled actions in every case.
        observers?.reset("$s by Garden")
        resetScheduledActions()
    }

    override fun signIn(userId: String, trackingId: String, oAuth: String, setAuthenticatedState: Boolean) {
        debug { "signIn: $userId" }
        try {
            // Fails with IllegalStateException if any credential is blank. The message reports
            // which ones are blank without including their values.
            check(userId.isNotBlank() && trackingId.isNotBlank() && oAuth.isNotBlank()) {
                "userId is blank : ${userId.isBlank()} \n  trackingId is blank: ${trackingId.isBlank()} \n oauth is blank: ${oAuth.isBlank()}"
            }
            post(-sky.ui.type.session.event.will.sign.`in`)
            // User id and tracking id are set in one transaction; the OAuth token is set
            // separately afterwards.
            state.transaction {
                set(-sky.user.id, userId)
                set(-sky.user.tracking.id, trackingId)
            }
            state.set(-sky.user.token.OAuth, oAuth)
            post(-sky.ui.type.session.event.did.sign.`in`)
            debug { "signIn: signed in $userId" }
            // Observers and scheduled actions restart only after did-sign-in has been posted.
            reset("\uD83E\uDDD6for Garden")
            if (setAuthenticatedState) {
                state.set(sky.ui.device.app.`is`.authenticated, true)
            }
        } catch (e: Exception) {
            err(e) { "signIn: failed ${e.message}" }
            post(sky.ux.type.analytics.error, IllegalStateException("Failed to sign in due to ${e.message}"), null)
            throw e
        }
    }

    override fun signOut() {
        debug { "signOut" }
        post(-sky.ui.type.session.event.will.sign.out)
        val id = state.clearUserAndReturnId()
        // Subscription removal is skipped when no user id was stored. Otherwise the id is compiled
        // as a regular-expression pattern for matching.
        if (!id.isNullOrEmpty()) {
            debug { "signOut: removing subscriptions for $id" }
            FirestoreSubscriptions.remove(Regex(id))
        }
        post(-sky.ui.type.session.event.did.sign.out)
    }

    companion object
}
