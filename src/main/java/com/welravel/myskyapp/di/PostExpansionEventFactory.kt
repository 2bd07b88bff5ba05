/*
 * Builds a PostExpansionEvent from a logger and a notification center, both resolved from the Koin
 * scope by the type of the named constructor parameter.
 */
package com.welravel.myskyapp.di

import com.welravel.core.expandingList.use_cases.PostExpansionEvent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The argument name logger must match PostExpansionEvent's parameter exactly.
 */
internal object PostExpansionEventFactory : Function2<Scope, DefinitionParameters, PostExpansionEvent> {
    /**
     * Named arguments bind by name, so notificationCenter must likewise match PostExpansionEvent's
     * parameter name; the definition parameters are never read.
     */
    override fun invoke(scope: Scope, parameters:DefinitionParameters): PostExpansionEvent = PostExpansionEvent(
        logger = scope.get(),
        notificationCenter = scope.get()
    )

}
