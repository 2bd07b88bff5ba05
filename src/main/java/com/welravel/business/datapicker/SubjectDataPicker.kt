/*
 * Exposes a shared BehaviorSubject of ResultData as typed Flowables.
 * getStreamWithRelativePathIfNecessary makes the subject a buffered, retrying Flowable. When that
 * Flowable ends, it asks the ItemCleaner to drop the subject under the given key, either at once
 * or after a delay set by a DevSwitch flag. Items then either have the component's JSON path read
 * out of them (getStreamFromRelative) or pass through unchanged under a cast
 * (getStreamFromParent).
 */
package com.welravel.business.datapicker

import com.welravel.business.ItemCleaner
import com.welravel.business.ResultData
import com.welravel.business.copyResultStatus
import com.welravel.business.flattener.JsonPathInjectorHelper
import com.welravel.business.model.ComponentId
import com.welravel.business.DevSwitch
import com.welravel.kotlinlogger.SkyKotlinLogger
import com.welravel.kotlinlogger.SkyLogger
import com.welravel.skynamespace.db.binding.Bindings
import com.welravel.skynamespace.rx.NamespaceSchedulerProvider
import com.welravel.skynamespace.tag.manifest.UnableToFindChildManifestException
import com.google.gson.reflect.TypeToken
import com.jayway.jsonpath.JsonPath

import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

/**
 * Property classes will interact with Namespace via a SubjectDataPicker to access data
 */
class SubjectDataPicker<T> internal constructor(
        val disposable: Disposable,
        val subject: BehaviorSubject<ResultData<T>>,
        val clazz: Class<T>,
        internal val itemCleaner: ItemCleaner,
        val bind: Bindings<T>
) {

    companion object {
        private val LOG_TAG = SubjectDataPicker::class.java.simpleName
        /**
         * Applied in seconds, so the delayed cleanup waits 200 seconds.
         */
        private const val DELAY_DISPOSE_TIME = 200L
    }

    /**
     * Pending delayed-cleanup timer, kept so the next termination can cancel it before scheduling
     * another.
     */
    private var disposableDelay: Disposable? = null

    private val logger: SkyLogger = SkyKotlinLogger()
    private val jsonPathInjectorHelper = JsonPathInjectorHelper.getJsonPathInjectorHelper


    private fun <R> getStreamFromParent(
        alwaysInjectPath: Boolean,
        flow: Flowable<ResultData<T>>,
        type: TypeToken<R>
    ): Flowable<ResultData<R>> {
        // Both branches only cast the element type, log errors and resubscribe up to
        // MAX_RETRY_TIMES times, so a wrong R surfaces only where items are used.
        return if (alwaysInjectPath) {
            (flow as Flowable<ResultData<R>>)
                .doOnError { e ->
                    logger.e(LOG_TAG, e.localizedMessage, e) }
                .retry(MAX_RETRY_TIMES)

        } else {
            (flow as Flowable<ResultData<R>>)
                .doOnError { e ->
                    logger.e(LOG_TAG, e.localizedMessage, e)
                }
                .retry(MAX_RETRY_TIMES)
        }
    }

    private fun <R> getStreamFromRelative(
        flow: Flowable<ResultData<T>>,
        componentId: ComponentId,
        type: TypeToken<R>
    ): Flowable<ResultData<R>> {
        val jsonToObjMap : Function<ResultData<T>, ResultData<R>> =  Function(
            fun(item: ResultData<T>): ResultData<R> {
                // Each emission is serialized in full before the path is read.
                val json = toJson(item.data)
                // Only the TypeToken's raw class reaches JsonPath, so generic arguments of R are
                // not used in the conversion; errors thrown here go to the retry below.
                val requestedData: R = JsonPath.parse(json).read(componentId.jsonPath, type.rawType as Class<R>)
                // Keeps the source item's status with the extracted value.
                return item.copyResultStatus(requestedData)
            }
        )
        return flow
            .map(jsonToObjMap)
            .doOnError { e -> logger.e(LOG_TAG, e.localizedMessage, e) }
            .retry(MAX_RETRY_TIMES)
    }

    @Suppress("UNCHECKED_CAST")
    private fun injectPath(dataItem : T): T {
        // The unchecked-cast suppression covers this cast of the helper's result back to T.
        return jsonPathInjectorHelper.populateJsonPath(dataItem, clazz) as T
    }

    private fun toJson(dataItem: T): String {
        return jsonPathInjectorHelper.toJson(dataItem, clazz)
    }

    /**
     * Get a Flowable of the subject's data. When the component has a non-root json path the data
     * is read at that path, otherwise the parent stream is returned.
     *
     * @param subjectDataPickerKey key of this subject data picker
     * @param componentId Component with which this data source has been loaded
     * @param typeToken type token of R
     * @param alwaysInjectPath whether the parent stream is requested with path injection
     * @return Flowable
     */
    fun <R> getStreamWithRelativePathIfNecessary(
        subjectDataPickerKey: String,
        componentId: ComponentId,
        typeToken: TypeToken<R>,
        alwaysInjectPath: Boolean
    ): Flowable<ResultData<R>> {
        // A disposed picker is only reported; the stream is still built from the subject.
        if (this.isDisposed) {
            val exception = IllegalStateException(
                "Tried to access already disposed subject data picker:\nKey: $subjectDataPickerKey"
            )

            logger.logExceptionToCrashlytics(Throwable(LOG_TAG, exception))
        }

        // BUFFER keeps all pushed values until requested; only UnableToFindChildManifestException
        // errors also reach crash reporting.
        val behaviorSubjectFlow = subject
            .toFlowable(BackpressureStrategy.BUFFER)
            .doOnError { error ->
                logger.e(LOG_TAG, "SubjectDataPicker " + error.localizedMessage + " componentId " + componentId.toString(), error)
                if (error is UnableToFindChildManifestException) {
                    logger.logExceptionToCrashlytics(error)
                }
            }
            .retry(MAX_RETRY_TIMES)
            .doFinally {
                // doFinally runs on completion, on an error once retries are exhausted, or on
                // cancellation; with the flag on, each termination restarts the 200-second timer.
                if (DevSwitch.delayDataStreamRepositoryDisposal) {
                    disposableDelay?.dispose()
                    disposableDelay = Single
                        .fromCallable {  }
                        .delay(DELAY_DISPOSE_TIME, TimeUnit.SECONDS)
                        .observeOn(NamespaceSchedulerProvider.io)
                        .subscribeOn(NamespaceSchedulerProvider.io)
                        .subscribeBy(
                            onSuccess = {
                                itemCleaner.removeSubjectIfNotObserved(subjectDataPickerKey)
                            }
                        )
                } else {
                    // Without the flag the cleanup check runs as soon as this stream ends.
                    itemCleaner.removeSubjectIfNotObserved(subjectDataPickerKey)
                }
            }
        // "$.items" takes the relative branch; "" or "$" get whole items.
        return if ((componentId.jsonPath.isNotEmpty() && !componentId.isJsonPathRoot()))  {
            logger.d(LOG_TAG, "loading data from data DSR existing subscription of subjectDataPickerKey $subjectDataPickerKey")
            getStreamFromRelative(behaviorSubjectFlow, componentId, typeToken)
        } else {
            getStreamFromParent(alwaysInjectPath, behaviorSubjectFlow, typeToken)
        }
    }

    /**
     * Reflects the Disposable passed in, not this picker's streams.
     */
    val isDisposed: Boolean
        get() = disposable.isDisposed
}
