/*
 * Fetches personalized content for tags from a remote targeting service, decodes it by each tag's
 * declared type, and writes it into the app's state store. start registers garden handlers. A
 * manifest load binds the general target parameters, sign-in binds the user profile parameters,
 * and sign-out completes every live subscription and resets the profile parameters. A reload
 * notification prefetches the manifest's audiences and then writes their results in one
 * transaction. getFrom and subscribe both go through request. It builds a target request from the
 * tag id and both parameter maps, then stores or clears the decoded value and emits a StoreResult.
 * The app is held weakly, so most entry points return early once it is gone.
 */
package com.welravel.skynamespace.personalization

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.kotlinlogger.SkyNoOpLogger
import com.welravel.skynamespace.GardenProtocol
import com.welravel.skynamespace.NamespaceComponent
import com.welravel.skynamespace.NamespaceLogger
import com.welravel.skynamespace.compute.computeLogger
import com.welravel.skynamespace.db.Metadata
import com.welravel.skynamespace.db.ResultError
import com.welravel.skynamespace.db.Source
import com.welravel.skynamespace.db.StorageMetadata
import com.welravel.skynamespace.db.StoreResult
import com.welravel.skynamespace.db.binding.BindResources
import com.welravel.skynamespace.db.binding.Bindings
import com.welravel.skynamespace.db.binding.MainBindingProvider
import com.welravel.skynamespace.db.binding.model.MissingData
import com.welravel.skynamespace.db.binding.utils.GsonProvider
import com.welravel.skynamespace.experience.Experience
import com.welravel.skynamespace.extensions.identityHashCode
import com.welravel.skynamespace.extensions.parallelBufferFlow
import com.welravel.skynamespace.extensions.withPrefix
import com.welravel.skynamespace.notifications.model.Notification
import com.welravel.skynamespace.rx.NamespaceSchedulerProvider
import com.welravel.skynamespace.session.unlessTagOptionallyWithSessionStatePath
import com.welravel.skynamespace.tag.Path
import com.welravel.skynamespace.tag.TagInfo
import com.welravel.skynamespace.tag.TaggedKey
import com.welravel.skynamespace.tag.isOf
import com.welravel.skynamespace.tag.key
import com.welravel.skynamespace.tag.sky
import com.welravel.skynamespace.tag.manifest.Manifest
import com.welravel.skynamespace.tag.unaryMinus
import com.sky.experience.target.TargetParameters
import com.sky.experience.target.TargetPrefetch
import com.sky.experience.target.TargetRequest
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.parallel.ParallelFlowable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.ReplaySubject
import io.reactivex.rxjava3.subjects.Subject
import java.lang.ref.WeakReference

class NamespacePersonalization(
    val experience: Experience,
    app: GardenProtocol,
    private val isProduction: Boolean = false,
    override val logger: SkyLogger = SkyNoOpLogger
) : NamespaceLogger, Personalization {

    /**
     * Returns null once the GardenProtocol has been garbage collected, which is why every handler
     * copies it into a local and returns early on null.
     */
    internal val app get() = weakApp.get()

    override var isInTransaction = false
        private set
    /**
     * The weak reference keeps this component from holding the app alive.
     */
    private val weakApp = WeakReference(app)

    /**
     * Kept so that a repeated sign-in, or a sign-out, disposes the previous profile binding before
     * another one replaces it.
     */
    private var userProfileParametersDisposable: Disposable? = null

    /**
     * Both maps are replaced as a whole, never mutated in place. Every TargetParameters built
     * later copies whichever maps were set most recently.
     */
    private var parameters : Map<String, String> = mutableMapOf()
    private var profileParameters : Map<String, String> = mutableMapOf()
    /**
     * Only subscribing requests add entries. Sign-out completes every subject and empties the map,
     * so the next subscription for a key starts with a fresh BehaviorSubject.
     */
    private val subscribers = mutableMapOf<TaggedKey, Subject<StoreResult>>()

    override val component: NamespaceComponent
        get() = NamespaceComponent.PERSON

    override val emoji: String
        get() = "🕶"

    /**
     * Called with the bound profile values after sign-in and with an empty map on sign-out. Both
     * cases record a "profile" action and push the values to the user profile.
     */
    internal fun setProfileParameters(value: Map<String, String>) {
        profileParameters = value
        experience.core.trackAction("profile", analyticsData(value, app))
        experience.userProfile.updateUserAttributes(value)
    }

    override fun start(garden: GardenProtocol) {
        garden.on(-sky.app.should.reload.personalizations, ::prefetch)
        garden.on(-sky.name.space.manifest.did.load, ::makeBindings)

        garden.on(-sky.ui.type.session.event.did.sign.`in`, ::onSignIn)
        garden.on(-sky.ui.type.session.event.did.sign.out, ::onSignOut)
    }

    /**
     * Binds the general target parameters tag as a list of Parameter on the io scheduler, and
     * swaps in each new value as the parameters map.
     */
    private fun makeBindings(event: Notification) {
        debug { "Starting about to make binds - $event" }
        val app = app ?: return

        // Parameters
        val parameters = sky.app.adobe.target.parameters
        val list = emptyList<Parameter>()
        // The anonymous TypeToken subclass keeps the generic List<Parameter> type available at
        // runtime for the binding's deserializer.
        val token = object : TypeToken<List<Parameter>>() {}

        val bindings = Bindings<List<Parameter>>(
            bindResources = BindResources(
                logger = SkyNoOpLogger, store = app
            ), bindingProvider = MainBindingProvider
        )
        bindings
            .subscribeAndBind(
                tag = parameters,
                indicesWithLocalValue = emptyList(),
                type = token
            )
            .subscribeOn(NamespaceSchedulerProvider.io)
            .observeOn(NamespaceSchedulerProvider.io)
            .subscribe(
                { result ->
                    debug { "💪 Parameters - $result" }
                    this.parameters = result.toMap()
                },
                { error ->
                    val message = { "💪 - Error Parameters - ${error.message}" }
                    // On error the previous parameters map stays in effect; the failure is only
                    // logged.
                    err(error, message = message)
                }
            )
    }

    /**
     * Rebinds the user profile parameters tag for the signed-in user. Each non-null value replaces
     * the profile parameters used by later requests.
     */
    private fun onSignIn(event: Notification) {
        debug { "Binding to sky.app.adobe.target.user.profile.parameters from $event" }

        val app = app ?: return
        userProfileParametersDisposable?.dispose()

        val parameters = sky.app.adobe.target.user.profile.parameters
        val list = emptyList<Parameter>()
        val token = object : TypeToken<List<Parameter>>() {}

        // bindSupportNull delivers results whose value may be null; a null value leaves the
        // profile parameters unchanged.
        userProfileParametersDisposable = Bindings<List<Parameter>>(
            bindResources = BindResources(
                logger = SkyNoOpLogger, store = app
            ), bindingProvider = MainBindingProvider
        )
            .bindSupportNull(
                tag = parameters,
                indicesWithLocalValue = emptyList(),
                type = token
            )
            .subscribeOn(NamespaceSchedulerProvider.io)
            .observeOn(NamespaceSchedulerProvider.io)
            .subscribe(
                { result ->
                    debug { "💪 ProfileParameters $result" }
                    result.value?.let {
                        try {
                            setProfileParameters(it.toMap())
                        } catch (e: IllegalArgumentException) {
                            // Catching here posts the IllegalArgumentException to the app, so it
                            // does not escape the onNext lambda and end the binding.
                            app.post(e)
                        }
                    }
                },
                { error ->
                    val message = { "💪 - Error ProfileParameters - ${error.message}" }
                    err(error, message = message)
                }
            )
    }

    private fun onSignOut(event: Notification) {
        debug { "Sign out - clearing subscribers" }
        subscribers.values.forEach {
            // Completing each subject ends its downstream subscribers. It also makes a pending
            // subscribing callback in request return before it opens a state subscription.
            it.onComplete()
        }
        subscribers.clear()

        userProfileParametersDisposable?.dispose()
        setProfileParameters(mapOf())
    }

    /**
     * Asks the targeting service to prefetch every audience listed in the manifest with the
     * current parameters. On success it reads each audience and writes the results to state; on
     * failure it posts an analytics error and writes nothing.
     */
    private fun prefetch(event: Notification) {
        debug { "Got a prefetch event $event" }
        val app = app ?: return

        val audiences = Manifest.prefetchAudiences(app)
        // withPrefix receives true when isProduction is false, the same rule request uses for its
        // location id.
        val prefetch = audiences.map { TargetPrefetch(it.id.withPrefix(!isProduction), null) }
        val params = TargetParameters(parameters, profileParameters, null, null)
        debug { "Going to request content with $params" }

        experience.target.prefetchContent(prefetch, params) { error ->
            if (error != null) {
                app.post(sky.ux.type.analytics.error, IllegalStateException(error), null)
                return@prefetchContent
            }
            update(audiences)
        }
    }

    /**
     * Skips any audience whose path() throws. Each remaining one is read one-shot through getFrom,
     * its result is collected into a map keyed by the audience, and the map is handed to set.
     */
    internal fun update(audiences: Set<TagInfo>) {
        val map = mutableMapOf<TagInfo, StoreResult>()
        audiences.forEach { audience ->
            val path = try {
                audience.path()
            } catch (nope: Exception) {
                computeLogger.i("Compute", "Exception thrown in try fail with null [${nope.message}]")
                null
            } ?: return@forEach

            getFrom(path).subscribe {
                map[audience] = it
            }
        }

        set(map)
    }

    /**
     * Calling this throws Kotlin's NotImplementedError.
     */
    override fun getEach(item: TagInfo, collection: Path): Single<Pair<List<Any>, Metadata>> {
        TODO("getEach not implemented for Personalisation")
    }

    /**
     * The one-shot path emits exactly one StoreResult and then completes, which is what
     * singleOrError needs to succeed.
     */
    override fun getFrom(path: Path): Single<StoreResult> =
        request(path, isSubscribing = false).map { result ->
            debug { "Got data [$result] for $path" }
            result
        }.singleOrError()

    override fun subscribe(toPath: Path, identityHashCode: String): ParallelFlowable<StoreResult> =
        request(toPath, isSubscribing = true).parallelBufferFlow()

    /**
     * Every request compares the service response with the default content string built below. For
     * a subscribing request, the first callback starts a state subscription that feeds the shared
     * subject. For a one-shot request, the callback pushes its single result and completes.
     */
    private fun request(path: Path, isSubscribing: Boolean): Observable<StoreResult> {
        debug { "request - $path" }

        // The service returns this string when it has no personalized content. A response equal to
        // it is treated as a failure below.
        val defaultContent = "Default content returned for ${path.tag}"
        var subscription: Disposable? = null
        val params = TargetParameters(parameters, profileParameters, null, null)

        val key = path.key.unlessTagOptionallyWithSessionStatePath()

        // Subscriptions share one BehaviorSubject per key, so repeat subscribers get the latest
        // value; one-shot reads get a fresh subject that is never stored in the map, and that
        // replays its result and completion to a subscriber that comes after the callback.
        val subject: Subject<StoreResult> = if (isSubscribing) {
            subscribers.getOrPut(key) { BehaviorSubject.create() }
        } else {
            ReplaySubject.create()
        }

        val mBox = path.tag.id.withPrefix(!isProduction)
        val request = TargetRequest(mBox, params, defaultContent) { content ->
            val app = app ?: return@TargetRequest

            val result:  StoreResult = try {

                // Throwing here sends the default content case into the outer catch, which clears
                // the path's state and yields an Error result.
                if (content == defaultContent) throw IllegalArgumentException(defaultContent)
                // Null content or a decode failure both become MissingData, which is still stored
                // and returned as a Value. For example, "abc" for an integer tag makes toInt
                // throw, the exception is logged, and MissingData is used.
                val any = content?.let {
                    try {
                        it.decode(asTag = path.tag)
                    } catch (nope: Exception) {
                        computeLogger.i("Compute", "Exception thrown in try fail with null [${nope.message}]")
                        null
                    }
                } ?: MissingData()
                debug { "Got content $any for ${path.tag} params $params" }

                // The location is reported as displayed only when a value is produced, not on the
                // error path.
                experience.target.locationsDisplayed(listOf(mBox), params)
                app.state.set(path, any)
                StoreResult.Value(
                    value = any,
                    metadata = StorageMetadata(key = -path.tag, source = Source.Personalization)
                )
            } catch (e: Exception) {
                // A failure while clearing is only logged, so the Error result is still built and
                // emitted.
                try {
                    app.state.clear(path)
                } catch (nope: Exception) {
                    computeLogger.i("Compute", "Exception thrown in try fail with null [${nope.message}]")
                }
                StoreResult.Error(
                    error = ResultError.Other(cause = e),
                    metadata = StorageMetadata(key = -path, source = Source.Error(e))
                )
            }

            // Subscribers are not sent the callback's result directly. They receive values from
            // app.state, which was just set or cleared above, so later state changes for the path
            // also reach them.
            if (isSubscribing) {
                if (subject.hasComplete()) {
                    return@TargetRequest
                }

                // Only the first callback opens the state subscription; a later callback for the
                // same request does not open a second one.
                if (subscription == null) {
                    subscription = app.state.subscribe(path, identityHashCode)
                        .sequential()
                        .subscribeOn(NamespaceSchedulerProvider.io)
                        .subscribe {
                            debug { "*** Got an update $it - $identityHashCode"}
                            subject.onNext(it)
                        }
                }
            } else {
                // ReplaySubject keeps this result and the completion for a subscriber that
                // attaches after the callback has already run.
                subject.onNext(result)
                subject.onComplete()
            }
        }

        // The request is sent only after the subject exists, so the callback always has somewhere
        // to deliver its result.
        experience.target.retrieveLocationContent(listOf(request), null)

        // distinctUntilChanged drops a result equal to the previous one. doFinally disposes the
        // state subscription when the downstream completes, fails or is disposed.
        return subject
            .distinctUntilChanged()
            .doFinally {
                debug { "❌ request removing subscription for $path" }
                subscription?.dispose()
            }
    }

    /**
     * Writes all entries in one state transaction. An entry whose StoreResult does not yield a
     * value is cleared, and its exception is posted to the app while the remaining entries are
     * still written.
     */
    fun set(contents : Map<TagInfo, StoreResult>) {
        val app = app ?: return

        app.state.transaction {
            contents.forEach { (tag, any) ->
                try {
                    set(tag, any.get.any())
                } catch (e: Exception) {
                    clear(tag)
                    app.post(e)
                }
            }
        }
    }

    /**
     * The first matching type branch wins. For example, "42" gives 42 for an integer tag and 42.0
     * for a number tag, and "true" gives true for a boolean tag. A string-array tag is parsed as
     * JSON into List<String?>. Any other type throws IllegalStateException, which request catches
     * and turns into MissingData.
     */
    fun String.decode(asTag: TagInfo): Any {
        return when {
            asTag.isOf(sky.db.type.enum) -> TagInfo.init(id = this).id

            asTag.isOf(sky.db.type.boolean) -> toBoolean()

            asTag.isOf(sky.db.type.integer) -> toInt()
            asTag.isOf(sky.db.type.number) -> toDouble()

            asTag.isOf(sky.db.type.array.of.strings) -> {
                GsonProvider.instance.fromJson(
                    this, object: TypeToken<List<String?>>(){}.type
                )
            }

            asTag.isOf(sky.db.type.string) -> this

            else -> throw IllegalStateException("Experience $asTag is unsupported type ${asTag.type}")
        }
    }
}
