package com.welravel.skynamespace

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.skynamespace.db.Store
import com.welravel.skynamespace.db.StoreResult
import com.welravel.skynamespace.extensions.identityHashCode
import com.welravel.skynamespace.rx.NamespaceSchedulerProvider
import com.welravel.skynamespace.tag.PathPrefix
import com.welravel.skynamespace.tag.invoke
import com.welravel.skynamespace.tag.prefixed
import com.welravel.skynamespace.tag.sky
import com.welravel.skynamespace.tag.unaryMinus
import com.welravel.skynamespace.tag.manifest.ClassManifestLoader
import com.welravel.skynamespace.tag.manifest.JSONManifest
import com.welravel.skynamespace.tag.manifest.Manifest
import com.welravel.skynamespace.tag.manifest.ManifestInitialisationException
import com.welravel.skynamespace.tag.manifest.ManifestLoader
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * This handler fetches the manifest JSON for the current path prefix from the store, loads it, and
 * retries on failure.
 */
class GardenPrefixHandler<StoreInstance : Store>(
    private val garden: GardenProtocol,
    private val store: StoreInstance,
    private val manifestLoader: ManifestLoader = ClassManifestLoader,
    override val logger: SkyLogger
) : NamespaceLogger {

    /**
     * component and emoji tag this handler's log output.
     */
    override val component = NamespaceComponent.GARDEN
    override val emoji = "🍀"
    // Subscription to Manifest updates as a result of prefix update
    private var prefixUpdateDisposable : Disposable? = null
    // Disposable for combined prefix updates
    private var prefixDisposable = CompositeDisposable()

    /**
     * MAX_RETRY_COUNT caps retries for a single prefix update. The two strings only label log
     * lines as loading or updating.
     */
    companion object {
        private const val MAX_RETRY_COUNT = 30
        private const val TRY_AGAIN_LOADING = "loading"
        private const val TRY_AGAIN_UPDATING = "updating"
    }

    // Function to get the appropriate PathPrefix value to use
    private fun jsonPrefix(prefix: String) =
        try { (garden.prefixOverride
            ?.let { PathPrefix.init(it) }
            ?: PathPrefix.init(prefix)) }
        catch (e: IllegalStateException) { null }

    // Function to perform Manifest update from JSON using optionally overriden PathPrefix if value available
    private fun update(json: String, prefixValue: String) {
        // prefixValue is the value of the PathPrefix chosen in jsonPrefix, so a prefix override
        // also applies to the PathPrefix built after loading.
        debug { "update: pathPrefix value [${prefixValue}]" }
        val newManifest = try { JSONManifest.from(json) }
            catch (e: ManifestInitialisationException) {
                err(e) { "update: error loading Manifest" }
                return }
        debug { "update: loaded JSON" }
        // The date of the manifest built from the grammar is the baseline. A downloaded manifest
        // strictly older than it is reported to analytics and never loaded, while an equal date is
        // still loaded.
        val current = JSONManifest.grammar(manifestLoader).date

        // Flag on Analytics when we are running an old Manifest against a newer Grammar
        if (current > newManifest.date) {
            info { "🚧 Manifest is older [$current] - [${newManifest.date}] 🚧" }
            garden.center.post(
                sky.ux.type.analytics.error,
                IllegalStateException("Manifest ${newManifest.date} is older than grammar $current"),
                null
            )

        } else {
            // The will.load and did.load notifications bracket the load, the PathPrefix update and
            // the state changes, so observers see the new manifest only after did.load.
            info { "🚀 About to load Manifest ${newManifest.date}" }
            // Inform the notification center that we are about to load a new Manifest
            garden.center.post(
                -sky.name.space.manifest.will.load
            )
            // Load the updated manifest.
            Manifest.load(newManifest)
            debug { "update: Manifest updated! ${newManifest.date}" }
            // Ensure the PathPrefix is set to the appropriate value
            garden.pathPrefix = PathPrefix.init(Manifest.prefixedDomains, prefixValue)
            // Set the value of the Manifest state
            garden.state.set(-sky.name.space.manifest.state, sky.name.space.manifest.state.language._id)

            // Both identity hashes are logged so the live Manifest and its memoized copy can be
            // compared after a load.
            debug { "update: Manifest is now ${Manifest.identityHashCode} ${Manifest.memoized.identityHashCode}" }
            // Push out a notification of state update for the prefix
            garden.state.set(-sky.ui.device.app.prefix.value, garden.pathPrefix.value)
            // Inform the notification center that we have loaded a new Manifest
            garden.center.post(
                -sky.name.space.manifest.did.load)
        }
    }

    // Tear down function disposing all prefix subscriptions so that no Manifest
    // downloads happen after the namespace system has been cleared down.
    internal fun clearDown() { prefixDisposable.dispose() }

    // Process a String as a new possible prefix value for the app:
    // - Generate a new PathPrefix
    //
    // - Generate a JSON path from the prefix value
    //
    // - Get the JSON from the store
    //
    // - Update the manifest from the downloaded JSON and the PathPrefix
    internal fun onPrefixUpdate(prefix: String, errorCount: Int = 0): Unit {
        // Inner function to process retries
        fun tryAgain(error: Throwable, type: String) {
            // Retries are counted per call chain: each rescheduled attempt passes errorCount + 1,
            // so after MAX_RETRY_COUNT (30) retries two seconds apart, about a minute, the
            // manifest error is posted instead of trying again.
            if (errorCount < MAX_RETRY_COUNT) {
                err(error) { "Error $type manifest update ${error.message}, trying again" }
                // Get a scheduled executor - used for retries
                val executor = Executors.newSingleThreadScheduledExecutor()
                // Make another attempt
                executor
                    .schedule({onPrefixUpdate(prefix, errorCount + 1)},
                        2,
                        TimeUnit.SECONDS)
                // The pending attempt still runs, then the executor's thread ends
                executor.shutdown()
            } else {
                err(error) { "Max retry count of $MAX_RETRY_COUNT exceeded when $type manifest" }
                // Post out an error
                garden.center.post(
                    sky.name.space.manifest.error,
                    TimeoutException("Exceeded retries for loading manifest")
                )
            }
        }

        // A prefix that fails validation, or an override that fails, ends the update without a
        // fetch or a retry.
        debug {"onPrefixUpdate: Prefix is [$prefix]" }
        // Get a validated PathPrefix from the prefix value
        jsonPrefix(prefix)
            ?.let { jsonPrefix ->
                // Project the prefix with the static path to the Manifest
                val jsonPath = sky.name.space.manifest.json().path().prefixed(jsonPrefix)
                // jsonPath joins the static manifest path with the chosen prefix. It is rebuilt on
                // every attempt, including retries, from the same prefix argument.
                debug { "onPrefixUpdate: [$prefix] [$jsonPrefix] going to fetch Manifest json from [$jsonPath]" }

                // Cancel any previous Manifest fetch
                prefixUpdateDisposable?.dispose()
                // Update the manifest using the JSON using the determined PathPrefix
                prefixUpdateDisposable = store
                    .getFrom(jsonPath)
                    .subscribeOn(NamespaceSchedulerProvider.io)
                    .observeOn(NamespaceSchedulerProvider.io)
                    .subscribeBy(onError = { err ->
                        debug { "onPrefixUpdate: Exception [$err]" }
                        // Post out an error notification
                        garden.post(sky.name.space.manifest.error, err)
                        tryAgain(err, TRY_AGAIN_LOADING)
                    }, onSuccess = { result ->
                        debug { "onPrefixUpdate: Result [$result]" }
                        when (result) {
                            is StoreResult.Value -> try {
                                (result.get.value() as? String)
                                    ?.let { update(it, jsonPrefix.value) }
                                    ?: throw IllegalStateException("Value was not of type String or null")
                            } catch (e: IllegalStateException) {
                                // A non-String value and an IllegalStateException raised while
                                // applying the manifest both end up here and are retried as
                                // "updating". A JSON parse failure is logged inside update and
                                // returns without a retry.
                                tryAgain(e, TRY_AGAIN_UPDATING)
                            }
                            is StoreResult.Error -> {
                                garden.center.post(sky.name.space.manifest.error, result.error)
                                // Unlike the onError path, this posts through garden.center
                                // directly before retrying with the same "loading" label.
                                tryAgain(result.error, TRY_AGAIN_LOADING)
                            }
                            else -> {}
                        }
                    })
                // prefixUpdateDisposable was assigned just above, so the non-null assertion holds
                // here. Adding it to the composite lets clearDown cancel an in-flight fetch, and
                // once the composite is disposed any later add is disposed straight away.
                prefixDisposable.add(prefixUpdateDisposable!!)
                return

            } ?: run {
                // An invalid prefix is only logged at debug level, and no error notification is
                // posted.
                debug { "onPrefixUpdate: Prefix was not valid." }
                return
            }
    }
}
