/*
 * Gives subclasses a FlatUseCase fetched from Koin's root scope on first access, synchronized
 * across threads, then reused.
 */
package com.welravel.business.flattener.base

import com.welravel.business.flattener.FlatUseCase
import org.koin.core.Koin
import org.koin.core.annotation.KoinInternal
import org.koin.core.component.KoinComponent

@OptIn(KoinInternal::class)
abstract class BaseFlatUseCase : KoinComponent {
    protected val flatUseCase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().scopeRegistry.rootScope.get<FlatUseCase>(FlatUseCase::class, null, null)
    }
}
