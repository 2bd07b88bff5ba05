/*
 * Koin module for app-wide core services: an error-level logger, SharedPreferences, the web view
 * error handlers and a named web view view model. The view model pulls FlatUseCase,
 * NotificationCenter and ComponentDataUseCase from other modules, so those modules must be loaded
 * alongside this one.
 */
package com.welravel.myskyapp.di

import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.welravel.android.logging.SkyAndroidLogger
import com.welravel.business.ComponentDataUseCase
import com.welravel.business.flattener.FlatUseCase
import com.welravel.core.webview.CoreWebViewFragment
import com.welravel.core.webview.CoreWebViewFragmentViewModel
import com.welravel.core.webview.WebViewErrorHandler
import com.welravel.core.webview.WebViewErrorHandlerImp
import com.welravel.kotlinlogger.SkyLogger
import com.welravel.skynamespace.notifications.NotificationCenter
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

object CoreModule {
    const val PLATFORM_NAME = "Android"

    /**
     * Each read of this getter constructs a new logger, but the single definition below calls it
     * once, so the container holds one instance.
     */
    private val skyAndroidLogger: SkyLogger
        get() = SkyAndroidLogger(SkyLogger.LogLevel.ERROR)

    internal val module = module {

        single<SkyLogger> { skyAndroidLogger }

        // Because the definition is qualified, callers must request it with
        // named<CoreWebViewFragmentViewModel>(); an unqualified lookup will not find it.
        viewModel(named<CoreWebViewFragmentViewModel>()) {
            CoreWebViewFragmentViewModel(
                get<FlatUseCase>(),
                get<NotificationCenter>(),
                get<ComponentDataUseCase>(),
                get<SkyLogger>()
            )
        }

        single<SharedPreferences> {
            // androidApplication() requires Koin to have been started with an Android context.
            PreferenceManager.getDefaultSharedPreferences(androidApplication())
        }

        single<WebViewErrorHandler> {
            WebViewErrorHandlerImp()
        }

        single {
            CoreWebViewFragment.ErrorDialogHandler()
        }
    }
}
