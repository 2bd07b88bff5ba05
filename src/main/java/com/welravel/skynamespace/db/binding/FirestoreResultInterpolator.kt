/*
 * Resolves the placeholders and compute expressions inside a FirestoreValue, one nesting level at
 * a time. Each call binds every pending tag one level deeper, starts a ComputeHandler per pending
 * compute, combines all those streams, and writes each result back into the value, which is
 * mutated in place. When nothing is pending the value is emitted. Otherwise the method calls
 * itself with the current interpolation list as previous; it stops with no output if that list did
 * not change, and with an error past MAX_BINDING_DEPTH.
 */
package com.welravel.skynamespace.db.binding

import java.util.regex.Pattern
import com.welravel.kotlinlogger.SkyLogger
import com.welravel.skynamespace.NamespaceComponent
import com.welravel.skynamespace.NamespaceLogger
import com.welravel.skynamespace.compute.ComputeHandler
import com.welravel.skynamespace.db.binding.model.FirestoreResult
import com.welravel.skynamespace.db.binding.model.FirestoreResultCompute
import com.welravel.skynamespace.db.binding.model.FirestoreValue
import com.welravel.skynamespace.db.binding.model.Interpolation
import com.welravel.skynamespace.db.binding.model.InterpolationState
import com.welravel.skynamespace.db.binding.model.MissingData
import com.welravel.skynamespace.db.binding.model.NullableValue
import com.welravel.skynamespace.extensions.combineLatestList
import com.welravel.skynamespace.extensions.flatCombineLatestObservable
import com.welravel.skynamespace.extensions.identityHashCode
import com.welravel.skynamespace.extensions.inspect
import com.welravel.skynamespace.tag.Path
import com.welravel.skynamespace.tag.Tag
import io.reactivex.rxjava3.core.Observable

/**
 * True when the text has any bracketed part, e.g. "user[id]" but not "user"; the lazy match also
 * accepts "[]".
 */
fun String.hasPathInterpolation(): Boolean {
    val matchInterpolation = Pattern.compile("""\[.*?\]""", Pattern.MULTILINE)
    val matcher = matchInterpolation.matcher(this)
    return matcher.find()
}

class FirestoreResultInterpolator(
    private val bindResources: BindResources,
    private val bindingProvider: BindingProvider,
    override val logger: SkyLogger = bindResources.logger
) : NamespaceLogger {

    private var original: FirestoreValue? = null
    override val component: NamespaceComponent
        get() = NamespaceComponent.INTERPOLATOR
    override val emoji: String
        get() = "🧲 $identityHashCode"

    /**
     * Records the value as original; previous is the interpolation list of the call one level up,
     * and null on the first call.
     */
    fun interpolate(
        value: FirestoreValue,
        fromLevel: Int,
        path: Path,
        previous: List<Interpolation>? = null
    ): Observable<InterpolatingResult> {
        original = value
        // Levels step by one per call, so from level 0 the value is at level 1 and the tags it
        // binds are at level 2.
        val newLevel = fromLevel + 1
        debug {
            "interpolate:: from level [$fromLevel] to new level [$newLevel]" +
                    "- value [${value.identityHashCode}] - " +
                    "path[$path]"
        }
        val interpolations = value.interpolations
        debug {
            "LEVEL $fromLevel - Found interpolations [${
                interpolations.inspect()
            }]"
        }

        val observables: MutableList<List<Observable<InterpolatingResult>>> = mutableListOf()
        val computes = value.compute
        // Computes are added only when one is still PENDING; for a FirestoreResult this also adds
        // its non-compute tags as a second group.
        if (computes.any { it.interpolationState == InterpolationState.PENDING }) {
            addComputationDependencies(observables, computes, newLevel, path, value)
        }

        if (interpolations.isNotEmpty()) {
            val nonCompute = value.interpolationsWithoutCompute
            debug { "About to add the following non compute tags ${nonCompute.inspect()}" }
            if (nonCompute.isNotEmpty()) {
                observables += interpolateTags(nonCompute, newLevel)
            }
        }

        // Each group is combined into one list, the groups are combined in turn, and every
        // combined emission is written into the value by mapInterpolations.
        return observables.map { it.combineLatestList() }
            .flatCombineLatestObservable()
            .flatMap { mapInterpolations(value, it, newLevel, path, previous) }
            .distinctUntilChanged()
            .doOnDispose { debug { "🌈 unsubscribe $identityHashCode" } }
            .doOnError {
                it.printStackTrace()
                err(it) { "Error in $identityHashCode" }
            }
            .doFinally { debug { "finished $identityHashCode" } }
    }

    private fun addComputationDependencies(
        listOfDependencies: MutableList<List<Observable<InterpolatingResult>>>,
        computations: List<FirestoreResultCompute>,
        newLevel: Int,
        path: Path,
        value: FirestoreValue
    ) {
        // Takes the shared resolver's cached indices as the computations' starting point.
        listOfDependencies.add(
            interpolateComputations(
                computations,
                newLevel,
                bindResources.indicesResolver.cacheOfResolvedIndices,
                path
            )
        )
        // Values other than FirestoreResult add only their computations here.
        val nonCompute = (value as? FirestoreResult)?.interpolationsWithoutCompute ?: emptyList()
        if (nonCompute.isNotEmpty()) {
            listOfDependencies.add(interpolateTags(nonCompute, newLevel))
        }
    }

    private fun interpolateComputations(
        listOfMatches: List<FirestoreResultCompute>,
        fromLevel: Int,
        cacheOfResolvedIndices: Map<Tag, String>,
        path: Path
    ): List<Observable<InterpolatingResult>> {
        debug { "🤖 interpolate: Compute found [${listOfMatches.size}] matches" }
        // Duplicate computations, as judged by equals and hashCode, start only one handler.
        return listOfMatches
            .toHashSet()
            .map { element ->
                debug { "🤖 interpolate: contains for each match:[\n$element\n]" }
                // Each handler gets the resources with its own copy of the indices resolver, so
                // each computation resolves its indices through a separate resolver.
                val resources = bindResources.copy(indicesResolver = bindResources.indicesResolver.copy())

                val handler = ComputeHandler(element, resources, bindingProvider)

                debug { "🤖 interpolate: contains blob is ${handler.computeString.hashCode()}" }
                debug { "start ${handler.identityHashCode} for $identityHashCode" }

                handler.startBindings(
                    fromLevel,
                    cacheOfResolvedIndices,
                    path
                )
            }
    }

    private fun interpolateTags(foundTags: List<Interpolation>, fromLevel: Int): List<Observable<InterpolatingResult>> {
        // Each distinct tag is resolved to a path and bound one level deeper; the element travels
        // with the result so its value can be written back.
        return foundTags
            .toHashSet()
            .mapIndexed { index, tagId ->
                val strippedTag = tagId.tag.removeSurrounding("{", "}")
                val data = if (strippedTag.hasPathInterpolation())
                    SkyTagFinder.findPartialPathDetails(strippedTag)
                else PartialPathData(Tag(strippedTag))

                // first get tag with resolved indices
                bindResources.indicesResolver.getTagWithIndicesAndValues(
                    data.tag,
                    data.indicesWithValues,
                    data.indicesWithDataTag
                )
                    .distinctUntilChanged()
                    .flatMap { result ->
                        if (result.isSuccess) {
                            val path = result.getOrThrow()
                            // A path holding the MISSING_DATA marker is not bound; it yields a
                            // null result at this level for the placeholder.
                            if (path.string.contains("MISSING_DATA")) {
                                Observable.just(
                                    InterpolatingResult(
                                        originalReplacementText = tagId.tag,
                                        path = path,
                                        value = null,
                                        interpolatingLevel = fromLevel,
                                        element = tagId.element
                                    )
                                )
                            } else {
                                startIfNotStartedYet(path, fromLevel + 1, tagId, index)
                            }
                        } else {
                            // A failed resolution likewise yields a null result, with Path.MISSING
                            // as its path.
                            Observable.just(
                                InterpolatingResult(
                                    originalReplacementText = tagId.tag,
                                    path = Path.MISSING,
                                    value = null,
                                    interpolatingLevel = fromLevel,
                                    element = tagId.element
                                )
                            )
                        }
                    }
            }
    }

    private fun mapInterpolations(
        value: FirestoreValue,
        interpolations: List<InterpolatingResult>,
        newLevel: Int,
        path: Path,
        previous: List<Interpolation>?
    ): Observable<InterpolatingResult> {

        // Writes every combined result into the value before reading it back, so toValue sees all
        // placeholders resolved so far.
        interpolations.forEach { result ->
            debug { "About to process result [$result]" }
            processInterpolationResult(value, result)
        }

        val castedValue = value.toValue() ?: NullableValue(null)

        // Empty placeholder text lets findAndReplace in the calling level take a finished result
        // as it is.
        val partialResult = InterpolatingResult(
            originalReplacementText = "",
            path = path,
            interpolatingLevel = newLevel,
            value = castedValue,
            requiresFurtherInterpolation = value.hasPendingInterpolation || value.hasComputeToBeEvaluated
        )
        debug { "******** Value is now [$castedValue] ***********" }

        // return the value right away only if it has been interpolated fully
        val stillPendingInterpolations = value.hasPendingInterpolation
        val stillPendingComputation = value.hasComputeToBeEvaluated

        if (!stillPendingInterpolations && !stillPendingComputation) {
            return Observable.just(partialResult)
        }

        debug {
            "⚠️ interpolations still pending? " +
                    "[$stillPendingInterpolations] - " +
                    "Compute still to be eval? [$stillPendingComputation] "
        }

        // if we reached 20 stop trying to interpolate
        if (newLevel > MAX_BINDING_DEPTH) {
            debug {
                "Stopping trying to interpolate $path [$stillPendingInterpolations, $stillPendingComputation] $value"
            }

            // Past level 20, e.g. at newLevel 21, this throws inside flatMap, so subscribers
            // receive it as a stream error.
            throw IllegalStateException(
                "$MAX_BINDING_DEPTH_ERROR_MESSAGE for ${path.tag} ${path.document}{${path.indices}" +
                        " cache ${bindResources.indicesResolver.cacheOfResolvedIndices} " +
                        "[$value]"
            )
        }

        // previous is null on the first call, so only a repeat at a deeper level can stop here;
        // list equality compares the interpolations in order.
        if (previous == value.interpolations) {
            // this means all the tags we had at the previous call of interpolate
            // are still there which means we're stuck in something
            warn {
                "⚠️ ⚠️ Stopping interpolating - still missing [${
                    value.interpolations.map { it.tag }.inspect()
                } ⚠️ ⚠️"
            }

            return Observable.empty()
        } else {
            // Each deeper result is merged into this level's partial result through
            // findAndReplace.
            return interpolate(value, newLevel, path, value.interpolations)
                .map { interpolationResult ->
                    partialResult.findAndReplace(interpolationResult)
                }
        }
    }

    private fun processInterpolationResult(value: FirestoreValue, result: InterpolatingResult) {
        // value is smart-cast to FirestoreResult here, so the call resolves to the overload below
        // rather than to this method.
        if (value is FirestoreResult) processInterpolationResult(value, result)
        else if (result.element != null) {
            updateResultElement(result)
        } else {
            warn { "Result but no element" }
            // Without an element only MissingData is written, and it replaces the whole value.
            if (result.value is MissingData) {
                value.interpolatedValue = result.value
            }
        }
    }

    private fun processInterpolationResult(value: FirestoreResult, result: InterpolatingResult) {
        // Empty placeholder text means the result covers the whole value; a placeholder that names
        // a nested entry updates that entry; any other placeholder goes to its element.
        if (result.originalReplacementText.isEmpty()) {
            updateValueWithInterpolationResult(value, result)
        } else if (value[result.originalReplacementText] != null) {
            value[result.originalReplacementText]?.let { nestedValue ->
                updateValueWithInterpolationResult(nestedValue, result)
            }
        } else {
            updateResultElement(result)
        }
    }

    internal fun startIfNotStartedYet(
        path: Path, level: Int,
        tagId: Interpolation, index: Int
    ): Observable<InterpolatingResult> {
        debug { "Starting bind for [$path] [$tagId]" }

        // Each call asks the provider for a binding with a copy of the cached indices and binds it
        // with the placeholder text.
        val binding = bindingProvider.getBinding(
            bindResources.copyCacheIndices(),
            path,
            level
        )
        debug { "call bind ${binding.identityHashCode} index in list to resolve [$index] [${tagId.tag}]" }
        return binding.bind(
            tagId.tag
        ).keepRequesterParameters(path, level, tagId.element)
    }

    private fun updateResultElement(result: InterpolatingResult) {
        debug { "🏅 updateResultElement - text: ${result.originalReplacementText} Result: [$result]" }
        // A PARTIAL element is compared through its current value, others through their original
        // text. When that text is exactly the placeholder, e.g. "{price}", the resolved value
        // replaces it whole and keeps its type; in "Cost {price}" only the placeholder is
        // substituted.
        val asString = if (result.element?.interpolationState == InterpolationState.PARTIAL) {
            result.element?.toValue().toString()
        } else {
            result.element?.originalValue.toString()
        }
        // Resolved FirestoreValues are unwrapped to plain values before being stored.
        val value = if (result.value is FirestoreValue) result.value.toValue() else result.value
        if (asString == result.originalReplacementText) {
            result.element?.interpolatedValue = value
        } else {
            result.element?.setInterpolationValue(result.originalReplacementText, value)
            debug { "🏅 updateResultElement - updated: ${result.element?.interpolatedValue}" }
        }
    }

    private fun updateValueWithInterpolationResult(value: FirestoreValue, result: InterpolatingResult) {
        // A non-null result value must be a FirestoreValue for this cast; null clears the
        // interpolated value.
        if (result.value != null) {
            value.interpolatedValue = (result.value as FirestoreValue).toValue()
        } else {
            warn { "VALUE WAS NULL FOR $value" }
            value.interpolatedValue = null
        }
    }

    companion object {
        /**
         * Compared with the new level, so level 20 is the deepest that still interpolates.
         */
        const val MAX_BINDING_DEPTH = 20
        const val MAX_BINDING_DEPTH_ERROR_MESSAGE = "Interpolation has exceeded level $MAX_BINDING_DEPTH"
    }
}
