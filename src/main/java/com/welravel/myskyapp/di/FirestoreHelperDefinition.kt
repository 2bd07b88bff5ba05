/*
 * Koin definition function that assembles the SkyFirestoreHelper from Firebase auth, a date
 * provider, SharedPreferences, the garden protocol, the wrapped Firestore store, the bindings
 * provider and the logger. All dependencies come from the resolving scope, and the definition
 * parameters are not used.
 */
package com.welravel.myskyapp.di

import android.content.SharedPreferences
import com.welravel.kotlinlogger.SkyLogger
import com.welravel.myskyapp.firestore.SkyFirestoreHelper
import com.welravel.myskyapp.firestore.interfaces.BindingsProvider
import com.welravel.myskyapp.firestore.interfaces.SkyFirestore
import com.welravel.myskyauthandroid.DateProvider
import com.welravel.skynamespace.GardenProtocol
import com.google.firebase.auth.FirebaseAuth
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FirestoreHelperDefinition : Function2<Scope, DefinitionParameters, SkyFirestore> {
    /**
     * The fully qualified Firestore type is the namespace store interface registered in
     * NamespaceModule, separate from the SkyFirestore interface this function returns.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): SkyFirestore = SkyFirestoreHelper(
        scope.get<FirebaseAuth>(),
        scope.get<DateProvider>(),
        scope.get<SharedPreferences>(),
        scope.get<GardenProtocol>(),
        scope.get<com.welravel.skynamespace.db.firestore.SkyFirestore.Firestore>(),
        scope.get<BindingsProvider>(),
        scope.get<SkyLogger>()
    )
}
