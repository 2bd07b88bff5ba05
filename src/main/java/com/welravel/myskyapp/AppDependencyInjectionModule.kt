/*
 * Gathers the app's dependency injection modules into one list, which is built anew on every call.
 */
package com.welravel.myskyapp

import com.welravel.authentication.di.AuthenticationModule
import com.welravel.myskyapp.di.AppModule
import com.welravel.myskyapp.di.CoreModule
import com.welravel.myskyapp.di.NamespaceModule
import com.welravel.myskyapp.hub.HubDependencyInjectionModule
import com.welravel.signin.di.signInModule

class AppDependencyInjectionModule {

    companion object {
        /**
         * AuthenticationModule is obtained through a function call, while the other entries are
         * read as properties or top-level values.
         */
        fun getAllModules() = listOf(
            CoreModule.module,
            NamespaceModule.module,
            AppModule.module,
            signInModule,
            HubDependencyInjectionModule.hubModule,
            AuthenticationModule.getModule()
        )
    }
}
