/*
 * Turns one store path into a stream of interpolation results, and merges resolved placeholders
 * back into the results that asked for them. Binding.bind subscribes to the store, turns store
 * errors into StoreResult.Error, and switch-maps every StoreResult to a handler chosen by its
 * kind. The object, collection and value handlers start a fresh FirestoreResultInterpolator when
 * the data still holds placeholders or compute expressions. Each emitted result then passes a
 * filter that drops repeats, unless a finished transaction needs the same value sent again. The
 * extension functions at the top fold a nested result into its parent for the handlers and the
 * interpolator.
 */
package com.welravel.skynamespace.db.binding

import com.welravel.skynamespace.db.binding.model.FirestoreValue
import com.welravel.skynamespace.db.binding.utils.GsonProvider
import com.welravel.kotlinlogger.SkyLogger
import com.welravel.skynamespace.NamespaceComponent
import com.welravel.skynamespace.NamespaceLogger
import com.welravel.skynamespace.db.ResultError
import com.welravel.skynamespace.db.StoreResult
import com.welravel.skynamespace.db.TaggedKeyMetadata
import com.welravel.skynamespace.db.binding.model.AnyStoredError
import com.welravel.skynamespace.db.binding.model.FirestoreResult
import com.welravel.skynamespace.db.binding.model.SkyTimestamp
import com.welravel.skynamespace.db.binding.model.factory.FirestoreResultFactory
import com.welravel.skynamespace.db.binding.utils.BindingsHelper
import com.welravel.skynamespace.extensions.getIdentityHashCode
import com.welravel.skynamespace.extensions.isTimestamp
import com.welravel.skynamespace.rx.NamespaceSchedulerProvider
import com.welravel.skynamespace.tag.Path
import com.welravel.skynamespace.tag.Tag
import com.welravel.skynamespace.tag.isOf
import com.welravel.skynamespace.tag.sky
import com.welravel.skynamespace.tag.unaryMinus
import com.google.gson.Gson
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Observable
import java.text.NumberFormat
import java.util.Currency
import java.util.regex.Pattern

/**
 * Folds a nested result into this one in one of three ways. A result with empty placeholder text
 * that needs no further work, as mapInterpolations builds, replaces this one outright. When this
 * value's text is exactly the placeholder, the resolved value is taken as it is, so a resolved map
 * or number keeps its type instead of becoming text. Otherwise replaceByType substitutes the
 * placeholder inside this value's text, e.g. "{name}" inside "Hi {name}".
 */
fun InterpolatingResult.findAndReplace(downResolution: InterpolatingResult): InterpolatingResult {
    val valueSafeString = this.valueSafeString
    return if (downResolution.originalReplacementText == "" && !downResolution.requiresFurtherInterpolation) {
        downResolution
    } else if (valueSafeString == downResolution.originalReplacementText) {
        // the whole value is the placeholder, so take the resolved value as it is
        InterpolatingResult(
                originalReplacementText = originalReplacementText,
                path = path,
                value = downResolution.value,
                interpolatingLevel = interpolatingLevel
        )
    } else {
        InterpolatingResult(
                originalReplacementText = originalReplacementText,
                path = path,
                value = InterpolationReplacer.replaceByType(
                        valueSafeString,
                        downResolution.value,
                        downResolution.originalReplacementText
                ),
                interpolatingLevel = interpolatingLevel
        )
    }
}

/**
 * Keeps this result's placeholder text, path and level but takes the nested result's value,
 * unwrapped with toValue when it is a FirestoreValue.
 */
private fun InterpolatingResult.findAndReplaceNew(result: InterpolatingResult): InterpolatingResult {
    val resultValue = result.value
    val newValue = if (resultValue is FirestoreValue) resultValue.toValue() else resultValue
    return InterpolatingResult(
            originalReplacementText = originalReplacementText,
            path = path,
            value = newValue,
            interpolatingLevel = interpolatingLevel
    )
}

val InterpolatingResult.valueSafeString: String
    get() = value.valueSafeString

/**
 * Strings pass through unchanged; anything else, null included, becomes its Gson JSON text, so
 * null gives "null".
 */
val Any?.valueSafeString: String
    get() = if (this is String) this else GsonProvider.instance.toJson(this)

internal class Binding(
    val bindResources: BindResources,
    val path: Path, val bindingProvider: BindingProvider,
    val level: Int,
    override val logger: SkyLogger = bindResources.logger
) : Bindable, NamespaceLogger {

    // Last value seen by shouldPassValueOnToSubscriber, updated even when that value is filtered
    // out.
    private var oldValue: Any? = null
    var original: Any? = null
    // Set on each bind and read by handleStoreError to pick how missing data is reported.
    private var isComputeBind: Boolean = false

    val gson: Gson = GsonProvider.instance

    /**
     * if you have done some command in a transaction, the real objects behind will have changed
     * but if the object itself has not, it won't be triggered.
     * thus reuse the contract that if it's in transaction and idemptotent, then update
     */
    override var hasTransactionChanges = false

    private fun createInterpolatingResult(
        originalTextToReplace: String, value: Any?,
        level: Int
    ): InterpolatingResult {
        return InterpolatingResult(
            originalReplacementText = originalTextToReplace, path = path,
            value = value,
            interpolatingLevel = level
        )
    }

    private fun createInterpolatingResultSkyTimeStamp(
        originalTextToReplace: String,
        value: SkyTimestamp, level: Int
    ): InterpolatingResult {
        return InterpolatingResult(
            originalReplacementText = originalTextToReplace, path = path,
            value = value,
            interpolatingLevel = level
        )
    }

    // A new interpolator per call, so each interpolation keeps its own state.
    private fun createInterpolator(): FirestoreResultInterpolator {
        return FirestoreResultInterpolator(
            bindResources = bindResources,
            bindingProvider = bindingProvider
        ).apply {
            this@Binding.debug { "start Interpolator [${this.getIdentityHashCode()}]- for [${this@Binding.getIdentityHashCode()}" }
        }
    }

    private fun handleCollection(
        result: StoreResult.Collection,
        originalTextToReplace: String,
        level: Int
    ): Observable<InterpolatingResult> {

        // mapValues returns a new map with the same entries, so the factory gets a copy rather
        // than the store's map.
        val firestoreResult = FirestoreResultFactory.creator.from(
            result.value.mapValues { it.value }
        )
        val interpolatingResult = createInterpolatingResult(
            originalTextToReplace = originalTextToReplace,
            value = firestoreResult,
            level = level
        )

        // Every update from the interpolator is re-wrapped with this binding's placeholder text
        // and path; with nothing to resolve, the parsed result is emitted once.
        return if (firestoreResult.hasPendingInterpolation || firestoreResult.compute.isNotEmpty()) {
            debug { "handleObject - hasInterpolations :: $level :: $path" }
            createInterpolator()
                .interpolate(firestoreResult, level, path)
                .map { interpolatingResult.findAndReplaceNew(it) }
        } else {
            Observable.just(interpolatingResult)
        }
    }

    // Serializes calls on this Binding, but only while a handler builds its Observable, not while
    // that Observable emits.
    @Synchronized
    @Throws(ResultError::class)
    private fun handleData(
        originalTextToReplace: String,
        level: Int,
        result: StoreResult
    ): Observable<InterpolatingResult> {
        debug { "handleData 🎪 bind ${result.metadata.key} :: $path" }
        // Used as an expression with no else branch, so these four cases must cover every
        // StoreResult type.
        val r = when (result) {
            is StoreResult.Object -> handleObject(result, originalTextToReplace, level)
            is StoreResult.Error -> handleStoreError(result, originalTextToReplace, level)
            is StoreResult.Collection -> handleCollection(result, originalTextToReplace, level)
            is StoreResult.Value -> handleValue(result, originalTextToReplace, level)
        }
        return r
    }

    @Throws(ResultError::class)
    private fun handleObject(
        result: StoreResult.Object,
        originalTextToReplace: String,
        level: Int
    ): Observable<InterpolatingResult> {
        debug {
            "handleObject: result [$result]"
        }
        // Price tags tolerate a null object, giving a null map; every other tag needs a non-null
        // object for the !! below.
        val `object` = result.get.`object`()

        val isPrice = isPriceTag()

        return if (isPrice) {
            // Adds a formatted stringValue to the stored map, e.g. amount 1999 with currency USD
            // gives "$1,999.00" under a US default locale.
            val map = `object`?.plus(mapOf("stringValue" to priceStringFromMap(`object`)))
            Observable.just(
                InterpolatingResult(
                    originalReplacementText = originalTextToReplace,
                    path = path,
                    value = map,
                    interpolatingLevel = level
                )
            )
        } else {
            val firestoreResult = FirestoreResultFactory.creator.from(`object`!!) as FirestoreResult
            val interpolatingResult = createInterpolatingResult(
                originalTextToReplace = originalTextToReplace,
                value = firestoreResult,
                level = level
            )


            if (firestoreResult.hasPendingInterpolation || firestoreResult.compute.isNotEmpty()) {
                debug { "handleObject - hasInterpolations :: $level :: $path" }
                createInterpolator()
                    .interpolate(firestoreResult, level, path)
                    .map { interpolatingResult.findAndReplaceNew(it) }
            } else {
                Observable.just(interpolatingResult)
            }
        }
    }


    private fun handleStoreError(
        result: StoreResult.Error,
        originalTextToReplace: String,
        level: Int
    ): Observable<InterpolatingResult> {


        debug {
            "Error: ${result.error}"
        }

        // A missing path is not an error here: compute binds get an AnyStoredError naming the tag
        // so the computation can see the gap, and other binds get a null value.
        return when (result.error) {
            is ResultError.PathDoesNotExist -> {
                debug { "No data found for [$path] [${path.tag}]" }

                if (isComputeBind) {
                    Observable.just(
                        createInterpolatingResult(
                            originalTextToReplace,
                            AnyStoredError("Missing data for ${path.tag.id}"),
                            level
                        )
                    )
                } else {

                    Observable.just(
                        createInterpolatingResult(
                            originalTextToReplace = originalTextToReplace,
                            value = null, level = level
                        )
                    )
                }

            }
            else -> {
                err(result.error) { "Error" }

                // Other errors end the stream with an error, except for string-typed tags, which
                // fall back to an empty text value so text bindings keep emitting.
                if (path.tag.isOf(sky.db.type.string)) {
                    handleValue(StoreResult.Value("", result.metadata), originalTextToReplace, level)
                } else {
                    err(result.error) { "Unable to get $path [${result.error.message}]" }
                    Observable.error(Throwable(result.error))
                }
            }
        }
    }

    private fun handleValue(
        result: StoreResult.Value,
        originalTextToReplace: String,
        level: Int
    ): Observable<InterpolatingResult> {

        debug {
            "handleValue: level - [$level], result [$result]"
        }
        return when {
            // Timestamps are read from their text form: "Timestamp(seconds=12, nanoseconds=500)"
            // gives 12 * 1000 = 12000 ms, and the nanoseconds are dropped.
            result.value.toString().isTimestamp() -> {
                val timestamp = result.value.toString()
                val regex = Pattern.compile("Timestamp\\(seconds=(\\d+)", Pattern.MULTILINE)
                val matcher = regex.matcher(timestamp)

                if (matcher.find()) {
                    val seconds = matcher.toMatchResult().group(1)
                    val milliseconds = seconds.toLong() * 1000
                    Observable.just(
                        createInterpolatingResultSkyTimeStamp(
                            originalTextToReplace,
                            SkyTimestamp(milliseconds, ""),
                            level
                        )
                    )
                } else {
                    warn {
                        "No match found"
                    }
                    // Text that passes isTimestamp but lacks the seconds field ends the stream
                    // with an error.
                    Observable.error(Throwable("No match found"))

                }
            }
            else -> {

                val firestoreResultElement = FirestoreResultFactory.creator.from(result.value)
                debug {
                    "handleValue: level - [$level], firestoreResultElement [$firestoreResultElement]"
                }
                val interpolatingResult = InterpolatingResult(
                    originalReplacementText = originalTextToReplace,
                    path = path,
                    value = firestoreResultElement,
                    interpolatingLevel = level
                )
                if (firestoreResultElement.hasPendingInterpolation || firestoreResultElement.compute.isNotEmpty()) {
                    debug { "handleValue - hasInterpolations :: $level :: $path" }
                    // Marks the base result only; the values emitted below are new results built
                    // by findAndReplaceNew.
                    interpolatingResult.requiresFurtherInterpolation = true
                    createInterpolator()
                            .interpolate(firestoreResultElement, level, path)
                            .map { interpolatingResult.findAndReplaceNew(it) }
                } else {
                    Observable.just(interpolatingResult)
                }
            }
        }
    }

    private fun isPriceTag() = path.tag.isOf(sky.type.price)


    // Expects a map with a currency text whose last three characters are an ISO 4217 code, e.g.
    // "money/EUR" gives "EUR"; a missing or unknown code makes Currency.getInstance throw.
    private fun priceStringFromMap(map: Map<String, Any?>?): String {
        val currency = Currency.getInstance((map?.get("currency") as? String)?.takeLast(CURRENCY_CODE_LENGTH))
        val formatter = NumberFormat.getCurrencyInstance()
        formatter.currency = currency


        // the amount may be stored either as a Long or as a Double
        val value = try {
            // Tries a Long amount first and on ClassCastException retries as Double, so 12.5 takes
            // the second path; any other amount type throws from the second cast.
            formatter.format(map?.get("amount") as Long)
        } catch (e: ClassCastException) {
            formatter.format(map?.get("amount") as Double)
        }
        return value
    }

    companion object {
        const val CURRENCY_CODE_LENGTH = 3
        /**
         * Builds a cache key from the text and the resolved indices via BindingsHelper.
         */
        fun key(string: String, cacheOfResolvedIndices: Map<Tag, String>): String {
            return BindingsHelper.sourceMapIndicesString(string, cacheOfResolvedIndices)
        }
    }

    // A value passes if it differs from the last one, or if a transaction has ended after a change
    // was flagged. Trace: inside a transaction a changed value passes and raises the flag; once
    // the transaction ends, the same value arrives, shouldUpdate is true, so it passes again and
    // the flag resets to false.
    private fun shouldPassValueOnToSubscriber(value: InterpolatingResult): Boolean {
        val isInTransaction = bindResources.store.isInTransaction

        val shouldUpdate = !isInTransaction && hasTransactionChanges

        val valueDifferentFromLast = value != oldValue
        oldValue = value
        return if (shouldUpdate || valueDifferentFromLast) {
            debug {
                "✅ filter true change = [$valueDifferentFromLast], transaction = [$isInTransaction], shouldUpdate = [$shouldUpdate]"
            }
            debug {
                "shouldPassValueOnToSubscriber - Value is $value"
            }
            // Keeps the flag raised only while a transaction runs, so the forced re-emit after it
            // happens once.
            hasTransactionChanges = isInTransaction
            true
        } else {
            debug {
                "❌ filter [false] value not passed on change = [$valueDifferentFromLast], transaction = [$isInTransaction], hasTransactionChanges = [$hasTransactionChanges], shouldUpdate = [$shouldUpdate] - value [$value]"
            }
            false
        }
    }

    override fun bind(
        originalTextToReplace: String,
        isComputeBind: Boolean
    ): Observable<InterpolatingResult> {
        this.isComputeBind = isComputeBind
        debug {
            "bind source called :: " +
                    path +
                    " ${BindingsHelper.sourceMapIndicesString(path.string, bindResources.indicesResolver.cacheOfResolvedIndices)}"
        }

        // Passes this binding's identity hash code along with the path; runOn and sequential run
        // the parallel rails on the io scheduler and merge them back into one Flowable. A store
        // failure becomes a StoreResult.Error for handleStoreError, after which the store stream
        // completes. The filter below updates oldValue and the transaction flag for every value it
        // sees.
        return bindResources.store.subscribe(path,
            this.getIdentityHashCode()
        )
            .runOn(NamespaceSchedulerProvider.io)
            .sequential()
            .distinctUntilChanged()
            .doOnError { err(it) { "store subscribe got error ${it.message}" } }
            .onErrorReturn { error ->
                StoreResult.Error(error = ResultError.Other(error), metadata = TaggedKeyMetadata(-path, error))
            }
            .distinctUntilChanged()
            .switchMap { result ->
                debug { "About to call handleData with [$result]" }
                // A newer store result replaces this one and disposes its interpolation, so a
                // replaced result is not emitted again. BUFFER keeps every emission of the current one.
                handleData(originalTextToReplace, level, result).toFlowable(BackpressureStrategy.BUFFER)
            }
            .toObservable()
            .filter { value ->
                shouldPassValueOnToSubscriber(value)
            }
            .doOnNext { res ->
                debug { "new result [$res]" }
            }
            .doOnDispose {
                debug { "🌈 unsubscribe ${this.getIdentityHashCode()}" }
            }
            .doOnError { e ->
                e.printStackTrace()
                err(e) { "Error in ${this.getIdentityHashCode()}" }
            }
            .doFinally {
                debug { "finished ${this.getIdentityHashCode()}" }
            }
    }

    override val component: NamespaceComponent
        get() = NamespaceComponent.BIND
    override val emoji: String
        get() = "♻️ ${this.getIdentityHashCode()}️"
}
