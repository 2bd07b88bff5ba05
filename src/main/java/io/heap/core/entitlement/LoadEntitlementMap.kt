/*
 * Finds every EntitlementProvider registered through ServiceLoader and folds their entitlement
 * lists into one map keyed by each provider's environment string.
 */
package io.heap.core.entitlement

import io.heap.core.entitlement.contract.EntitlementProvider
import io.heap.core.entitlement.model.Entitlement
import kotlinx.coroutines.CoroutineScope
import java.util.ServiceLoader

private suspend fun CoroutineScope.loadEntitlementMap(): Map<String, List<Entitlement>>? {
    val serviceLoader = ServiceLoader.load(
        EntitlementProvider::class.java,
        javaClass.classLoader
    )
    return serviceLoader?.toList()?.fold(
        initial = mutableMapOf<String, List<Entitlement>>()
    ) { entitlementMap, entitlementProvider ->
        val (environment, entitlements) = entitlementProvider.environment to entitlementProvider.entitlements

        // A later provider with the same environment overwrites the earlier entry, so only the
        // last one loaded survives.
        entitlementMap.apply { this[environment] = entitlements }
    }
}
