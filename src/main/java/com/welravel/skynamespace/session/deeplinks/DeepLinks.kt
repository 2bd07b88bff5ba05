/*
 * Routes incoming deep-link URLs to app actions once link rules are available. An observer takes
 * each "should process" event, turns its url into a URL, records it as the latest url and passes
 * it to a three-state machine. The states are Requesting until a url arrives, Url while that url
 * waits for rules, and Rules once a non-empty rule list has been bound. Rules are subscribed only
 * after the manifest state reports the language id, and the manifest subscription is then
 * disposed. With rules present, the matched rule's parameters are written to garden state in one
 * transaction before its action is posted.
 */
package com.welravel.skynamespace.session.deeplinks

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.kotlinlogger.SkyNoOpLogger
import com.welravel.skynamespace.GardenProtocol
import com.welravel.skynamespace.NamespaceComponent
import com.welravel.skynamespace.NamespaceLogger
import com.welravel.skynamespace.db.binding.BindResources
import com.welravel.skynamespace.db.binding.Bindings
import com.welravel.skynamespace.db.binding.MainBindingProvider
import com.welravel.skynamespace.extensions.identityHashCode
import com.welravel.skynamespace.notifications.model.NotificationObserver
import com.welravel.skynamespace.rx.NamespaceSchedulerProvider
import com.welravel.skynamespace.session.deeplinks.model.DeepLinksRule
import com.welravel.skynamespace.tag.invoke
import com.welravel.skynamespace.tag.sky
import com.welravel.skynamespace.tag.unaryMinus
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.net.MalformedURLException
import java.net.URL

class DeepLinks(
    val garden: GardenProtocol,
    override val logger: SkyLogger = SkyNoOpLogger,
    private val isDebug: Boolean = false
) : NamespaceLogger {

    private var manifestDisposable: Disposable? = null

    /**
     * The observer is registered during construction. A value that is not already a URL is
     * converted from its string form. A malformed value is posted as an error and dropped, and a
     * missing url is ignored.
     */
    private val shouldProcessObserver: NotificationObserver = garden.on(-sky.app.deep_link.event.should.process) {
        // The url may arrive either as a URL or as its string form.
        val urlAny = it.context.get(-sky.app.deep_link.event.should.process.url)

        val urlOut: URL? = when {
            urlAny is URL -> {
                urlAny
            }
            urlAny != null -> {
                try {
                    URL(urlAny.toString())
                } catch (e: MalformedURLException) {
                    garden.post(MalformedURLException("No valid URL in $it"))
                    null
                }
            }
            else -> {
                null
            }
        }

        // The latest url is stored before processing, so a url that is still waiting for rules is
        // already recorded in state.
        urlOut?.let { newUrl ->
            garden.state.set(-sky.app.deep_link.latest.url, newUrl)
            process(newUrl)
        }
    }

    private val ruleBindings = Bindings<List<DeepLinksRuleDto>>(BindResources(logger, garden), bindingProvider = MainBindingProvider)
    private val bag = CompositeDisposable()

    /**
     * Starts in Requesting. Only process and the rules subscription change it, and it never
     * returns to Requesting.
     */
    var state: DeepLinksState = DeepLinksState.Requesting
        private set

    /**
     * Starts watching the manifest state at construction, so rules may load before or after the
     * first url arrives.
     */
    init {
        subscribeToManifestState()
    }

    /**
     * Example: url a arrives while Requesting, so the state becomes Url(a). Url b then posts a
     * did-replace event with old a and new b, and the state becomes Url(b). When rules bind, only
     * b is processed.
     */
    private fun process(urlIn: URL) {
        when (val current = state) {
            is DeepLinksState.Requesting -> {
                state = DeepLinksState.Url(urlIn)
            }
            is DeepLinksState.Url -> {
                // Already set this is awaiting rules so update it.
                postUpdatedUrl(urlIn, garden)
                // The replacement event must be posted first, because postUpdatedUrl reads the old
                // url from the state this line overwrites.
                state = DeepLinksState.Url(urlIn)
            }
            is DeepLinksState.Rules -> {
                // Rules have been set so process the url.
                garden.post(-sky.app.deep_link.event.will.process, withContext = mapOf(-sky.app.deep_link.event.will.process.url to urlIn))
                // In the Rules state each new url is handled at once and the state is left as it
                // is.
                handleUrlsWithRules(urlIn, current.deepLinksRules)
            }
        }
    }

    private fun subscribeToManifestState() {
        // The identity hash code makes the subscription name distinct for each instance. Manifest
        // updates are handled on the io scheduler.
        manifestDisposable = garden.subscribe(sky.name.space.manifest.state().path(), "$identityHashCode DeepLinksManifestStateSubscription")
            .runOn(NamespaceSchedulerProvider.io)
            .sequential()
            .subscribeBy(
                    onError = {
                        garden.post(it)
                    },
                    onNext = {
                        if (it.get.value() == sky.name.space.manifest.state.language._id) {
                            // Disposing here keeps later manifest updates from starting a second
                            // rules subscription.
                            manifestDisposable?.dispose()
                            subscribeToRules(garden)
                        }
                    }
            )
    }

    private fun subscribeToRules(garden: GardenProtocol) {
        val typeToken = object : TypeToken<List<DeepLinksRuleDto>>() {}
        // Binds the rule list with an empty list as the starting value.
        ruleBindings.subscribeAndBind(sky.app.deep_link.rule(), emptyList(), typeToken)
            .subscribeBy(
                onError = {
                    garden.post(it)
                },
                onNext = { dtoList ->
                    val ruleList = dtoList.mapNotNull {
                        // A rule whose mapping throws IllegalArgumentException is reported and
                        // skipped, and the remaining rules are kept.
                        try {
                            it.mapToDeepLinksRule()
                        } catch (ex: java.lang.IllegalArgumentException) {
                            garden.post(ex)
                            null
                        }
                    }.toMutableList()

                    if (ruleList.isNotEmpty()) {
                        // Process the pending url, if any, once the state has switched to rules.
                        val url = (state as? DeepLinksState.Url)?.url
                        // The pending url was read before this assignment, because afterwards the
                        // state is no longer Url and the url would be lost.
                        state = DeepLinksState.Rules(ruleList)

                        if (url != null) {
                            process(url)
                        }
                    } else {
                        // An empty update leaves the state unchanged, so earlier rules stay in
                        // effect or a pending url keeps waiting.
                        debug { "Empty rules, ignoring update" }
                    }
                }
            ).addTo(bag)
    }

    private fun handleUrlsWithRules(urlIn: URL, deepLinksRules: List<DeepLinksRule>) {
        // The finally block posts did-process even when matching, the transaction or the posting
        // throws.
        try {
            when {
                /**
                 * If DEBUG and a DSL - handle it here.
                 */
                isDebug && DSL.isDSL(urlIn) -> handledDeepLinkDSL(urlIn)

                /**
                 * First match only
                 */
                else -> deepLinksRules.firstMatch(urlIn)?.let { matched ->
                    try {
                        // A parameter with a null value clears its key, and any other value sets
                        // it. All parameters are applied in one transaction.
                        matched.parameters().let { parameters ->
                            this.garden.state.transaction {
                                parameters.forEach { parameter ->
                                    parameter.second.run {
                                        if (this == null) {
                                            this@transaction.clear(parameter.first)
                                        } else {
                                            this@transaction.set(parameter.first, this)
                                        }
                                    }
                                }

                            }
                        }
                        // The action is posted only after its parameters are in state. An
                        // IllegalStateException from either step is reported, and did-process
                        // still follows.
                        this.garden.post(-matched.rule.action)
                    } catch (ex: IllegalStateException) {
                        this.garden.post(ex)
                    }
                } ?: postNoMatchingRulesError(urlIn, garden)
            }
        } finally {
            val context = mapOf(-sky.app.deep_link.event.did.process.url to urlIn)
            garden.post(-sky.app.deep_link.event.did.process, withContext = context)
        }
    }

    private fun handledDeepLinkDSL(urlIn: URL) {
        DSL(urlIn).let { dsl ->
            garden.state.transaction {
                // Each DSL context entry is written under its key. The event, if the DSL has one,
                // is posted after the transaction.
                dsl.context.map {
                    this@transaction.set(-it.key, it.value)
                }
            }
            dsl.event?.run {
                garden.post(-this)
            }
        }
    }

    /**
     * Helper to raise an error if there are rules AND a url but no matching rules were found.
     */
    private fun postNoMatchingRulesError(urlIn: URL, garden: GardenProtocol) {
        val map = mapOf(-sky.app.deep_link.event.error.no_matching_rules.`for`.url to urlIn)
        garden.post(-sky.app.deep_link.event.error.no_matching_rules, withContext = map)
    }

    /**
     * Helper to post that a pending url was replaced by a newer one.
     */
    private fun postUpdatedUrl(urlIn: URL, garden: GardenProtocol) {
        // Reads the url currently waiting in state. The caller replaces it only after this event
        // is posted.
        val oldUrl = state.run {
            (this as? DeepLinksState.Url)?.url ?: URL("")
        }

        val context = mapOf(-sky.app.deep_link.event.did.replace.url.old to oldUrl,
            -sky.app.deep_link.event.did.replace.url.new to urlIn)

        garden.post(-sky.app.deep_link.event.did.replace.url, withContext = context)
    }

    /**
     * Component and emoji tag this class's output through NamespaceLogger.
     */
    override val component: NamespaceComponent
        get() = NamespaceComponent.DEEP_LINKS

    override val emoji: String
        get() = "🔗"
}
