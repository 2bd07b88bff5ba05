/*
 * Builds DataStreamRepository from a SkyFirestore instance and a logger, both resolved from the
 * Koin scope.
 */
package com.welravel.myskyapp.di

import com.welravel.business.DataStreamRepository
import com.welravel.myskyapp.firestore.interfaces.SkyFirestore
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DataStreamRepositoryDefinition : (Scope, DefinitionParameters) -> DataStreamRepository {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): DataStreamRepository {
        // The explicit SkyFirestore type makes get() look up that interface binding instead of
        // inferring it from the constructor parameter.
        val firestore: SkyFirestore = scope.get()
        return DataStreamRepository(
            skyFirestore = firestore,
            logger = scope.get()
        )
    }
}
