/*
 * Reports Firestore connectivity by reading private fields inside the Firestore SDK through Kotlin
 * reflection. Each read of onlineState finds an internal tracker object, reached from the
 * FirebaseFirestore instance, and caches it. It then reads the tracker's state field and maps the
 * SDK's OnlineState onto ConnectivityState. When no tracker is found, the result is UNKNOWN.
 */
package com.welravel.myskyapp.viewmodels

import com.welravel.kotlinextensions.tryOrNull
import com.welravel.myskyapp.usecase.ConnectivityState
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.core.FirestoreClient
import com.google.firebase.firestore.core.OnlineState
import com.google.firebase.firestore.remote.RemoteStore
import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.isAccessible

class ReflectionFirebaseOnlineState(private val firestore: FirebaseFirestore) : FirebaseOnlineState {

    private fun getCurrentFirebaseOnlineState():ConnectivityState{
        // A null lookup result is stored too, so the reflective walk is retried on every call
        // until it finds a tracker, after which the cached one is reused.
        val tracker = onlineStateTracker
            ?: tryOrNull { getOnlineStateTracker() }
                .also { onlineStateTracker = it }

        val state =
            tracker
                ?.let {
                    (it::class.memberProperties
                        .find { it.name == "state" } as? KProperty1<Any, *>)
                        ?.apply { isAccessible = true }
                        ?.get(it) as OnlineState
                }
                ?: OnlineState.UNKNOWN

        return state.toFirebaseConnectivity()
    }

    /**
     * Holds the tracker between calls; null until a lookup returns one.
     */
    private var onlineStateTracker : Any? = null

    // Walks Firestore internals: client -> remoteStore -> onlineStateTracker
    private fun getOnlineStateTracker(): Any? {
        return firestore.getPrivateProperty<FirebaseFirestore, FirestoreClient>("client")
            ?.getPrivateProperty<FirestoreClient, RemoteStore>("remoteStore")
            ?.getPrivateProperty<RemoteStore, Any?>("onlineStateTracker")
    }

    override val onlineState: ConnectivityState
        get() = getCurrentFirebaseOnlineState()

    /**
     * The when covers all three OnlineState values, so it needs no else branch.
     */
    fun OnlineState.toFirebaseConnectivity() : ConnectivityState {
        return when(this){
            OnlineState.UNKNOWN -> ConnectivityState.UNKNOWN
            OnlineState.ONLINE -> ConnectivityState.ONLINE
            OnlineState.OFFLINE -> ConnectivityState.OFFLINE
        }
    }
}
