/*
 * Resolves a tag or path to a stream of typed values, filling in the placeholders the stored value
 * contains. A bind first resolves the path, asks the BindingProvider for the binding at level 0
 * and keeps its first value as original. Placeholders are then resolved by a
 * FirestoreResultInterpolator or, for computations, by handleTags, and each resolved result is
 * stored in map under its placeholder text. Every update re-renders original with the current map
 * and converts it to T with Gson, using the type captured before binding. The instance keeps
 * mutable state (path, type, original, finalValue, map and the nullable flag) that every stream it
 * starts reads and writes.
 */
package com.welravel.skynamespace.db.binding

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.skynamespace.NamespaceComponent
import com.welravel.skynamespace.NamespaceLogger
import com.welravel.skynamespace.db.binding.model.AnyStoredError
import com.welravel.skynamespace.db.binding.model.AnyValue
import com.welravel.skynamespace.db.binding.model.FirestoreValue
import com.welravel.skynamespace.db.binding.model.MissingData
import com.welravel.skynamespace.db.binding.model.NullableValue
import com.welravel.skynamespace.db.binding.model.SkyTimestamp
import com.welravel.skynamespace.db.binding.utils.BindingsHelper
import com.welravel.skynamespace.db.binding.utils.GsonProvider
import com.welravel.skynamespace.extensions.combineLatestList
import com.welravel.skynamespace.extensions.identityHashCode
import com.welravel.skynamespace.tag.Path
import com.welravel.skynamespace.tag.Tag
import com.welravel.skynamespace.tag.TagInfo
import com.welravel.skynamespace.tag.exception.PathMissingIndexException
import com.welravel.skynamespace.tag.invoke
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.core.Observable

/**
 * Marker text; when it appears in a rendered string, handleNewStringReceived emits
 * MissingData(null) instead of the parsed value.
 */
const val MISSING_PATH_DATA = "MISSING_PATH_DATA"

/**
 * Binds a tag or a path to a stream of values of the requested type.
 *
 * The resolved value is either:
 * 1 - a Map, whose interpolation placeholders are replaced before it is converted
 * 2 - a String, whose placeholders are replaced before it is parsed
 * 3 - any other value, which is converted to the requested type
 */
class Bindings<T>(
    val bindResources: BindResources,
    override val logger: SkyLogger = bindResources.logger,
    private val gson: Gson = GsonProvider.instance,
    private val isComputeBindings: Boolean = false,
    private val bindingProvider: BindingProvider,
): NamespaceLogger {
    /**
     * Set only by bindSupportNull; decides whether MissingData and NullableValue reach the
     * subscriber.
     */
    private var isNullableBind = false

    /**
     * Set by subscribeAndBind or startComputationBind before any data is handled; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var path: Path

    lateinit var type: TypeToken<*>

    private var logTagAndIndices = "N/A"

    /**
     * Both start non-null because handleNewMapReceived locks on them with !!; finalValue holds the
     * last rendered or converted value.
     */
    private var original: Any? = ""
    private var finalValue: Any? = ""

    /**
     * Map of arguments, for interpolation, identified by their original keys eg. {__image} -> {tag:uuid/platform}
     */
    val map = mutableMapOf<String, InterpolatingResult>()

    init {
        debug { "init - $identityHashCode compute $isComputeBindings" }
    }

    /**
     * Stores the result under its original replacement text and handles the data again.
     */
    fun addResultAndHandleNewDataReceived(result: InterpolatingResult): Observable<T> {
        // A later result with the same placeholder text replaces the earlier one, and then the
        // whole original is rendered again.
        map[result.originalReplacementText] = result
        return handleNewDataReceived()
    }

    /**
     * MissingData and Boolean values carry nothing to interpolate, so they go straight to
     * rendering.
     */
    private fun checkInterpolations(result: InterpolatingResult) =
        when (result.value) {
            is MissingData -> handleNewDataReceived()
            is Boolean -> {
                handleNewDataReceived()
            }
            else -> regularFlow(result)
        }

    /**
     * A parse failure is logged and rethrown; when called inside a flatMap it reaches subscribers
     * as a stream error.
     */
    @Throws(JsonSyntaxException::class)
    private fun convertJsonToType(json: String): Observable<T> {
        debug { "convertJsonToType - expected type [${type.type}] [$json]" }
        try {
            return Observable.just(
                gson.fromJson(json, type.type)
            )
        }catch (e: JsonSyntaxException){
            err(e){
                "Unable to parse [$json] for type [${type.type}] was type [${finalValue?.javaClass}]"
            }
            throw e
        }
    }

    /**
     * Emits a Result per resolution; a success carries the resolved Path.
     */
    private fun getResolvedPath(
        tagInfo: TagInfo,
        indicesWithLocalValue: List<Pair<Tag, String>>,
    ) =
        bindResources.indicesResolver.getTagWithIndicesAndValues(
            tagInfo,
            indicesWithLocalValue,
            emptyList(),
        )
            /**
             * If the mainPath hasn't changed, don't start bind again
             */
            .distinctUntilChanged()

    /**
     * This is the main method which will handle the initial flow of binding data after interpolation.
     * At this point we continue in the following ways
     * <p>hasPendingInterpolation = true<p/>
     * Interpolation should be performed on all the placeholders
     * Else we return firestoreValue.
     *     <p> Actual value can be accessed via value.toValue()<p/>
     */
    private fun handleFirestoreValue(
        result: InterpolatingResult,
        firestoreValue: FirestoreValue,
    ) =
        if (firestoreValue.hasPendingInterpolation || firestoreValue.hasComputeToBeEvaluated) {
            // Interpolates with a copy of the cached indices; each resolved result is stored in
            // map and original is rendered again.
            val interpolator = FirestoreResultInterpolator(bindResources.copyCacheIndices(), bindingProvider)
            interpolator.interpolate(
                value = firestoreValue,
                fromLevel = result.interpolatingLevel,
                path = path,
            ).flatMap {
                debug { "regularFlow [$result] about to call addResultAndHandleNewDataReceived" }
                addResultAndHandleNewDataReceived(it)
            }
        } else {
            debug { "regularFlow [$result] about to call handleNewDataReceived" }
            handleNewDataReceived()
        }

    /**
     * Stores the first received value as [original] (or the default value of a [MissingData])
     * and continues with [checkInterpolations].
     */
    private fun handleFirstData(result: InterpolatingResult): Observable<T> {
        debug { "\uD83D\uDCAA bind - interpolatingSubject - root tag" }
        // A null value leaves original as it was; a MissingData is handled by
        // handleMissingDataInFirstData.
        result.value?.apply {
            if (this is MissingData) {
                handleMissingDataInFirstData(this)
            } else {
                original = result.value
            }
        }

        return checkInterpolations(result)
            .distinctUntilChanged()
    }

    private fun handleMainPath(returnedPath: Path): Observable<T> {

        // Checks the path field, which every caller sets to returnedPath first; a path holding the
        // MISSING_DATA marker ends the stream with an error.
        if (path.string.contains("MISSING_DATA")) {
            return Observable.error(
                Throwable("bind - getResolvedPath [$returnedPath] NOT BINDING!!!")
            )
        }
        debug { "bind - getResolvedPath [$returnedPath]" }

        // Bind with a copy of the cached indices
        val cacheCopy = bindResources.copyCacheIndices()

        val binding = bindingProvider.getBinding(cacheCopy, path, 0)
        debug { "\uD83C\uDF84 - Calling bind ${binding.identityHashCode}"}
        // The tag id is the placeholder text for the root result. Because of flatMap, each new
        // root value starts another handleFirstData stream while earlier ones keep running.
        return binding.bind(path.tag.id, isComputeBindings)
            .keepRequesterParameters(path = path, level = 0)
            .distinctUntilChanged()
            .map { f ->
                debug { "firstResult $f" }
                f
            }
            .distinctUntilChanged()
            .flatMap { handleFirstData(it) }
            .distinctUntilChanged()
    }

    private fun handleMissingDataInFirstData(it: MissingData) {
        // Nullable binds keep the MissingData itself so it can become NullableValue(null); others
        // take its default value, or keep original unchanged when there is none.
        if (isNullableBind) {
            original = it
        } else {
            it.defaultValue?.let { defaultValue ->
                original = defaultValue
            }
        }
    }

    private fun handleNewDataReceived(): Observable<T> {
        debug { "handleNewDataReceived [$original]" }
        // The current kind of original, not of the latest result, picks the renderer.
        return when (original) {
            is Map<*, *> -> {
                handleNewMapReceived()
            }
            is String -> {
                handleNewStringReceived()
            }
            else -> {
                handleNewOtherReceived()
            }
        }.filter { (isNullableBind) || it !is MissingData }
        // if this is not a nullable binding, we don't want to receive missing data
    }

    /**
     * The work runs when this method is called, not at subscription, since Observable.just takes
     * an already built value. Example: with map holding an entry for "{name}", that placeholder in
     * original's JSON is replaced, and the text is then parsed into type, or returned as it is
     * when T is String.
     */
    private fun handleNewMapReceived(): Observable<T> {
        debug { "handleNewMapReceived" }
        // Locks on the objects that finalValue and original hold on entry, then on map, in that
        // nesting order.
        return synchronized(finalValue!!) {
            synchronized(original!!) {
                synchronized(map) {
                    Observable.just(

                        InterpolationReplacer.findAndReplaceInString(map, gson.toJson(original)).let {
                            debug { "About to try and convert [$it] into ${type.rawType}" }
                            if (type.rawType == String::class.java) {
                                debug { "return type is String" }
                                finalValue = it as T
                            } else {
                                try {
                                    finalValue = gson.fromJson(it, type.type)
                                    debug { "handleNewMapReceived no interpolations onNext [$finalValue]" }
                                } catch (e: JsonSyntaxException) {
                                    err(e) {
                                        "Value was $it type [${type}.type] $path ${path.indices}" +
                                                bindResources.indicesResolver.cacheOfResolvedIndices
                                    }
                                    throw e
                                }
                            }
                            finalValue as T

                        }
                    )
                }
            }
        }
    }

    /**
     * finalValue takes original before conversion, so the parse-failure logs show the raw value.
     */
    private fun handleNewOtherReceived(): Observable<T> {
        debug { "handleNewOtherReceived [$type] [$isNullableBind] [$finalValue]" }
        finalValue = original
        return when {
            // AnyValue text that already starts with "{" is used as JSON directly; anything else
            // is serialized first, e.g. 5 becomes "5", and then parsed into T.
            original is AnyValue -> {
                (original as AnyValue).let {
                    convertJsonToType("${
                        if ("${it.value}".startsWith("{")) {
                            "${it.value}"
                        } else {
                            gson.toJson(it.value)
                        }
                    }")
                }
            }
            original is MissingData -> {
                Observable.just(original as T)
            }
            original is FirestoreValue -> {
                val firestoreValue = original as FirestoreValue
                // A null inner value becomes NullableValue(null) for nullable binds; otherwise the
                // value is emitted as it is when the class check passes, or round-tripped through
                // JSON into T.
                val value = firestoreValue.toValue()
                if (isNullableBind && value == null) {
                    Observable.just<NullableValue<T>>(NullableValue(null)) as Observable<T>
                } else if (value != null && value::class == type.type::class) {
                    Observable.just(value as T)
                } else {
                    val s = gson.toJson(value)
                    convertJsonToType(s)
                }
            }
            original is NullableValue<*> -> {
                // Non-nullable binds emit nothing for a NullableValue.
                if (isNullableBind) {
                    Observable.just(original as T)
                } else {
                    debug {
                        "\uD83D\uDD25 Returning empty for [$path] [$finalValue]"
                    }
                    Observable.empty()
                }
            }
            else -> {
                val s = gson.toJson(original)
                convertJsonToType(s)
            }
        }
    }

    /**
     * Renders original as a string with map, then tries in turn a JSON parse into T, the rendered
     * value itself, and a SkyTimestamp from a number.
     */
    private fun handleNewStringReceived(): Observable<T> {
        debug { "handleNewStringReceived" }
        // Placeholders in the string are replaced from map before any parsing.
        var mod = InterpolationReplacer.findAndReplaceInString(
            map,
            original as String
        )
        finalValue = mod

        debug { "handleNewStringReceived - onNext [$finalValue] expected type is ${type.type}" }
        debug { "handleNewStringReceived - onNext original [$original]" }

        try {
            // Text starting with {"originalValue is parsed as an AnyValue and replaced by its
            // inner value; if that parse fails, the text is kept.
            if (mod.startsWith("{\"originalValue")) {
                try {
                    mod = "${gson.fromJson(mod, AnyValue::class.java).value}"
                } catch (e2: Exception) {
                    warn { "Unable to parse AnyValue from [$mod] [${e2.message}]" }
                }
            }
            val obj = gson.fromJson<T>(mod, type.type)
            debug { "handleNewStringReceived - onNext value [$obj] - valueSubject.hasObserver}" }

            // Gson yields null for the text "null", which becomes MissingData(); a parsed value
            // whose text still holds the MISSING_PATH_DATA marker becomes MissingData(null).
            return if (obj == null) {
                Observable.just(MissingData() as T)
            } else if (mod.contains("MISSING_PATH_DATA")) {
                Observable.just(MissingData(null) as T)
            } else {
                Observable.just(obj)
            }
        } catch (e: JsonParseException) {
            debug { "handleNewStringReceived - onNext unable to parse ${e.message}" }

            // When the text isn't valid JSON for T but the rendered value already is a T, as plain
            // text for a String target can be, that text is emitted.
            return if (type.rawType.isInstance(finalValue)) {
                debug { "\uD83C\uDF84 onNext handleNewString2 $path" }
                Observable.just(finalValue as T)
            } else {
                if (type.rawType == SkyTimestamp::class.java
                    && finalValue is String
                ) {
                    // A SkyTimestamp target accepts a bare number string, e.g. "1700" becomes
                    // SkyTimestamp(1700, ""); a non-numeric string returns empty.
                    val longValue = (finalValue as String).toLongOrNull()
                    if (longValue != null) {
                        Observable.just(SkyTimestamp(longValue, "") as T)
                    } else {
                        Observable.empty()
                    }
                } else {
                    warn {
                        "\uD83C\uDF84 onNext handleNewString2 $path - unable to cast ${finalValue} as $type"
                    }
                    Observable.empty()
                }
            }
        } catch (e1: Exception) {
            // Any other failure is logged and the update yields nothing, so the stream keeps
            // running.
            err(e1) {
                "Returning empty"
            }
            return Observable.empty()
        }

    }

    private fun handleStringInterpolation() = handleNewDataReceived()


    /**
     * Deduplicates the tags through a HashSet, so a placeholder repeated in the text binds once;
     * the index only numbers log lines. Example: "{user[id]}" is stripped to "user[id]", which has
     * a bracketed part and so goes through SkyTagFinder.
     */
    private fun handleTags(
        fromLevel: Int,
        tagsToInterpolate: List<String>
    ): List<Observable<InterpolatingResult>> =
        tagsToInterpolate.toHashSet().let { hashSet ->
            hashSet.mapIndexed { i, s ->

                val data = s.removeSurrounding("{", "}").let { tag ->
                    if (tag.hasPathInterpolation()) {
                        SkyTagFinder.findPartialPathDetails(tag)
                    } else {
                        PartialPathData(Tag(tag))
                    }
                        .also {
                            debug { "handleTags [${i}/${hashSet.size}] about to get $it" }
                        }
                }


                bindResources.indicesResolver.getTagWithIndicesAndValues(
                    tag = data.tag,
                    indicesWithLocalValue = data.indicesWithValues,
                    indicesWithDataTag = data.indicesWithDataTag
                )
                    .distinctUntilChanged()
                    .flatMap { nestedPathTagInformation ->
                        if (nestedPathTagInformation.isSuccess) {
                            val successValue = nestedPathTagInformation.getOrThrow()
                            // Binds with the unstripped placeholder, braces included, as the text
                            // its results carry.
                            startIfNotStartedYet(successValue, fromLevel + 1, s)
                        } else {
                            val missingTag = (nestedPathTagInformation.exceptionOrNull() as? PathMissingIndexException)?.tag
                            // Wrapped in braces so the error lines up with the placeholder text; a
                            // failure of any other kind falls back to empty text.
                            val missingKey = missingTag?.let { "{$it}" } ?: ""
                            val error = AnyStoredError("Missing data for [$missingTag]")
                            return@flatMap Observable.just(
                                InterpolatingResult(
                                    originalReplacementText = missingKey,
                                    path = path,
                                    value = error,
                                    interpolatingLevel = 0
                                )
                            )
                        }
                    }
                    .map {
                        debug { "handle tags - result is $it" }
                        it
                    }
            }
        }


    /**
     * The result value is either a [FirestoreValue], a string holding one as JSON,
     * or a plain string that is interpolated as it is.
     */
    private fun regularFlow(result: InterpolatingResult): Observable<T> {
        debug { "regularFlow [$result]" }
        return if (result.value is FirestoreValue){
            handleFirestoreValue(result, result.value)
        } else {
            val value = result.valueSafeString
            if (value.startsWith("{")) {
                // A string starting with "{" is taken as FirestoreValue JSON; text that isn't
                // valid JSON makes Gson throw inside the stream.
                val firestoreValue = GsonProvider.instance.fromJson(value, FirestoreValue::class.java)
                handleFirestoreValue(result, firestoreValue)
            } else {
                handleStringInterpolation()
            }
        }
    }

    /**
     * Calls bind on the tag at the given level
     */
    fun startIfNotStartedYet(path: Path, level: Int, tagId: String): Observable<InterpolatingResult> {
        // Asks the provider for the binding on each call, with a copy of the cached indices;
        // whether an existing binding is reused is up to the provider.
        val binding = bindingProvider.getBinding(bindResources.copyCacheIndices(), path, level)
        debug { "call bind ${binding.identityHashCode} for $tagId"  }
        return binding.bind(tagId, isComputeBind = isComputeBindings)
            .keepRequesterParameters(path = path, level = level)
            .distinctUntilChanged()
            .map {  e ->
                debug { "Got update for ${binding.identityHashCode} for $tagId [$e]" }
                e
            }
    }

    /**
     * Maps both MissingData and NullableValue to NullableValue(null) and wraps everything else, so
     * the subscriber sees one type.
     */
    fun bindSupportNull(
        tagInfo: TagInfo,
        indicesWithLocalValue: List<Pair<Tag, String>>,
        type: TypeToken<T>
    ): Observable<NullableValue<T>> {
        // Sets the flag for this whole instance before subscribing, so MissingData and
        // NullableValue are not filtered out upstream.
        isNullableBind = true
        debug { "Returning stream" }
        return subscribeAndBind(tagInfo, indicesWithLocalValue, type)
            /**
             * Don't forward any violation data as they are transformed according to the cases because
             * any [MissingData] would have to be transformed to case NullableValue<T>(null)
             */
            .map {
                (if (it is MissingData || it is NullableValue<*>)
                    NullableValue(null)
                else
                    NullableValue(it)) as NullableValue<T>
            }
    }



    override val component: NamespaceComponent
        get() = if (isComputeBindings) NamespaceComponent.BINDINGS_COMPUTE else NamespaceComponent.BINDINGS
    override val emoji: String
        get() = "\uD83D\uDD17${ if(isComputeBindings) " \uD83D\uDE80" else ""} [${identityHashCode}]"

    /**
     * Used for computations: sets path and type itself, binds every placeholder in
     * tagsToInterpolate one level below the result, and renders the result's string once the
     * combined list emits.
     */
    fun startComputationBind(result: InterpolatingResult, tagsToInterpolate: List<String>, path: Path, type: TypeToken<T>): Observable<T> {
        this.path = path
        this.type = type
        // The string form of the value makes original a String, so rendering goes through
        // handleNewStringReceived; a null value keeps the previous original.
        if (result.value != null) {
            original = result.valueSafeString
        }

        return handleTags(result.interpolatingLevel, tagsToInterpolate).combineLatestList()
            .distinctUntilChanged()
            .flatMap { backToNamespaceResults: List<InterpolatingResult> ->

                val resultMap = backToNamespaceResults.map {
                    // Null values are replaced with AnyStoredError, so every placeholder gets an
                    // entry in map and the computation can see what failed.
                    val newInterpolatingResultItem = if (it.value == null) {
                        it.copy(value = AnyStoredError("null value"))
                    } else {
                        it
                    }
                    it.originalReplacementText to newInterpolatingResultItem
                }.toMap()

                // Merges into the shared map, so placeholders from earlier updates keep their last
                // value.
                map.putAll(resultMap)

                debug { "Got compute result [$resultMap]"}

                handleNewDataReceived()
            }
            .map {
                debug { "created ${it.identityHashCode}" }
                it
            }
    }

    /**
     * Captures type first so any value that arrives later can be converted.
     */
    fun subscribeAndBind(
        tagInfo: TagInfo,
        indicesWithLocalValue: List<Pair<Tag, String>>,
        type: TypeToken<T>
    ): Observable<T> {
        logTagAndIndices = BindingsHelper.sourceAndIndicesString(
            source = tagInfo.id,
            indicesWithLocalValue = indicesWithLocalValue
        )

        debug { "bind:: TagInfo $tagInfo" }
        debug { "\uD83C\uDF84 bind:: tag and indices $logTagAndIndices" }

        this.type = type
        debug { "Hello I'm new TagInfo" }

        // Each distinct resolved path starts a new bind through flatMap while earlier ones keep
        // running; a failed resolution emits nothing for that result.
        return getResolvedPath(tagInfo, indicesWithLocalValue)
            .doOnError {
                err(it) { "${it.message}" }
            }
            .flatMap {
                if (it.isSuccess) {
                    path = it.getOrThrow()
                    handleMainPath(path)
                } else {
                    Observable.empty()
                }
            }
            .doOnDispose {
                debug { "\uD83C\uDF84 - On Dispose" }
            }

    }

    /**
     * Expands the tag to its TagInfo through the invoke operator and binds as above.
     */
    fun subscribeAndBind(
        tag: Tag,
        indicesWithLocalValue: List<Pair<Tag, String>>,
        type: TypeToken<T>
    ) = subscribeAndBind(tag(), indicesWithLocalValue, type)

    /**
     * Skips path resolution; logTagAndIndices keeps whatever an earlier bind set, or "N/A".
     */
    fun subscribeAndBind(path: Path, type: TypeToken<T>): Observable<T> {
        debug { "bind:: path $path" }
        debug { "\uD83C\uDF84 bind:: tag and indices $logTagAndIndices" }

        this.type = type
        this.path = path

        return handleMainPath(path)
            .doOnDispose {
                debug { "\uD83C\uDF84 - On Dispose" }
            }
    }

    /**
     * Same as the TagInfo form after expanding the tag.
     */
    fun bindSupportNull(tag: Tag, indicesWithLocalValue: List<Pair<Tag, String>>, type: TypeToken<T>) = bindSupportNull(tag(), indicesWithLocalValue, type)

}
