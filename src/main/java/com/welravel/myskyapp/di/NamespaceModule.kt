/*
 * Koin module for Firebase and the namespace layer. One FirebaseApp feeds the Functions, Auth and
 * Firestore singletons, and Firestore is wrapped as the namespace store. The GardenFactory
 * instance serves as both Store and GardenProtocol for the bindings, indices and Firestore helper.
 * SkyLogger and SharedPreferences are resolved from CoreModule, so both modules must be loaded
 * together, and the top-level helpers classify the build type for logging choices.
 */
package com.welravel.myskyapp.di

import android.content.SharedPreferences
import com.welravel.kotlinlogger.SkyLogger
import com.welravel.myskyapp.BuildConfig
import com.welravel.core.analytics.AdobeExperienceWrapper
import com.welravel.myskyapp.di.NamespaceLoggingUtil.NameSpaceLogging
import com.welravel.myskyapp.di.NamespaceLoggingUtil.NameSpaceLoggingUtil
import com.welravel.myskyapp.di.factory.GardenFactory
import com.welravel.myskyapp.firestore.interfaces.BindingsProvider
import com.welravel.myskyapp.firestore.interfaces.MainBindingsProvider
import com.welravel.skynamespace.GardenProtocol
import com.welravel.skynamespace.android.firestore.SkyFirestoreWrapper
import com.welravel.skynamespace.android.session.SharedPreferencesPersonalizedStore
import com.welravel.skynamespace.db.Store
import com.welravel.skynamespace.db.binding.IndicesResolver
import com.welravel.skynamespace.db.firestore.SkyFirestore
import com.welravel.skynamespace.experience.Experience
import com.welravel.skynamespace.notifications.NotificationCenter
import com.welravel.skynamespace.notifications.SkyNotificationCenter
import com.welravel.skynamespace.session.SessionState
import com.welravel.skynamespace.session.SessionWrapper
import com.welravel.storage.SharedPreferencesStorage
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.functions.FirebaseFunctions
import com.sky.experience.android.AdobeExperience
import com.sky.experience.android.adobe.Adobe
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module

@Suppress("unused")
object NamespaceModule {
    /**
     * These build type names are compared against BuildConfig.BUILD_TYPE by the top-level helper
     * functions at the end of the file.
     */
    const val QA = "qa"
    const val DEV_STABLE = "devStable"
    const val DEBUG = "debug"

    internal val module = module {
        //Provide firebase instance
        single {
            FirebaseApp.getInstance()
        }

        //Provide firebase functions for rest calls
        single {
            // get() resolves the FirebaseApp singleton above, and the region string fixes which
            // regional endpoint the callable functions are sent to.
            FirebaseFunctions.getInstance(get(), "europe-west1")
        }

        //Inject auth
        single {
            FirebaseAuth.getInstance(get())
        }

        //Firestore instance
        single {
            FirebaseFirestore.getInstance(get())
        }

        //Store backed by firestore
        single<SkyFirestore.Firestore> {
            // Consumers such as the Firestore helper request this wrapper by the
            // SkyFirestore.Firestore interface, never by FirebaseFirestore directly.
            SkyFirestoreWrapper(
                    get<FirebaseFirestore>()
            )
        }

        // binds registers this single object under both Store and GardenProtocol, so get<Store>()
        // and get<GardenProtocol>() return the same instance.
        single {
            // An empty validation environment is passed on as null
            val validationEnvironment = ""
            GardenFactory.getInstance(
                androidApplication(),
                if (validationEnvironment.isEmpty()) null else validationEnvironment,
                get<NameSpaceLogging>()
            )
        } binds arrayOf(Store::class, GardenProtocol::class)

        single<BindingsProvider> {
            MainBindingsProvider(
                    get<SkyLogger>(),
                    get<Store>()
            )
        }

        // Personalized session data is persisted through the SharedPreferences singleton supplied
        // by CoreModule.
        single<SessionState> {
            val personalizedStore = SharedPreferencesPersonalizedStore(
                    SharedPreferencesStorage(get<SharedPreferences>()),
                    androidApplication()
            )
            SessionWrapper(
                    get<SkyLogger>(),
                    personalizedStore
            )
        }

        //Injecting the implementation of the notification observer
        single<NotificationCenter> {
            SkyNotificationCenter(
                    get<SkyLogger>(),
                    false
            )
        }

        // The extra bind to AdobeExperience lets the Experience definition below fetch this same
        // initialized instance by its concrete type.
        single<Adobe> {
            AdobeExperience().apply {
                // adobe_app_id must be supplied as a Koin property. The log level is DEBUG only
                // for qa and devStable builds, so debug and all other build types get ERROR.
                init(
                        getProperty("adobe_app_id"),
                        if (isDevBuild()) SkyLogger.LogLevel.DEBUG else SkyLogger.LogLevel.ERROR,
                        androidApplication()
                )
            }
        } bind AdobeExperience::class

        // The Experience is built on the singleton AdobeExperience, so it shares the
        // initialization done above.
        single<Experience> { AdobeExperienceWrapper("My Sky 7.6.0", get<AdobeExperience>())}

        single<NameSpaceLogging> {
            NameSpaceLoggingUtil()
        }

        single<IndicesResolver> {
            IndicesResolver(get<SkyLogger>(), get<Store>())
        }
    }
}

/**
 * Only qa or devStable builds count here; a debug build returns false unless its build type also
 * matches one of those names.
 */
fun isDevBuild() = isQa() || isDevStable()

fun isQa() = BuildConfig.BUILD_TYPE == NamespaceModule.QA

fun isDevStable() = BuildConfig.BUILD_TYPE == NamespaceModule.DEV_STABLE

fun isDebug() = BuildConfig.BUILD_TYPE == NamespaceModule.DEBUG
