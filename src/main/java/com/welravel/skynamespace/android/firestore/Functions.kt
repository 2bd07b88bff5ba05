/*
 * Creates callables for named cloud functions from a FirebaseFunctions instance. It logs each
 * request and passes its own logger to every HttpsCallable it returns, so calls and their results
 * are logged through the same logger.
 */
package com.welravel.skynamespace.android.firestore

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.kotlinlogger.SkyNoOpLogger
import com.welravel.skynamespace.db.firestore.SkyFirestore
import com.google.firebase.functions.FirebaseFunctions

class Functions(private val firebaseFunctions: FirebaseFunctions, private val logger: SkyLogger = SkyNoOpLogger): SkyFirestore.Functions {

    companion object {
        const val LOG_TAG = "Functions"
    }

    override fun httpsCallable(name: String): SkyFirestore.HttpsCallable {
        logger.i(LOG_TAG, "🚀 About to create callable for [$name]")
        return HttpsCallable(this.firebaseFunctions.getHttpsCallable(name), logger = logger)
    }
}
