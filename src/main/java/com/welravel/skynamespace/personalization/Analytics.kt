/*
 * Forwards app notifications to the experience SDK as analytics calls and keeps the SDK's identity
 * in step with sign-in and sign-out. start() subscribes three handlers. handleEvent builds an
 * AnalyticsContext for each event and picks trackState or trackAction by the event's tag. Action
 * events first gather extra context variables on a single-thread executor. State shared across
 * calls is the set of already seen event ids, the last state event fed into later contexts, and
 * the host list refreshed from a binding.
 */
package com.welravel.skynamespace.personalization

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.kotlinlogger.SkyNoOpLogger
import com.welravel.skynamespace.GardenProtocol
import com.welravel.skynamespace.NamespaceComponent
import com.welravel.skynamespace.NamespaceLogger
import com.welravel.skynamespace.Tag_sky_ui_type_control
import com.welravel.skynamespace.compute.computeLogger
import com.welravel.skynamespace.experience.Experience
import com.welravel.skynamespace.fetch
import com.welravel.skynamespace.notifications.model.Notification
import com.welravel.skynamespace.personalization.model.AnalyticsContext
import com.welravel.skynamespace.rx.NamespaceSchedulerProvider
import com.welravel.skynamespace.tag.Path
import com.welravel.skynamespace.tag.TagInfo
import com.welravel.skynamespace.tag.TaggedKey
import com.welravel.skynamespace.tag.`as`
import com.welravel.skynamespace.tag.asCollectionId
import com.welravel.skynamespace.tag.isOf
import com.welravel.skynamespace.tag.sky
import com.welravel.skynamespace.tag.unaryMinus
import com.sky.experience.core.AuthenticationState
import com.sky.experience.core.MobilePrivacyStatus
import io.reactivex.rxjava3.core.Observable
import java.lang.ref.WeakReference
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class Analytics(
    app: GardenProtocol,
    private val privacyManager: AdobePrivacyManager,
    private val experience: Experience,
    override val logger: SkyLogger = SkyNoOpLogger,
    private val debug: Boolean = false
) : NamespaceLogger {

    /**
     * Held weakly, so the app getter returns null once the GardenProtocol is collected, and each
     * subscribed handler then does nothing.
     */
    private var weakApp = WeakReference(app)

    // Default hosts, replaced by the bound value once it arrives
    var appendVisitorInformationURLHosts = setOf(
        "pay-portal.example",
        "group-corp.example",
        "self-service.example",
        "brand.example",
        "vault-info.example",
        "signin-portal.example"
    )
        /**
         * Only the binding subscription in init writes this.
         */
        private set

    private val bindings: Observable<Set<String>> by lazy {
        app.bind(sky.app.adobe.analytics.append.visitor.information.url.hosts)
    }

    private val userIdBinding: Observable<String> by lazy {
        app.bind(sky.user.id)
    }

    /**
     * Each emission from the binding replaces the whole host set on the io scheduler. An error is
     * only logged, and the defaults stay in place.
     */
    init {
        bindings?.subscribeOn(NamespaceSchedulerProvider.io)
            ?.observeOn(NamespaceSchedulerProvider.io)
            ?.subscribe({ appendVisitorInformationURLHosts  = it.also { app ->
                debug { "💪 $app" }
            } },{ err(it) {
                "Error"
            } })
    }

    data class ContextVariable(val tag: TagInfo, val value: String?)

    /**
     * Fills context with variables from the nearest control's analytics context, then always
     * tracks the event as an "action".
     */
    private fun handleAnalyticsAction(event: Notification, app: GardenProtocol, context: AnalyticsContext) {

        val ui = event.key.tag
        // The context fetch is started on the queue; the action is tracked once it has started or after 100 ms
        val contextFetch = queue.submit {
            debug { "Handling analytics action [$ui]" }
            // If the lineage has no control, or the control has no analytics context, nothing is
            // fetched and the action is tracked with the base context only.
            val contextTag = ui.firstInLineageOfType(sky.ui.type.control)
                ?.`as`(sky.ui.type.control, ::Tag_sky_ui_type_control)
                ?.analytics?.context
            contextTag?.let { key ->
                app.fetch<List<ContextVariable>>(-key) { responseList ->
                    responseList.result.getOrNull()?.forEach { v ->
                        v.value?.let { value ->
                            context.set("sky.event.context.${v.tag.asCollectionId()}", value)
                        }
                    }
                }
            }
        }
        try {
            // Blocks the caller until the submitted block finishes. A timeout or an exception
            // thrown inside the block both lead to the catch.
            contextFetch.get(100, TimeUnit.MILLISECONDS)
        } catch (e: Exception) {
            // cancel(true) interrupts the block if it is still running. The error post is queued
            // on the same single-thread executor, so it runs after any earlier queued work.
            contextFetch.cancel(true)
            queue.submit {
                app.post(
                    tag = sky.ux.type.analytics.error,
                    error = IllegalStateException("Context fetch timeout for event: ${event.key.tag}")
                )
            }
       } finally {
            // Runs on success, timeout and failure alike, so the action is tracked with whatever
            // entries context holds at this moment.
            experience.core.trackAction("action", context.values)
        }
    }

    private val queue = Executors.newSingleThreadExecutor()
    /**
     * Ids of notifications seen so far. Entries are never removed, so each id passes validated
     * only once.
     */
    private val posted: MutableSet<Int> = mutableSetOf()
    /**
     * The most recent state notification, passed into every later AnalyticsContext.
     */
    private var lastState: Notification? = null

    private fun handleEvent(event: Notification) {
        debug { "Handling event [$event]" }
        app?.run {

            // validated runs first, so the event id is recorded even when debug is false.
            if (validated(event) && debug) {
                debug { "⚙️ ${event.key.tag.id}, event.errorDescription.map" }
            }

            // A failing state lookup is logged, and the context is built with a null tracking id
            // instead of aborting the event.
            val userTrackingId = try {
                userTrackingId()
            } catch (e: Exception) {
                computeLogger.i("Compute", "Exception thrown in try fail with null [${e.message}]")
                null
            }
            val context =
                event.run {
                    AnalyticsContext(
                        this,
                        userTrackingId,
                        experience,
                        pathPrefix.value,
                        lastState
                    )
                }

            when {
                event.key.tag.isOf(sky.ux.type.analytics.action) -> {
                    handleAnalyticsAction(event, this, context)
                }
                event.key.tag.isOf(sky.ux.type.analytics.state) -> {
                    // The context was built before this assignment, so a state event's own context
                    // carries the previous state.
                    lastState = event
                    experience.core.trackState("state", context.values)
                }
                event.key.tag.isOf(sky.ux.type.analytics.impression) ->
                    experience.core.trackAction("view", context.values)
                event.key.tag.isOf(sky.ux.type.analytics.error) ->
                    experience.core.trackAction("error", context.values)
                else -> experience.core.trackAction("event", context.values)
            }
        }
    }

    private fun handleSignIn(event: Notification) {
        debug { "handleSignIn: got sign in notification $event" }
        app?.run {
            if (validated(event)) {
                val trackingId = try {
                    userTrackingId()
                } catch (e: Exception) {
                    computeLogger.i("Compute", "Exception thrown in try fail with null [${e.message}]")
                    null
                }
                // With an id, Target gets it as the third-party id, identities sync as
                // authenticated and personalizations are asked to reload. A missing id posts an
                // analytics error instead.
                trackingId?.also {
                    experience.target.setThirdPartyId(it)
                    experience.identity.syncIdentifiers(visitorIds(it), AuthenticationState.AUTHENTICATED)
                    post(-sky.app.should.reload.personalizations)
                } ?: post(
                    tag = sky.ux.type.analytics.error,
                    error = IllegalStateException("Event ${event.key.tag} posted without the tracking id")
                )
            }
        }
    }

    private fun handleWillSignOut(event: Notification) {
        debug { "handleWillSignOut - $event" }
        app?.run {
            if (validated(event)) {
                // Unlike the other handlers, an exception from this lookup is not caught here and
                // leaves the handler.
                userTrackingId()?.also {
                    experience.target.setThirdPartyId(null)
                    experience.identity.syncIdentifiers(visitorIds(it), AuthenticationState.LOGGED_OUT)
                } ?: post(
                    tag = sky.ux.type.analytics.error,
                    error = IllegalStateException("Event ${event.key.tag} posted without the tracking id")
                )
            }
        }
    }

    /**
     * Returns true only the first time an id is seen. For example, a second notification with id 7
     * returns false and is ignored by the sign-in and sign-out handlers.
     */
    private fun validated(event: Notification): Boolean = posted.add(event.id)

    /**
     * Sends the same id under both keys. For example, "abc" gives sky_crm=abc and
     * sky_crm_target=abc.
     */
    private fun visitorIds(id: String) =
        mapOf("sky_crm" to id, "sky_crm_target" to id)

    private fun GardenProtocol.userTrackingId(): String? {
        return state.get(sky.user.tracking.id)
    }

    data class TaggedKeyToPath(val ui: TaggedKey, val data: List<Path>)

    override val component: NamespaceComponent
        get() = NamespaceComponent.ANALYTICS

    val app: GardenProtocol?
        get() = weakApp.get()

    /**
     * A null status from the privacy manager is reported as UNKNOWN.
     */
    val privacyStatus: MobilePrivacyStatus
        get() = privacyManager.privacyStatus ?: MobilePrivacyStatus.UNKNOWN

    /**
     * No handler runs until this is called. The privacy manager is started with the app before the
     * three subscriptions are made, and nothing happens if the app is already gone.
     */
    fun start() {
        debug { "Starting Analytics" }
        app?.run {
            privacyManager.start(this)
            subscribe(-sky.ux.type.analytics.event, observer = ::handleEvent)
            subscribe(-sky.ui.type.session.event.did.sign.`in`, observer = ::handleSignIn)
            subscribe(-sky.ui.type.session.event.will.sign.out, observer = ::handleWillSignOut)
        }
    }

    override val emoji: String
        get() = "🕶"

}
