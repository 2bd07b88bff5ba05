/*
 * Fetches personalization experiences for the app's audience selectors from a remote experience
 * service, stores them, and reports back when an experience is shown. prefetch reads selectors and
 * session values, splits the selectors into batches, and builds one prefetch request per batch.
 * handleResponses combines the replies and passes the successful bodies to handle, which decodes
 * them, drops the whole set if any tracking id differs from the session, and otherwise saves and
 * loads them. notify sends a notification for an experience and, once that succeeds, stitch
 * records an analytics action and sends a stitch request. Failures are posted to the app instead
 * of being thrown, and isProduction picks the request variant and the argument passed to
 * withPrefix.
 */
package com.welravel.skynamespace.personalization

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.kotlinlogger.SkyNoOpLogger
import com.welravel.skynamespace.GardenProtocol
import com.welravel.skynamespace.NamespaceComponent
import com.welravel.skynamespace.NamespaceLogger
import com.welravel.skynamespace.db.binding.utils.GsonProvider
import com.welravel.skynamespace.extensions.inspect
import com.welravel.skynamespace.extensions.withPrefix
import com.welravel.skynamespace.extensions.zipList
import com.welravel.skynamespace.personalization.model.Experience
import com.welravel.skynamespace.personalization.model.MboxAamParameters
import com.welravel.skynamespace.personalization.model.MboxId
import com.welravel.skynamespace.personalization.model.MboxMbox
import com.welravel.skynamespace.personalization.model.MboxNotification
import com.welravel.skynamespace.personalization.model.NotificationRequest
import com.welravel.skynamespace.personalization.model.PrefetchRequest
import com.welravel.skynamespace.personalization.model.PrefetchResponse
import com.welravel.skynamespace.personalization.network.ExperienceSource
import com.welravel.skynamespace.personalization.network.NetworkServiceFactory
import com.welravel.skynamespace.personalization.network.StitchSource
import com.welravel.skynamespace.rx.NamespaceSchedulerProvider
import com.welravel.skynamespace.session.SessionState
import com.welravel.skynamespace.tag.TagInfo
import com.welravel.skynamespace.tag.sky
import com.welravel.skynamespace.tag.manifest.Manifest
import com.google.gson.reflect.TypeToken
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import java.lang.ref.WeakReference
import retrofit2.adapter.rxjava2.Result

/**
 * The app is held through a weak reference, so each entry point first resolves it and does nothing
 * further once it has been collected.
 */
internal class PersonalizationService(
        private val adobe: Adobe,
        private val personalization: com.welravel.skynamespace.personalization.Personalization,
        private val app: WeakReference<GardenProtocol>,
        private var isProduction: Boolean,
        override val logger: SkyLogger = SkyNoOpLogger,
        baseUrl: String = "https://target-tenant.example",
        stitchBaseUrl: String = "https://targetanalytics.sc.omtrdc.net"
) : NamespaceLogger {

    companion object {
        /**
         * Largest number of selectors sent in one prefetch request; for example, 120 selectors
         * become three requests of 50, 50 and 20.
         */
        const val CHUNK_SIZE: Int = 50
    }

    override val component: NamespaceComponent
        get() = NamespaceComponent.PERSON

    override val emoji: String
        get() = "\uD83D\uDE0E"

    /**
     * Subscription for the latest prefetch batch only; the notify and stitch subscriptions are not
     * kept here.
     */
    private var disposable: Disposable? = null

    /**
     * Both services are created once, when the object is built, from the base URLs passed to the
     * constructor.
     */
    private val experienceNetworkService: ExperienceSource =
            NetworkServiceFactory.createService(
                    ExperienceSource::class.java, baseUrl, logger = logger)
    private val stitchNetworkService: StitchSource =
            NetworkServiceFactory.createService(
                    StitchSource::class.java, stitchBaseUrl, logger = logger)

    /**
     * Returns without any request when the app is gone or no tracking id is present; an empty
     * selector set only logs.
     */
    fun prefetch() {
        debug { "About to prefetch personalization" }
        val app = this.app.get() ?: return

        if(!app.state.hasTrackingId) return

        val selectors = Manifest.audiences(app)
        val marketingCloudId = adobe.marketingCloudId
        val trackingId = app.state.trackingId ?: return
        val selectorParameters: Map<String, Any> = prefetchRequestCustomParameters(app.state, adobe)

        if (selectors.isNotEmpty()) {
            debug { "Got ${selectors.size} selectors" }
            val requests = makeServiceCall(selectors, marketingCloudId, trackingId, selectorParameters)
            // The previous batch is disposed before it is replaced, so an older batch still in
            // flight cannot call handle after a newer one starts.
            disposable?.dispose()
            disposable = handleResponses(app, requests)
        } else {
            info { "No selectors found for Personalization" }
        }
    }

    /**
     * Every chunk becomes its own PrefetchRequest with mbox indexes restarting at 0, while all
     * chunks share the same ids, advertising identifier and custom parameters. The returned
     * Singles are Retrofit calls, so no network traffic starts until handleResponses subscribes.
     */
    private fun makeServiceCall(selectors: Set<TagInfo>,
                                marketingCloudId: String,
                                trackingId: String,
                                selectorParameters: Map<String, Any>): MutableList<Single<Result<PrefetchResponse>>> {
        val requests: MutableList<Single<Result<PrefetchResponse>>> = mutableListOf()

        selectors.chunked(CHUNK_SIZE).forEach { chunks ->
            val request = PrefetchRequest(
                    mboxId = MboxId(
                            marketingCloudId = marketingCloudId,
                            trackingId = trackingId
                    ),
                    mboxAamParameters = MboxAamParameters(advertisingIdentifier = adobe.getAdvertisingIdentifier()),
                    mboxes = chunks.mapIndexed { index, tagInfo ->
                        MboxMbox(
                                index = index,
                                name = tagInfo.id.withPrefix(!isProduction),
                                parameters = selectorParameters
                        )
                    }
            )
            returnRequestObjDependingOnBuildVariant(requests, request)
        }
        return requests
    }

    /**
     * Each Result becomes its body or null. A transport error posts the throwable, and a non-2xx
     * reply posts a PersonalizationServiceException, so one failed batch yields null in the list
     * instead of an error. The nulls are filtered out before handle, while onError covers failures
     * of the combined stream itself.
     */
    private fun handleResponses(app: GardenProtocol, requests: List<Single<Result<PrefetchResponse>>>) =
            requests.zipList { results ->
                        results.map {
                            with(it) {
                                when {
                                    isError -> {
                                        // The not-null assertion relies on Retrofit's Result
                                        // carrying a throwable whenever isError is true.
                                        val error = error()!!
                                        app.post(error)
                                        err(error) { "Error fetching experiences ${error.message}" }
                                        null
                                    }
                                    response()?.isSuccessful == true -> {
                                        debug { "Got a valid response [${response()?.body()}]" }
                                        response()?.body()
                                    }
                                    else -> {
                                        // When the error body is absent, the status code is used
                                        // instead; for example, a 500 with no body gives "missing
                                        // error description response 500".
                                        val errorBody = response()?.errorBody()?.string()
                                                ?: "missing error description response ${response()?.code()}"
                                        app.post(PersonalizationServiceException(errorBody))
                                        debug { "Got an error response, $errorBody" }
                                        null
                                    }
                                }
                            }
                        }
                    }
                    .subscribeOn(NamespaceSchedulerProvider.io)
                    .subscribeBy(
                            onError = {
                                err(it) { "Error fetching experiences ${it.message}" }
                                app.post(it)
                            },
                            onSuccess = { list ->
                                debug { "Got responses ${list.size} - ${list.inspect()}" }
                                list.filterNotNull().let(::handle)
                            }
                    )

    /**
     * The production variant passes the target session id to prefetch as an extra argument, and
     * the other variant sends only the user agent.
     */
    private fun returnRequestObjDependingOnBuildVariant(list: MutableList<Single<Result<PrefetchResponse>>>, prefetchRequest: PrefetchRequest){
        if (isProduction) list.add(
                experienceNetworkService.prefetch(
                        prefetchRequest,
                        adobe.getTargetSessionId(),
                        adobe.userAgent
                )
        ) else {
            list.add(
                    experienceNetworkService.prefetch(
                            prefetchRequest,
                            adobe.userAgent
                    )
            )
        }
    }

    /**
     * The isProduction parameter shadows the property, so the caller's value decides which notify
     * variant is used.
     */
    private fun notifyDependingOnBuildVariant(isProduction: Boolean, notificationRequestState: NotificationRequest, experience: Experience): Disposable {
        val notifyService = if (isProduction) {
            experienceNetworkService.notify(
                    notificationRequestState, adobe.getTargetSessionId(), adobe.userAgent
            )
        } else {
            experienceNetworkService.notify(
                    notificationRequestState,
                    adobe.userAgent
            )
        }
        return notifyService
                .subscribeOn(NamespaceSchedulerProvider.io)
                .subscribeBy(
                        onError = {
                            app.get()?.post(it)
                        },
                        onSuccess = { result ->
                            if (result.isError) app.get()?.post(result.error()!!)
                            else {
                                // Stitching happens only after a successful notification; a
                                // non-2xx reply is ignored without posting anything.
                                if (result.response()?.isSuccessful == true) {
                                    stitch(experience)
                                }
                            }
                        }
                )
    }

    /**
     * Parses a JSON string with the shared Gson instance, then runs the same decoding used for
     * network responses.
     */
    internal fun decodeExperiences(experiences: String) =
            GsonProvider.instance.fromJson<PrefetchResponse>(experiences, object : TypeToken<PrefetchResponse>() {}.type)
                    .let { decodeExperiences(it) }

    /**
     * Entries whose Experience.init throws IllegalStateException are logged and skipped, so one
     * bad entry does not drop its siblings; any other exception type propagates to the caller.
     */
    private fun decodeExperiences(response: PrefetchResponse): MutableList<Experience> {
        val list = mutableListOf<Experience>()
        response.prefetchResponses.forEach {
            debug { "decode - ${it}" }
            val experience: Experience? = try {
                Experience.init(it, response)
            } catch (e: IllegalStateException) {
                debug { "decode - error ${e.message}" }
                null
            }
            if (experience != null) {
                list.add(experience)
            }
        }
        return list
    }

    private fun save(responses: List<PrefetchResponse>) {
        debug { "Saving ${responses.size} [${responses.inspect()}]" }
        personalization.save(responses)
    }

    /**
     * The OS value joins name and version with a space; for example, name "Android" and version
     * "13" give "Android 13". Each value is read from the session state through a typed get on the
     * sky keys.
     */
    internal fun prefetchRequestCustomParameters(state: SessionState, adobe: Adobe): Map<String, Any> {
        fun os(state: SessionState): String {
            val name: String = state[sky.ui.device.os.name]
            val version: String = state[sky.ui.device.os.version]
            return "$name $version"
        }
        fun carrier(state: SessionState): String = state[sky.ui.device.carrier.name]
        fun appId(adobe: Adobe): String = adobe.appVersion
        fun skyGo(state: SessionState): Boolean = state[sky.ui.device.has.software.skyGo]

        return mapOf(
                "a.OSVersion" to os(state),
                "a.CarrierName" to carrier(state),
                "a.AppID" to appId(adobe),
                "s.SkyGoInstalled" to skyGo(state)
        )
    }

    /**
     * Nothing happens if the app is gone. A missing tracking id logs an error and returns before
     * anything is decoded or saved.
     */
    internal fun handle(responses: List<PrefetchResponse>) {
        app.get()?.apply {
            val id = state.trackingId ?: run {
                err(IllegalStateException("TrackingId is null")) { "TrackingId is null when trying to handle personalisation response." }
                return
            }

            val experiences: MutableList<Experience> = mutableListOf()
            responses.forEach {
                experiences += decodeExperiences(it)
            }

            // Any experience decoded for another tracking id discards the whole batch
            experiences.find { it.trackingId != id }?.let {
                warn { "Tracking id in state [$id] didn't match value in experience [${it.trackingId}]" }
                return
            }

            // Raw responses are saved only after the tracking id check passes, and loadExperiences
            // receives a mutable copy of the currently held experiences map.
            save(responses)
            personalization.loadExperiences(experiences, personalization.getExperiences().toMutableMap())
        }
    }

    /**
     * trackAction runs only when notificationContextVariables is non-null. The also block runs
     * either way, so the stitch request still depends only on tnta being non-null. A missing
     * targetDecision is sent as an empty string.
     */
    internal fun stitch(experience: Experience) {
        debug { "stitch: $experience" }

        experience.notificationContextVariables?.apply {
            adobe.trackAction("TargetActivity", this)
        }.also {
            experience.tnta?.apply {
                val params = stitchRequest(this, experience)
                stitchNetworkService.stitch(params, targetDecisioning = experience.targetDecision ?: "")
                        .subscribeOn(NamespaceSchedulerProvider.io)
                        .subscribeBy(
                                onError = { app.get()?.post(it) },
                                onSuccess = { result ->
                                    if (result.isError) app.get()?.post(result.error()!!)
                                }
                        )
            }
        }
    }

    /**
     * Builds the stitch query map from fixed values plus the tnta value and the experience's own
     * marketing cloud id.
     */
    private fun stitchRequest(tnta: String, experience: Experience): Map<String, String> {
        return mapOf(
                "pe" to "tnt",
                "tnta" to tnta,
                "mcorgid" to "ADOBE_ORG_ID_PLACEHOLDER@AdobeOrg",
                "mid" to experience.marketingCloudId
        )
    }

    /**
     * The ids come from the experience itself, not from the current session, and the request holds
     * one mbox at index 1. The selector id goes through the same withPrefix call as prefetch, so
     * both requests name the selector the same way.
     */
    fun notify(experience: Experience) {
        debug { "notify: $experience" }

        val id = MboxId(
                marketingCloudId = experience.marketingCloudId,
                trackingId = experience.trackingId
        )

        val mboxAamParameters = MboxAamParameters(
                advertisingIdentifier = adobe.getAdvertisingIdentifier()
        )
        // Uses the same withPrefix argument as prefetch, so the notification names the selector
        // exactly as the prefetch did.
        val selectorId = experience.selector.id.withPrefix(!isProduction)

        val mboxes = listOf(
                MboxNotification(
                        name = selectorId,
                        tokens = experience.tokens,
                        index = 1L
                )
        )
        val notificationRequest = NotificationRequest(
                id = id,
                mboxAamParameters = mboxAamParameters,
                mboxes = mboxes
        )

        // The returned Disposable is not kept, so this notification cannot be cancelled from here.
        notifyDependingOnBuildVariant(isProduction, notificationRequest, experience)
    }
}
