/*
 * Exposes static entry points that forward SDK calls to the HeapApi instance held by Heap, each
 * wrapped in the same guard: run the fault hook, return early once Bailer reports a bail, then
 * delegate, handing any Throwable except ThreadDeath to Bailer.bail instead of the caller. Options
 * applied before start are parked in preStartOptions, and start replays them after recording
 * begins. Apart from start, setExternalNetworkClient and the parking in applyOptions, calls do
 * nothing while heapApi is still null.
 */
package io.heap.core.api

import android.content.Context
import android.os.Build
import io.heap.core.Heap
import io.heap.core.Options
import io.heap.core.api.contract.HeapApi
import io.heap.core.api.model.InteractionType
import io.heap.core.api.plugin.model.SourceInfo
import io.heap.core.common.bail.Bailer
import io.heap.core.common.bail.FaultInjector
import io.heap.core.upload.contract.ExternalNetworkClient
import io.heap.core.upload.util.MessageUploader
import java.util.Date
import kotlin.jvm.JvmStatic

object HeapInternal {

    /**
     * Holds only the latest environment id and options applied while heapApi was null; each such
     * call replaces the previous pair.
     */
    private var preStartOptions: Pair<String, Options>? = null
    /**
     * Built once when the object initializes and attached to every web-view interaction, so the
     * platform string reflects the OS release at that moment.
     */
    private val webViewSourceInfo = SourceInfo(
        id = "webview_bridge",
        version = "0.8.7",
        platform = "Android ${Build.VERSION.RELEASE}",
        details = emptyMap()
    )

    /**
     * Read from Heap on every access rather than cached, so it becomes non-null as soon as Heap
     * holds an instance.
     */
    private val heapApi: HeapApi?
        get() = Heap.heapApi
    /**
     * Public, and written in this object only by maskTexts; it keeps its value even when the API
     * call that follows it is skipped.
     */
    var optionsOverrides : Options? = null
    fun maskTexts (shouldMaskTexts: Boolean) {
        try {
            // Any exception thrown by the hook falls to the Throwable handler below and goes to
            // Bailer rather than the caller.
            FaultInjector.injectFault(FaultInjector.Type.HEAP_API_CALL_FAULT)
            if (Bailer.hasBailed()) return
            // One flag drives both capture settings, so maskTexts(true) yields disableTextCapture
            // = true and disableLabelCapture = true; the override is stored before the call below,
            // so it stays set even when heapApi is null and nothing is notified.
            optionsOverrides = Options(
                disableTextCapture = shouldMaskTexts,
                disableLabelCapture = shouldMaskTexts,
            )
            heapApi?.applyMaskTextOptions(Date())
        } catch (death: ThreadDeath) {
            // ThreadDeath is rethrown so a stopped thread still terminates; every other Throwable
            // is swallowed into Bailer.
            throw death
        } catch (t: Throwable) {
            Bailer.bail(t)
        }
    }

    /**
     * Start recording Heap events.
     *
     * @param context An instance of the current Activity or Context.
     * @param optedIn Whether the user should be opted-in.
     */
    @JvmStatic
    fun start(context: Context, optedIn: Boolean) {
        try {
            FaultInjector.injectFault(FaultInjector.Type.HEAP_API_CALL_FAULT)
            if (Bailer.hasBailed()) return
            // Obtains the instance from the context, unlike the other entry points, which only
            // read the existing one.
            val instance = Heap.getHeapApi(context)
            instance.startRecording(optedIn)

            // Replays options parked by an earlier applyOptions once recording has started, then
            // clears the slot so they are applied only once.
            preStartOptions?.let { (environmentId, options) ->
                applyOptions(environmentId, options)
                preStartOptions = null
            }
        } catch (death: ThreadDeath) {
            throw death
        } catch (t: Throwable) {
            Bailer.bail(t)
        }
    }

    /**
     * Apply configurable options to the Heap SDK. If called before [start], the options are
     * kept and applied once [start] is called.
     *
     * @param environmentId The Heap project/environment id.
     * @param options Configurable options you'd like to set.
     */
    @JvmStatic
    fun applyOptions(environmentId: String, options: Options) {
        try {
            FaultInjector.injectFault(FaultInjector.Type.HEAP_API_CALL_FAULT)
            if (Bailer.hasBailed()) return
            val api = heapApi

            // With an instance, options go straight through; without one the pair is parked for
            // start, e.g. applyOptions("env", opts) before start stores ("env", opts) in
            // preStartOptions.
            api?.applyOptions(environmentId, options)
                ?: run { preStartOptions = Pair(environmentId, options) }
        } catch (death: ThreadDeath) {
            throw death
        } catch (t: Throwable) {
            Bailer.bail(t)
        }
    }

    /**
     * Pause recording of Heap events.
     */
    @JvmStatic
    fun pause() {
        try {
            FaultInjector.injectFault(FaultInjector.Type.HEAP_API_CALL_FAULT)
            if (Bailer.hasBailed()) return
            heapApi?.pause()
        } catch (death: ThreadDeath) {
            throw death
        } catch (t: Throwable) {
            Bailer.bail(t)
        }
    }

    /**
     * Resume recording of Heap events.
     */
    @JvmStatic
    fun resume() {
        try {
            FaultInjector.injectFault(FaultInjector.Type.HEAP_API_CALL_FAULT)
            if (Bailer.hasBailed()) return
            heapApi?.resume()
        } catch (death: ThreadDeath) {
            throw death
        } catch (t: Throwable) {
            Bailer.bail(t)
        }
    }

    /**
     * Opt-in to recording Heap events.
     */
    @JvmStatic
    fun optIn() {
        try {
            FaultInjector.injectFault(FaultInjector.Type.HEAP_API_CALL_FAULT)
            if (Bailer.hasBailed()) return
            heapApi?.optIn()
        } catch (death: ThreadDeath) {
            throw death
        } catch (t: Throwable) {
            Bailer.bail(t)
        }
    }

    /**
     * Opt-out from recording Heap events.
     */
    @JvmStatic
    fun optOut() {
        try {
            FaultInjector.injectFault(FaultInjector.Type.HEAP_API_CALL_FAULT)
            if (Bailer.hasBailed()) return
            heapApi?.optOut()
        } catch (death: ThreadDeath) {
            throw death
        } catch (t: Throwable) {
            Bailer.bail(t)
        }
    }

    fun setExternalNetworkClient(externalNetworkClient: ExternalNetworkClient?) {
        try {
            FaultInjector.injectFault(FaultInjector.Type.HEAP_API_CALL_FAULT)
            if (Bailer.hasBailed()) return
            // Does not depend on heapApi, since the client goes straight to MessageUploader; null
            // is forwarded as is.
            MessageUploader.setExternalNetworkClient(externalNetworkClient)
        } catch (death: ThreadDeath) {
            throw death
        } catch (t: Throwable) {
            Bailer.bail(t)
        }
    }

    /**
     * @param interactionType The type of the interaction.
     * @param hierarchy The hierarchy of the interaction target.
     * @param targetText The text of the interaction target, if any.
     */
    @JvmStatic
    @JvmOverloads
    fun trackWebViewInteraction(
        interactionType: InteractionType,
        hierarchy: String,
        targetText: String? = null
    ) {
        try {
            FaultInjector.injectFault(FaultInjector.Type.HEAP_API_CALL_FAULT)
            if (Bailer.hasBailed()) return
            // Every web-view interaction carries the fixed webViewSourceInfo; @JvmOverloads also
            // gives Java callers a form without targetText.
            heapApi?.trackWebViewInteraction(interactionType, hierarchy, targetText, webViewSourceInfo)
        } catch (death: ThreadDeath) {
            throw death
        } catch (t: Throwable) {
            Bailer.bail(t)
        }
    }

}
