/*
 * Builds Garden instances backed by an in-memory MockFirestore for tests, and adds helpers that
 * write test data into a garden. Each mockGarden overload creates or takes a MockFirestore, wraps
 * it in MockSkyFirestoreStore, resets FirestoreSubscriptions and passes the same firestore as
 * firestoreLoader. The overloads differ in where the data comes from and which logger, ticker and
 * event-horizon services they use. setData and setDataNow route a path either to session state or
 * to the prefixed store.
 */
package com.welravel.skynamespace.mock

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.kotlinlogger.SkyNoOpLogger
import com.welravel.kotlinlogger.SkyPrintlnLogger
import com.welravel.skynamespace.Garden
import com.welravel.skynamespace.GardenProtocol
import com.welravel.skynamespace.db.firestore.FirestoreSubscriptions
import com.welravel.skynamespace.db.firestore.SkyFirestore
import com.welravel.skynamespace.experience.Experience
import com.welravel.skynamespace.extensions.json
import com.welravel.skynamespace.mock.db.WritableStore
import com.welravel.skynamespace.mock.firestore.MockFirestore
import com.welravel.skynamespace.mock.personalization.MockExperience
import com.welravel.skynamespace.mock.session.MockEventHorizon
import com.welravel.skynamespace.mock.session.MockFunctions
import com.welravel.skynamespace.mock.session.MockPersonalizedStore
import com.welravel.skynamespace.mock.session.MockTicker
import com.welravel.skynamespace.notifications.NotificationCenter
import com.welravel.skynamespace.notifications.SkyNotificationCenter
import com.welravel.skynamespace.session.EventHorizon
import com.welravel.skynamespace.session.ServiceStarter
import com.welravel.skynamespace.session.SessionState
import com.welravel.skynamespace.session.SessionWrapper
import com.welravel.skynamespace.session.TickerState
import com.welravel.skynamespace.tag.Path
import com.welravel.skynamespace.tag.isOf
import com.welravel.skynamespace.tag.prefixed
import com.welravel.skynamespace.tag.sky
import com.welravel.skynamespace.tag.unaryMinus
import com.welravel.skynamespace.tag.manifest.ClassManifestLoader
import com.welravel.skynamespace.tag.manifest.ManifestLoader
import com.sky.experience.core.MobilePrivacyStatus

import io.reactivex.rxjava3.core.Single

import java.io.InputStreamReader

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.JsonObject

/**
 * Reads fileName from the classpath, converts its JSON object with JsonObjectToMap and seeds the
 * mock firestore with it, so numbers in the file arrive as Double. The default state logs through
 * SkyPrintlnLogger whatever log is set to.
 */
fun Garden.Companion.mockGarden(
    fileName: String,
    prefix: String? = null,
    state: SessionState = SessionWrapper(SkyPrintlnLogger, MockPersonalizedStore()),
    log: Boolean = false,
    experience: Experience = MockExperience()
): Garden<WritableStore, MockFunctions> {
    val logger = if (log) SkyPrintlnLogger else SkyNoOpLogger
    // getResourceAsStream returns null for a missing resource, and building the reader then fails,
    // so fileName must exist on the test classpath.
    val text = InputStreamReader(this::class.java.classLoader.getResourceAsStream(fileName)).readText()
    val data = json.decodeFromString<JsonObject>(text)
    val firestore = MockFirestore(
        data = JsonObjectToMap.toMutableMap(data),
        logger = logger
    )
    // Shared subscription state is reset before the garden is built; every builder in this file
    // does this, so gardens created in sequence do not share it.
    FirestoreSubscriptions.clearAll()
    return Garden(
        store = MockSkyFirestoreStore(logger, firestore),
        functions = MockFunctions(),
        state = state,
        experience = experience,
        logger = logger,
        pathPrefix = prefix,
        firestoreLoader = firestore
    )
}

/**
 * Session-state paths are written to state after unaryMinus is applied to them, and everything
 * else goes to the store under pathPrefix; the Single is returned for the caller to observe.
 */
fun Garden<WritableStore, SkyFirestore.Functions>.setData(path: Path, to: Any): Single<Boolean> {
    debug { "setData: path $path to $to" }
    return if (path.tag.isOf(sky.ui.type.session.state.value)) {
        debug { "setData: $path into state" }
        state.set(path = path.unaryMinus(), data = to)
    } else {
        debug { "setData: $path into store" }
        store.setData(
            path = path.prefixed(pathPrefix),
            data = to
        )
    }
}

/**
 * Same routing as setData, but each Single is subscribed at once through RxJava's test(), and the
 * observer is discarded, so the caller gets no result or error.
 */
fun Garden<WritableStore, SkyFirestore.Functions>.setDataNow(path: Path, to: Any) {
    debug { "setData: path $path to $to" }
    if (path.tag.isOf(sky.ui.type.session.state.value)) {
        debug { "setData: $path into state" }
        state.set(path = path.unaryMinus(), data = to).test()
    } else {
        debug { "setData: $path into store" }
        store.setData(
            path = path.prefixed(pathPrefix),
            data = to
        ).test()
    }
}

/**
 * Wraps a prepared MockFirestore. Logging is fixed to SkyPrintlnLogger, the ticker and event
 * horizon are the mock versions, and a null manifestLoader falls back to ClassManifestLoader.
 */
fun Garden.Companion.mockGarden(
    firestore: MockFirestore,
    state: SessionState = SessionWrapper(SkyPrintlnLogger, MockPersonalizedStore()),
    prefix: String? = null,
    manifestLoader: ManifestLoader? = null,
    experience: Experience = MockExperience()
): Garden<WritableStore, SkyFirestore.Functions> {
    FirestoreSubscriptions.clearAll()
    return Garden(
        store = MockSkyFirestoreStore(SkyPrintlnLogger, firestore),
        functions = MockFunctions(),
        state = state,
        experience = experience,
        logger = SkyPrintlnLogger,
        pathPrefix = prefix,
        tickerState = MockTicker(),
        eventHorizon = MockEventHorizon(),
        manifestLoader = manifestLoader ?: ClassManifestLoader,
        firestoreLoader = firestore
    )
}

/**
 * Delegates to the full builder with no-op ServiceStarters, so neither the ticker nor the event
 * horizon starts, and logging stays on through that builder's log default.
 */
fun Garden.Companion.mockGarden(data: MutableMap<String, Any> = mutableMapOf(), experience: Experience = MockExperience()): Garden<WritableStore, SkyFirestore.Functions> =
    mockGarden(data, tickerState = object : ServiceStarter {
        override fun start(it: GardenProtocol) {}
    }, eventHorizon = object : ServiceStarter {
        override fun start(it: GardenProtocol) {}
    }, experience = experience)

/**
 * logger is derived from log and then shared by the default ticker, event horizon and notification
 * center, while state still defaults to SkyPrintlnLogger.
 */
fun Garden.Companion.mockGarden(
    data: Map<String, Any> = mutableMapOf(),
    log: Boolean = true,
    logger: SkyLogger = if (log) SkyPrintlnLogger else SkyNoOpLogger,
    prefix: String? = null,
    state: SessionState = SessionWrapper(SkyPrintlnLogger, MockPersonalizedStore()),
    withDeepLinks: Boolean = false,
    tickerState: ServiceStarter = TickerState(logger),
    eventHorizon: ServiceStarter = EventHorizon(logger),
    notificationCenter: NotificationCenter = SkyNotificationCenter(logger, false),
    experience: Experience = MockExperience(),
    defaultPrivacyStatus: MobilePrivacyStatus = MobilePrivacyStatus.UNKNOWN,
    functions: SkyFirestore.Functions = MockFunctions()
): Garden<WritableStore, SkyFirestore.Functions> {
    val firestore = MockFirestore(data, logger)
    FirestoreSubscriptions.clearAll()
    return Garden(
        store = MockSkyFirestoreStore(logger, firestore),
        functions = functions,
        state = state,
        logger = logger,
        notificationCenter = notificationCenter,
        pathPrefix = prefix,
        deeplinks = withDeepLinks,
        tickerState = tickerState,
        eventHorizon = eventHorizon,
        experience = experience,
        defaultMobilePrivacyStatus = defaultPrivacyStatus,
        firestoreLoader = firestore
    )
}
