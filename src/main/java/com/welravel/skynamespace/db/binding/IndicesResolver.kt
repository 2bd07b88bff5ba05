/*
 * Resolves the index values that a tag's path template needs and emits the built path as a stream
 * of Result values. Index values come from three sources that getIndicesAndValues merges: values
 * passed by the caller, entries already in cacheOfResolvedIndices, and values read from the store
 * for each data tag. buildPath combines the latest value from every source and rebuilds the path
 * on each emission, adding any new pairs to the cache. The cache is mutable and shared across
 * calls, and copy gives an independent one.
 */
package com.welravel.skynamespace.db.binding

import com.welravel.skynamespace.NamespaceComponent
import com.welravel.skynamespace.NamespaceLogger
import com.welravel.skynamespace.db.Store
import com.welravel.skynamespace.db.binding.model.FirestoreValue
import com.welravel.skynamespace.db.binding.model.MissingData
import com.welravel.skynamespace.extensions.inspect
import com.welravel.skynamespace.tag.Path
import com.welravel.skynamespace.tag.Tag
import com.welravel.skynamespace.tag.TagInfo
import com.welravel.skynamespace.tag.exception.PathMissingIndexException
import com.welravel.skynamespace.tag.invoke
import com.welravel.kotlinlogger.SkyLogger
import com.welravel.kotlinlogger.SkyNoOpLogger
import io.reactivex.rxjava3.core.Observable

internal class IndicesResolver(
    override val logger: SkyLogger = SkyNoOpLogger,
    internal val store: Store,
    override val cacheOfResolvedIndices: MutableMap<Tag, String> = mutableMapOf()
) : IndicesResolverInterface, NamespaceLogger {
    fun getTagIndices(tag: Tag) = tag.invoke().pathTemplate().indices

    override fun getTagWithIndicesAndValues(
        tag: Tag,
        indicesWithLocalValue: List<Pair<Tag, String>>,
        indicesWithDataTag: List<Pair<Tag, Tag>>
    ) = getTagWithIndicesAndValues(tag.invoke(), indicesWithLocalValue, indicesWithDataTag)

    override fun getTagWithIndicesAndValues(
        tagInfo: TagInfo,
        indicesWithLocalValue: List<Pair<Tag, String>>,
        indicesWithDataTag: List<Pair<Tag, Tag>>
    ): Observable<Result<Path>> {

        // putAll overwrites any cached value for the same tag, so later resolutions reuse these
        // local values.
        cacheOfResolvedIndices.putAll(indicesWithLocalValue)

        return buildPath(
            getIndicesAndValues(indicesWithLocalValue, indicesWithDataTag),
            tagInfo
        )
    }

    private fun getIndicesAndValues(
        indicesWithLocalValue: List<Pair<Tag, String>>,
        indicesWithDataTag: List<Pair<Tag, Tag>>
    ): List<Observable<Pair<Tag, String>>> {
        val localValuesObservables = indicesWithLocalValue.map { Observable.just(it) }

        val localTagKeys = indicesWithLocalValue.map { it.first }

        // getTagWithIndicesAndValues has already stored the local values in the cache, so this
        // filter keeps them from being emitted twice.
        val cacheValuesObservables = cacheOfResolvedIndices
            // skip cached entries whose tag is given a local value in this call
            .filterKeys { cacheValue -> !localTagKeys.contains(cacheValue) }
            .map { cacheValue -> Observable.just(cacheValue.toPair()) }

        val tagValuesObservables = indicesWithDataTag.map { getPair(it) }

        // Order matters in buildPath: a later pair for the same tag id overwrites an earlier one,
        // so values read from the store win over cached and local ones.
        return localValuesObservables + cacheValuesObservables + tagValuesObservables
    }

    private fun buildPath(
        list: List<Observable<Pair<Tag, String>>>,
        tagInfo: TagInfo
    ): Observable<Result<Path>> {
        debug { "buildPath: ${this} - About to build path for [${list.inspect()}] - tagInfo $tagInfo" }

        // The map is created once per buildPath call and reused across emissions, so an entry from
        // an earlier emission stays until it is overwritten.
        val fullListOfHandledPropsHashMap = hashMapOf<Tag, String>()

        // With no sources, the path is built from the template alone, and a missing index gives a
        // failed Result rather than a stream error.
        return if (list.isEmpty()) {
            try {
                Observable.just(Result.success(tagInfo.path()))
            } catch (e: PathMissingIndexException) {
                Observable.just(Result.failure(e))
            }
        } else {
            // combineLatest waits until every source has emitted once, then emits a new Result
            // each time any source emits.
            Observable.combineLatest(
                list
            ) { t: Array<Any?> ->

                val returnedList = t.asList() as List<Pair<Tag, String>>

                // addToCache only inserts tags that are not yet cached, so a newer store value
                // does not replace a cached one.
                cacheOfResolvedIndices.addToCache(returnedList)

                debug { "buildPath: zipList - returnedList ${returnedList.inspect()}" }

                returnedList.forEach { returnedTagAndString ->
                    debug { "buildPath: returnedTagAndString - $returnedTagAndString" }

                    fullListOfHandledPropsHashMap[Tag(returnedTagAndString.first._id)] =
                        returnedTagAndString.second
                }

                debug { "buildPath: about to try and create a path for $tagInfo with $fullListOfHandledPropsHashMap" }

                // Failures are turned into a failed Result, so an exception does not end the
                // combined stream.
                try {
                    val path = tagInfo.pathFromTag(fullListOfHandledPropsHashMap)
                    debug { "🚀 buildPath: returning ${path.string} for $tagInfo" }
                    Result.success(path)
                } catch (e: Exception) {
                    err(e) { "Unable to get path ${e.message}" }
                    Result.failure<Path>(e)
                }
            }
        }
    }

    private fun getPair(pair: Pair<Tag, Tag>): Observable<Pair<Tag, String>> {
        // toMap takes a snapshot, so the data tag's path is filled only with indices cached before
        // this call.
        val path = pair.second.invoke().pathFromTag(cacheOfResolvedIndices.toMap())

        return MainBindingProvider.getBinding(BindResources(logger, store, this), path, 0)
            .bind(path.string)
            .keepRequesterParameters(path, 0)
            .flatMap { storeResult ->

                when {
                    // Missing data, an empty string, and unexpected types all map to
                    // MISSING_DATA_FLAG, so the combined path still emits. For example, "" gives
                    // (tag, "MISSING_DATA").
                    storeResult.value is MissingData -> Observable.just(pair.first to MISSING_DATA_FLAG)
                    ((storeResult.value as? String)?.isNotEmpty() == true) -> Observable.just(pair.first to storeResult.value as String)
                    // Other stored values are turned into strings through toValue when toValue is
                    // not null.
                    storeResult.value is FirestoreValue && storeResult.value.toValue() != null ->
                        Observable.just(pair.first to storeResult.value.toValue().toString())
                    ((storeResult.value as? String)?.isEmpty() == true) -> Observable.just(pair.first to MISSING_DATA_FLAG)
                    else -> {

                        val error = IllegalStateException("StoreResult was not a value was [${storeResult.value}] for path $path")
                        err(error) { " Resolving tags for a path got error :${error.message}" }

                        Observable.just(pair.first to MISSING_DATA_FLAG)
                    }
                }
            }
    }


    override val component: NamespaceComponent
        get() = NamespaceComponent.INDICES_RESOLVER

    /**
     * The copy gets its own cache map, so resolving in the copy leaves this cache unchanged, while
     * the logger and store are shared.
     */
    override fun copy(): IndicesResolver = IndicesResolver(
        logger,
        store,
        cacheOfResolvedIndices = cacheOfResolvedIndices.toMutableMap()
    )
}
