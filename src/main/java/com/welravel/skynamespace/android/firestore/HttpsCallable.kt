/*
 * Invokes one callable cloud function and reports the outcome through a completion callback
 * instead of a Task. Both call overloads attach a listener to the Task returned by the call. When
 * the Task completes, a success wraps the raw result in HttpsCallableResult and a failure passes
 * on the task's exception. The logger records each step.
 */
package com.welravel.skynamespace.android.firestore

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.kotlinlogger.SkyNoOpLogger
import com.welravel.skynamespace.db.firestore.SkyFirestore
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.functions.HttpsCallableReference

class HttpsCallable(private val callable: HttpsCallableReference, private val logger: SkyLogger = SkyNoOpLogger): SkyFirestore.HttpsCallable {

    companion object {
        const val LOG_TAG = "HttpsCallable"
    }

    /**
     * Calls the function with no payload.
     */
    override fun call(completion: (SkyFirestore.HttpsCallableResult?, Exception?) -> Unit) {
        logger.i(LOG_TAG, "🚀 about to call [$callable]")
        callable.call().addOnCompleteListener(object: OnCompleteListener<FirebaseHttpsCallableResult> {
            override fun onComplete(task: Task<FirebaseHttpsCallableResult>) {
                logger.i(LOG_TAG, "🚀 about to call [$callable]")
                when {
                    task.isSuccessful -> {
                        logger.i(LOG_TAG, "🚀 call got task [$task]")
                        // A successful task with a null result still calls completion, with null
                        // for both the result and the error.
                        task.result
                                ?.let { HttpsCallableResult(it) }
                                .let { completion(it, null) }
                    }
                    // Only a failed task that carries an exception reaches completion here, and
                    // the result is null.
                    task.exception != null -> {
                        logger.e(LOG_TAG, "🚀 call got task exception [$task] - [${task.exception}]")
                        completion(null, task.exception)
                    }
                }
            }
        })
    }

    /**
     * Follows the same flow as the no-argument call, but data is sent as the function's payload
     * and logged before the call.
     */
    override fun call(data: Any?, completion: (SkyFirestore.HttpsCallableResult?, Exception?) -> Unit) {
        logger.i(LOG_TAG, "🚀 about to call [$callable] with data [$data]")
        callable.call(data).addOnCompleteListener(object: OnCompleteListener<FirebaseHttpsCallableResult> {
            override fun onComplete(task: Task<FirebaseHttpsCallableResult>) {
                when {
                    task.isSuccessful -> {
                        logger.i(LOG_TAG, "🚀 call got task [$task]")
                        task.result
                                ?.let { HttpsCallableResult(it) }
                                .let { completion(it, null) }
                    }
                    task.exception != null -> {
                        logger.e(LOG_TAG, "🚀 call got task exception [$task] - [${task.exception}]")
                        completion(null, task.exception)
                    }
                }
            }
        })
    }
}
