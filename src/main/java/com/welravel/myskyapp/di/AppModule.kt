/*
 * Exposes the Koin module built from appModuleDefinitions for the app's dependency graph.
 */
package com.welravel.myskyapp.di

import org.koin.dsl.module

@Suppress("unused")
object AppModule {
    internal val module = module(moduleDeclaration = appModuleDefinitions)
}
