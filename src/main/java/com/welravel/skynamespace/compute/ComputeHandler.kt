/*
 * Runs one compute block and delivers its outcome as an Observable of InterpolatingResult.
 * startBindings picks one of two paths. A block with interpolation tags first goes through compute
 * bindings on the compute scheduler, and each bound string is parsed back and evaluated by
 * handleComputationReturns. A block without tags is evaluated at once and emitted as a single
 * item. evaluateCompute builds the value from a Compute.Context, evaluates nested compute entries
 * recursively and stores the value in the block's result, while the block's JSON is cached and
 * refreshed whenever the block is reassigned.
 */
package com.welravel.skynamespace.compute

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.kotlinlogger.SkyNoOpLogger
import com.welravel.skynamespace.NamespaceComponent
import com.welravel.skynamespace.NamespaceLogger
import com.welravel.skynamespace.compute.exception.ComputeException
import com.welravel.skynamespace.db.binding.BindResources
import com.welravel.skynamespace.db.binding.BindingProvider
import com.welravel.skynamespace.db.binding.Bindings
import com.welravel.skynamespace.db.binding.InterpolatingResult
import com.welravel.skynamespace.db.binding.InterpolatorHelper
import com.welravel.skynamespace.db.binding.model.FirestoreResultCompute
import com.welravel.skynamespace.db.binding.model.FirestoreValue
import com.welravel.skynamespace.db.binding.utils.GsonProvider
import com.welravel.skynamespace.enabledFor
import com.welravel.skynamespace.extensions.getIdentityHashCode
import com.welravel.skynamespace.extensions.identityHashCode
import com.welravel.skynamespace.rx.NamespaceSchedulerProvider
import com.welravel.skynamespace.tag.Path
import com.welravel.skynamespace.tag.Tag
import com.welravel.skynamespace.tag.invoke
import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.core.Observable

internal class ComputeHandler(
    computeBlock: FirestoreResultCompute,
    private val bindResources: BindResources,
    private val bindingProvider: BindingProvider,
    override val logger: SkyLogger = bindResources.logger
): NamespaceLogger {

    /**
     * The constructor's initial value skips this setter, so the cache starts null and is filled
     * lazily by computeJson; only later assignments re-serialize here.
     */
    private var computeBlock: FirestoreResultCompute = computeBlock
        set(value) {
            field = value
            cachedComputeJson = value.toJson()
        }

    private var cachedComputeJson: JsonElement? = null

    /**
     * Read once from the constructor's block; reassigning computeBlock later does not change it.
     */
    val default = computeBlock.default

    init {
        // The real logger is used only when the COMPUTE_HANDLER component is enabled; otherwise
        // the no-op logger is assigned.
        computeLogger = if(enabledFor(component)) logger else SkyNoOpLogger
    }
    private fun evaluateCompute(computed: Computed<FirestoreValue?>, cacheOfResolvedIndices: Map<Tag, String>, path: Path, fromLevel: Int): InterpolatingResult {
        debug { "evaluateCompute: $computed" }
        // Each Tag key is called through the imported invoke operator, so the context receives the
        // resulting keys while the resolved values stay the same.
        val madeItThreadSafe = cacheOfResolvedIndices.mapKeys { it.key() }

        val value = try {
            // Reset before every compute call, including the nested evaluations made recursively
            // below.
            indentLevel = 0
            // A ComputeException yields a null value instead of an error, so the result carries
            // null and is not flagged for further interpolation.
            computed.compute(Compute.Context(indices = madeItThreadSafe, store = bindResources.store))
        } catch (ex: ComputeException) { null }

        // A value with pending interpolation or with unevaluated nested compute marks the result
        // as needing another pass, even though the nested entries are evaluated just below.
        var hadInterpolation = value?.hasPendingInterpolation == true || value?.hasComputeToBeEvaluated == true

        value?.let {
            if(value.hasComputeToBeEvaluated) {
                // Each nested entry is re-serialized, turned into its own Computed and evaluated
                // with the same indices, path and level, and its actualValue is written back into
                // that entry's result.
                value.compute.forEach {
                    it.result = evaluateCompute(
                        ComputedFactory.init(it.toJson().asJsonObject),
                        cacheOfResolvedIndices, path, fromLevel
                    ).actualValue
                }
            }
            if(value.hasPendingInterpolation) {
                debug { "Value $value has interpolations!!! ${value.interpolations}" }
                hadInterpolation = true
            }
        }
        // Set on every evaluation, including null after a failed compute; this changes a field of
        // the block, not the computeBlock property, so cachedComputeJson is not refreshed.
        computeBlock.result = value
        debug { "Finished evaluation returning [$value]" }
        // The level rises by one, so evaluating at fromLevel 2 returns level 3.
        return InterpolatingResult(computeBlock, computeString, path, value,
            fromLevel + 1, requiresFurtherInterpolation = hadInterpolation)
    }

    private val computeJson: JsonElement
    get() {
        // The first read serializes the block and keeps the JSON until computeBlock is reassigned.
        return cachedComputeJson ?: run {
            computeBlock.toJson().also {
                cachedComputeJson = it
            }
        }
    }

    private val tagsToInterpolate = computeBlock.interpolations

    private fun handleComputationReturns(bindResult: String, cacheOfResolvedIndices: Map<Tag, String>, path: Path, fromLevel: Int): InterpolatingResult {
        debug { "handleComputationReturns Got a value from bind [\n$bindResult\n]" }
        return try {
            // A bound string that still holds interpolation is not evaluated; the unchanged block
            // is returned and flagged for further interpolation.
            if(InterpolatorHelper.hasInterpolation(bindResult)) {
                InterpolatingResult(computeBlock, computeString, path, computeBlock,
                    fromLevel + 1, requiresFurtherInterpolation = true)
            } else {
                // The string is parsed into a block and serialized again so that ComputedFactory
                // receives a JsonObject.
                val fromJson =
                    GsonProvider.instance.fromJson(bindResult, FirestoreResultCompute::class.java)
                val computed: Computed<FirestoreValue?> = ComputedFactory.init(fromJson.toJson().asJsonObject)
                debug { "About to evaluate ${computed.identityHashCode} for $bindResult" }
                evaluateCompute(computed, cacheOfResolvedIndices, path, fromLevel)
            }
        } catch (ex: JsonSyntaxException) {
            // Malformed JSON is logged and answered with the unevaluated block instead of
            // propagating the exception.
            err(ex) { "Unable to parse $bindResult" }
            InterpolatingResult(computeBlock, computeString, path, computeBlock,
                fromLevel + 1)
        }
    }

    /**
     * Log lines carry this instance's identity hash after the prefix.
     */
    override val emoji: String
        get() = "\uD83D\uDC4A [${this.identityHashCode}]"
    override val component: NamespaceComponent
        get() = NamespaceComponent.COMPUTE_HANDLER

    val computeString
        get() = computeJson.toString()

    fun startBindings(fromLevel: Int, cacheOfResolvedIndices: Map<Tag, String>, path: Path): Observable<InterpolatingResult> {
        debug { "starting bindings - [$fromLevel] with computeString hash [${computeString.hashCode()}], interpolation ${tagsToInterpolate.isNotEmpty()}" }
        // The tags come from the block as it was at construction.
        return if(tagsToInterpolate.isNotEmpty()) {
            // A new Bindings is created on each call, so every call to startBindings starts its
            // own binding.
            val binding = Bindings<String>(bindResources, isComputeBindings = true, bindingProvider = bindingProvider)
            // The serialized compute string is passed as the value to bind.
            val interpolatingResult = InterpolatingResult(
                computeBlock, computeString, path, computeString, fromLevel + 1) // Compute block
            debug { "start computeBindings [${binding.identityHashCode} for this $identityHashCode]" }
            // Only the tag part of each interpolation is bound, and each binding emission is
            // mapped on the compute scheduler to one InterpolatingResult, so the stream can emit
            // more than once.
            binding.startComputationBind(interpolatingResult, tagsToInterpolate.map { it.tag }, path, object: TypeToken<String>(){})
                .subscribeOn(NamespaceSchedulerProvider.compute)
                .observeOn(NamespaceSchedulerProvider.compute)
                .flatMap { result -> Observable.just(handleComputationReturns(result, cacheOfResolvedIndices, path, fromLevel)) }
        } else {
            // Without tags the block is evaluated synchronously on the calling thread, before the
            // Observable is returned.
            val computed: Computed<FirestoreValue?> = ComputedFactory.init(computeJson.asJsonObject)
            val evaluateCompute = evaluateCompute(
                computed,
                cacheOfResolvedIndices, path, fromLevel
            )
            Observable.just(evaluateCompute)
        }
    }

}
