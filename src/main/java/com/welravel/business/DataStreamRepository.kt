/*
 * Caches one SubjectDataPicker per picker key in a ConcurrentHashMap and hands out Flowables of
 * its data. getResultStream builds the key, and getStream checks the id. provideSubjectDataPicker
 * then reuses a live picker or maps the id to a BindId and subscribes to the Firestore bind. Each
 * bind's emissions become ResultData, can be preceded by an empty default, have their JSON path
 * injected when they are BaseJson, and are pushed into a BehaviorSubject. clear tears every picker
 * down, while removeSubjectIfNotObserved drops one picker only when nothing observes it.
 */
package com.welravel.business

import com.welravel.business.datapicker.DataPickerKeyBuilder
import com.welravel.business.datapicker.SubjectDataPicker
import com.welravel.business.flattener.JsonPathInjectorHelper
import com.welravel.business.model.ComponentId
import com.welravel.kotlinlogger.SkyLogger
import com.welravel.myskyapp.dataTransferObjects.base.BaseJson
import com.welravel.myskyapp.firestore.interfaces.ClearListener
import com.welravel.myskyapp.firestore.interfaces.SkyFirestore
import com.welravel.myskyapp.firestore.model.BindId
import com.welravel.skynamespace.rx.NamespaceSchedulerProvider
import com.welravel.skynamespace.tag.Tag
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.subjects.BehaviorSubject

import java.util.concurrent.ConcurrentHashMap

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.welravel.kotlinlogger.SkyKotlinLogger

/**
 * Registered as skyFirestore's clear listener and passed to each picker as its ItemCleaner, so
 * pickers can ask for their own removal.
 */
class DataStreamRepository(
    private val skyFirestore: SkyFirestore,
    private val logger: SkyLogger
) : ItemCleaner, ClearListener, CoroutineScope {

    /**
     * When true, every emission is serialized with Gson through the picker's TypeToken adapter and
     * logged in full.
     */
    private var expensiveLogToShowAllTheReceivedData = false
    /**
     * Read only when a picker is created, so changing it affects only pickers made afterwards.
     */
    var startWithEmpty = true

    /**
     * Keys come from DataPickerKeyBuilder from a tag and its indices, and each value owns its
     * Firestore subscription and subject.
     */
    private var subjects = ConcurrentHashMap<String, SubjectDataPicker<*>>()

    init {
        skyFirestore.setClearListener(this)
    }

    companion object {

        val LOG_TAG: String = DataStreamRepository::class.java.simpleName

        /**
         * Latest ResultStatus per picker key, shared by every instance because it lives in the
         * companion.
         */
        val calledInOnNext = HashMap<String, ResultStatus>()
        val jobs = HashMap<String, Job>()

        /**
         * Being a constant true, the 15-second timeout check is started on every emission.
         */
        const val LOGGING_TIMEOUTS_FOR_ON_NEXT = true

    }

    @Suppress("CheckResult", "UNCHECKED_CAST")
    private fun <T> createSubjectDataPickerAndSubscribe(
        subjectDataPickerKey: String,
        bindId: BindId<T>,
        typeToken: TypeToken<T>
    ): SubjectDataPicker<T> {

        // A BehaviorSubject replays its latest value to each new subscriber, so late observers get
        // the current data at once.
        val subject: BehaviorSubject<ResultData<T>> =
            BehaviorSubject.create()

        val bindData = skyFirestore.injectUserIdAndBind(bindId)

        val observableSource = if (startWithEmpty) {

            // Boolean has no no-arg constructor, so false is the empty value. Every other type is
            // built with newInstance, which needs an accessible no-arg constructor or throws
            // before anything is subscribed.
            val emptyData: T = if (typeToken.rawType.canonicalName == "java.lang.Boolean") {
                false as T
            } else {
                typeToken.rawType.newInstance() as T
            }

            // Example: if the bind emits X, subscribers see (empty, DEFAULT_EMPTY) and then X's
            // result. distinctUntilChanged drops a result equal to the one just before it.
            bindData.observable
                .mapToResult()
                // Default first even if nothing is returned by Firebase bind chain.
                .startWithItem(ResultData(emptyData, ResultStatus.DEFAULT_EMPTY))
                .distinctUntilChanged()

        } else {
            bindData.observable
                .mapToResult()
                .distinctUntilChanged()
        }

        logger.d(LOG_TAG, "subscribing to subjectDataPickerKey $subjectDataPickerKey")

        // Both the upstream subscription and the mapping and delivery below run on the namespace
        // io scheduler.
        val disposableFirebase = observableSource
            // Send things to IO
            .observeOn(NamespaceSchedulerProvider.io)
            .subscribeOn(NamespaceSchedulerProvider.io)
            .map {
                // Only BaseJson payloads get their JSON path populated; copyResultStatus keeps the
                // original status on the new data.
                if (it.data is BaseJson) {
                    val data = injectPath(it.data, typeToken.rawType as Class<T>)
                    it.copyResultStatus(data)
                } else {
                    it
                }
            }
            .subscribe({ data ->
                logger.d(LOG_TAG, "onNext to subjectDataPickerKey $subjectDataPickerKey and value is $data")
                if (LOGGING_TIMEOUTS_FOR_ON_NEXT) {
                    waitAndLogTimeoutsOnNext(subjectDataPickerKey, data.status)
                }
                if (expensiveLogToShowAllTheReceivedData) {
                    val dataSerialized = Gson().getAdapter(typeToken).toJson(data.data)
                    logger.d(
                        LOG_TAG,
                        "onNext to subjectDataPickerKey $subjectDataPickerKey , in this ${observableSource.toString()} type ${typeToken.toString()} and value is ${dataSerialized}"
                    )
                }
                // Forwarded only after the logging, so observers of the subject see each
                // ResultData in bind order.
                subject.onNext(data)
            }, { t: Throwable ->
                logger.e(
                    LOG_TAG, "Error in $subjectDataPickerKey subscription of " +
                            "${typeToken.rawType.canonicalName} error from bind ${bindData.bind.emoji}",
                    t
                )
                // Wraps the cause with the picker key and type name before it is passed to the
                // logger's logExceptionToCrashlytics.
                val exceptionToCrashlytics =
                    Exception(
                        "Warning error in $subjectDataPickerKey subscription of ${typeToken.rawType.canonicalName} error " +
                                t.localizedMessage,
                        t
                    )
                logger.logExceptionToCrashlytics(exceptionToCrashlytics)
                // Terminates the subject: it emits nothing more, and later subscribers receive
                // this error.
                subject.onError(t)
            })

        val returnedSubject = SubjectDataPicker(
            disposableFirebase,
            subject,
            typeToken.rawType as Class<T>,
            this,
            bindData.bind
        )

        // Stored under the key passed in, replacing any entry already there.
        subjects[subjectDataPickerKey] = returnedSubject
        return returnedSubject
    }

    /**
     * A tagId from eventValueParameters takes priority over tagAndIndices.tag. A null result is
     * only logged here, and mapFlatIdToBindId is the method that throws on it.
     */
    private fun getTagFromComponentId(itemId: ComponentId): Tag? {
        val eventValueParameters = itemId.eventValueParameters
        val tag =
            eventValueParameters?.tagId?.let { Tag(it) }
                ?: itemId.tagAndIndices.tag
        if (tag == null) {
            val errorMessage = "mapFlatIdToBindId null tag"
            logger.e(LOG_TAG, errorMessage)
        }
        return tag
    }

    private fun <T> injectPath(dataItem: T, clazz: Class<T>) =
        JsonPathInjectorHelper.getJsonPathInjectorHelper.populateJsonPath(dataItem, clazz)

    /**
     * Returns the BindId to subscribe with, plus a copy of the id whose tag is the resolved one
     * and whose jsonPath is "$", the document root. It throws when no tag can be resolved.
     */
    private fun <T> mapFlatIdToBindId(
        itemId: ComponentId, dtoType: TypeToken<T>
    ): Pair<BindId<T>, ComponentId> {

        val tag = getTagFromComponentId(itemId)
        val mappedIndices = itemId.tagAndIndices.indices
        return if (tag != null) {
            val bindId = BindId(
                tag = tag,
                indices = mappedIndices,
                dtoToken = dtoType
            )
            logger.d(LOG_TAG, " BindId created $bindId")
            Pair(
                bindId,
                itemId.copy(
                    jsonPath = "\$",
                    tagAndIndices = TagAndIndices(
                        tag = tag,
                        indices = mappedIndices
                    )
                )
            )
        } else {
            throw createAndLogIllegalArgumentException(itemId)
        }
    }

    /**
     * Locks on this instance so that two callers asking for the same key cannot both create and
     * subscribe a picker.
     */
    @Synchronized
    private fun <T> provideSubjectDataPicker(
        subjectDataPickerKey: String,
        itemId: ComponentId,
        dtoType: TypeToken<T>
    ): Pair<SubjectDataPicker<*>, ComponentId> {

        // On a cache hit the caller's itemId is returned unchanged, with its own jsonPath. On a
        // miss the mapped copy, rooted at "$", is returned.
        val result: Pair<SubjectDataPicker<*>, ComponentId> =
            subjects[subjectDataPickerKey]
                ?.takeIf {
                    // a disposed cached picker must be created again
                    !it.isDisposed
                }
                ?.let {
                    Pair(it, itemId)
                }
                ?: run {
                    // The new picker's key is rebuilt from the mapped id, whose tag may come from
                    // eventValueParameters rather than the caller's key; a live picker already
                    // cached under that key is reused rather than bound again.
                    val result = mapFlatIdToBindId(itemId, dtoType)
                    val pairDataPickerSubjectLocalTag = result.second
                    val mappedSubjectDataPickerKey = DataPickerKeyBuilder.getSubjectDataPickerKey(
                        pairDataPickerSubjectLocalTag.validTag,
                        pairDataPickerSubjectLocalTag.tagAndIndices.indices
                    )
                    Pair(
                        subjects[mappedSubjectDataPickerKey]?.takeIf { !it.isDisposed }
                            ?: createSubjectDataPickerAndSubscribe(
                                mappedSubjectDataPickerKey,
                                result.first,
                                dtoType
                            ),
                        result.second
                    )
                }
        return result
    }

    /**
     * Records the latest status for the key, then, after 15000 ms, reports LongDataBindException
     * if the recorded status is still DEFAULT_EMPTY. Example: an empty start at t=0 followed by
     * data at t=2s overwrites the status, so the check at t=15s does not report.
     */
    private fun waitAndLogTimeoutsOnNext(tagId: String, tagDataStatus: ResultStatus) {
        calledInOnNext.put(tagId, tagDataStatus)
        val job = launch {
            val delayToCheckNotCalled = 15000L
            delay(delayToCheckNotCalled)

            // The check reads whatever status was written last for this key, not the status that
            // started this coroutine.
            if (calledInOnNext[tagId] == ResultStatus.DEFAULT_EMPTY) {
                val exceptionToCrashlytics =
                    LongDataBindException("Waited at least $delayToCheckNotCalled ms for $tagId to return with data from bindings")
                logger.logExceptionToCrashlytics(exceptionToCrashlytics)
            }
            calledInOnNext.remove(tagId)
            jobs[tagId]?.cancel()
        }
        jobs.put(tagId, job)
        jobs.remove(tagId)
    }

    /**
     * For each picker, disposes its Firestore subscription, completes its subject so observers get
     * onComplete, and removes it while iterating. It then cancels the timeout jobs and clears the
     * recorded statuses.
     */
    override fun clear() {
        synchronized(subjects) {
            val iterator = subjects.iterator()
            while (iterator.hasNext()) {
                val value = iterator.next().value

                val dataPickerSubject = value
                dataPickerSubject.disposable.dispose()
                dataPickerSubject.subject.onComplete()
                iterator.remove()
            }
        }

        jobs.forEach {
            it.value.cancel()
        }
        calledInOnNext.clear()
        coroutineContext.cancel()
    }

    /**
     * Every read builds a new Job combined with Dispatchers.Default, so each launch runs on the
     * default dispatcher under its own Job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default + Job()

    /**
     * The key uses validTag, which is tagAndIndices.tag only and throws when that is null,
     * together with the id's indices.
     */
    fun <T> getResultStream(itemId: ComponentId, dataType: TypeToken<T>):
            Flowable<Pair<ResultData<T?>, ComponentId>> {
        return getStream(DataPickerKeyBuilder.getSubjectDataPickerKey(itemId.validTag, itemId.tagAndIndices.indices), itemId, dataType)
    }

    // Only the data
    fun <T> getStream(itemId: ComponentId, dataType: TypeToken<T>):
            Flowable<Pair<T?, ComponentId>> {
        // Drops the ResultStatus and keeps only the data and the id.
        return getResultStream(itemId, dataType)
            .map {
                Pair(it.first.data, it.second)
            }
    }

    /**
     * Called through ItemCleaner. A picker that still has observers is kept, and an unknown key
     * does nothing.
     */
    override fun removeSubjectIfNotObserved(subjectDataPickerKey: String) {
        synchronized(subjects) {
            subjects.get(subjectDataPickerKey)?.run {
                if (!(subject.hasObservers())) {
                    logger.d(
                        LOG_TAG, "removeSubjectIfNotObserved Disposing removing " +
                                bind.path
                    )
                    disposable.dispose()
                    subject.onComplete()
                    subjects.remove(subjectDataPickerKey)
                } else {
                    logger.d(
                        LOG_TAG,
                        "removeSubjectIfNotObserved NOT Disposing removing STILL IN USE " + bind.path
                    )
                }
            }
        }
    }

    /**
     * Checks the id, gets or creates the picker, and asks it for the stream at the id's path. Each
     * value is paired with the ComponentId from provideSubjectDataPicker, which is either the
     * caller's id or the mapped copy.
     */
    fun <T> getStream(
        subjectDataPickerKey: String,
        itemId: ComponentId,
        dataType: TypeToken<T>
    ): Flowable<Pair<ResultData<T?>, ComponentId>> {

        logger.d(LOG_TAG, "getStream called ${itemId} + subjectDataPickerKey $subjectDataPickerKey ")

        // Rejects an invalid id before any picker is created or cached.
        if (itemId.tagAnIndicesAreNotValid()) {
            throw createAndLogIllegalArgumentException(itemId)
        }
        return provideSubjectDataPicker(subjectDataPickerKey, itemId, dataType)
            .let { pairDataPickerSubjectLocalTag ->
                pairDataPickerSubjectLocalTag.first.getStreamWithRelativePathIfNecessary(
                    subjectDataPickerKey,
                    pairDataPickerSubjectLocalTag.second,
                    dataType,
                    true
                ).map {
                    Pair(it, pairDataPickerSubjectLocalTag.second)
                }

            }
    }
}

/**
 * Builds the exception, logs it and passes it to logExceptionToCrashlytics through a fresh
 * SkyKotlinLogger, then returns it so the caller can throw it.
 */
private fun createAndLogIllegalArgumentException(componentId: ComponentId): IllegalArgumentException {
    val exception = IllegalArgumentException("Tag ${componentId.tagAndIndices.tag} and indices ${componentId.tagAndIndices.indices} can not be null")
    SkyKotlinLogger().apply {
        e(DataStreamRepository.LOG_TAG, exception.localizedMessage, exception)
        logExceptionToCrashlytics(exception)
    }
    return exception
}

/**
 * Reads tagAndIndices.tag only and ignores eventValueParameters, so it can throw even when
 * getTagFromComponentId would find a tag.
 */
private val ComponentId.validTag: Tag
    @Throws(IllegalArgumentException::class)
    get() = tagAndIndices.tag ?: throw createAndLogIllegalArgumentException(this)
