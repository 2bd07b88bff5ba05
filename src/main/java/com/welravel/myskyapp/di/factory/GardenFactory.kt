package com.welravel.myskyapp.di.factory

import android.content.Context
import com.welravel.kotlinlogger.SkyLogger
import com.welravel.myskyapp.di.NamespaceLoggingUtil.NameSpaceLogging
import com.welravel.myskyapp.di.isDevBuild
import com.welravel.skynamespace.Garden
import com.welravel.skynamespace.android.ContextManifestLoader
import com.welravel.skynamespace.android.firestore.FirebaseFirestoreResultCreator
import com.welravel.skynamespace.android.firestore.Functions
import com.welravel.skynamespace.android.util.JavaScriptEvaluator
import com.welravel.skynamespace.compute.computeLogger
import com.welravel.skynamespace.db.Store
import com.welravel.skynamespace.db.binding.model.factory.FirestoreResultFactory
import com.welravel.skynamespace.db.firestore.SkyFirestore
import com.welravel.skynamespace.db.firestore.SkyFirestoreStore
import com.welravel.skynamespace.experience.Experience
import com.welravel.skynamespace.notifications.NotificationCenter
import com.welravel.skynamespace.rx.NamespaceSchedulerProvider
import com.welravel.skynamespace.session.SessionState
import com.welravel.skynamespace.tag.manifest.JSONManifest
import com.welravel.skynamespace.tag.manifest.Manifest
import com.welravel.skynamespace.util.JavaScriptProvider
import com.google.firebase.functions.FirebaseFunctions
import com.sky.experience.core.MobilePrivacyStatus
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.Executors
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 *
 * Configure a UTIL method that will help you get the configured instance
 * and it needs to be a singleton because you should have only one instance.
 * That also means that you should never allow any other instance from external clients.
 */
object GardenFactory : KoinComponent {

    /**
     * Upper bound on threads in the namespace IO pool, so up to 150 IO tasks can run at once.
     */
    private const val NAMESPACE_THREAD_POOL_SIZE = 150

    /**
     * Each call swaps in a new scheduler backed by a new pool of 150 threads, replacing the one
     * set before.
     */
    private fun configureThreadPool() {
        NamespaceSchedulerProvider.io = Schedulers.from(Executors.newFixedThreadPool(NAMESPACE_THREAD_POOL_SIZE))
    }

    /**
     * The manifest grammar is loaded globally before the loader is returned, so the same loader is
     * also handed to Garden.
     */
    private fun loadManifestAndGetLoader(context: Context): ContextManifestLoader {
        val contextManifestLoader = ContextManifestLoader(context)
        Manifest.load(JSONManifest.grammar(contextManifestLoader))
        return contextManifestLoader
    }

    /**
     * Builds a Garden from Koin-provided dependencies. Global settings (scheduler, result creator,
     * compute logger, JavaScript provider) are set first, so they are in place before Garden is
     * constructed.
     */
    fun getInstance(context: Context, prefixOverride: String?, nameSpaceLogging: NameSpaceLogging): Garden<Store, Functions> {

        // Run namespace IO work on a fixed-size thread pool.
        configureThreadPool()

        // Firestore results are created through the Firebase creator from here on.
        FirestoreResultFactory.creator = FirebaseFirestoreResultCreator

        // This determines which steps of compute are logged
        computeLogger = get<SkyLogger>()
        // Disable namespace data logging
        nameSpaceLogging.configureNamespaceLogging(false)

        // Firebase functions and the store share the SkyLogger taken from Koin.
        val functions = Functions(get<FirebaseFunctions>(), get<SkyLogger>())
        val manifestLoader = loadManifestAndGetLoader(context)
        val storeFirestore: SkyFirestore.Firestore = get()
        val store = SkyFirestoreStore(get<SkyLogger>(), storeFirestore)
        val logger: SkyLogger = get()
        // Privacy status is always opt-in here.
        val privacyStatus = MobilePrivacyStatus.OPT_IN
        // The JavaScript evaluator uses the context cache directory.
        JavaScriptProvider.instance = JavaScriptEvaluator(context.cacheDir)
        // Debug logging is always off; builds other than dev ones run as production, and deep links are handled.
        return Garden(
            store,
            functions,
            get<SkyFirestore.Firestore>(),
            get<SessionState>(),
            logger,
            center = get<NotificationCenter>(),
            prefixOverride = prefixOverride,
            withDeepLinks = true,
            experience = get<Experience>(),
            shouldLogAnalytics = false,
            isProduction = !isDevBuild(),
            defaultPrivacyStatus = privacyStatus,
            manifestLoader = manifestLoader
        )
    }
}
