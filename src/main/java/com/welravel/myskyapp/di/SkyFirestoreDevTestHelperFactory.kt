/*
 * Provides the SkyFirestore interface as a SkyFirestoreDevTestHelper. It is built from seven
 * dependencies that the scope resolves by the explicit type of each local.
 */
package com.welravel.myskyapp.di

import android.content.SharedPreferences
import com.welravel.kotlinlogger.SkyLogger
import com.welravel.myskyapp.firestore.SkyFirestoreDevTestHelper
import com.welravel.myskyapp.firestore.interfaces.BindingsProvider
import com.welravel.myskyapp.firestore.interfaces.SkyFirestore
import com.welravel.myskyauthandroid.DateProvider
import com.welravel.skynamespace.Garden
import com.welravel.skynamespace.db.firestore.SkyFirestore.Firestore
import com.google.firebase.auth.FirebaseAuth
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SkyFirestoreDevTestHelperFactory : (Scope, DefinitionParameters) -> SkyFirestore {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): SkyFirestore {
        val auth: FirebaseAuth = scope.get()
        val dateProvider: DateProvider = scope.get()
        val preferences: SharedPreferences = scope.get()
        val garden: Garden = scope.get()
        val logger: SkyLogger = scope.get()
        val bindingsProvider: BindingsProvider = scope.get()
        val firestore: Firestore = scope.get()
        // The constructor takes these values in a different order than they are declared above:
        // firestore comes before bindingsProvider, and logger comes last. Keep the call in step
        // with the constructor's parameter order.
        return SkyFirestoreDevTestHelper(auth, dateProvider, preferences, garden, firestore, bindingsProvider, logger)
    }
}
