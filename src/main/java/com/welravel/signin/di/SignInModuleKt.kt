/*
 * Koin wiring for sign-in: the view model gets a SignInRepository backed by MySkyAuth and a
 * SkyFirestore taken from the container. MySkyAuth is built from three repos, and each repo wraps
 * a network service whose base URL comes from a Koin property, so those properties must be set
 * before any of these singletons is first resolved. Koin builds each single lazily on first
 * request and then reuses it.
 */
package com.welravel.signin.di

import com.welravel.business.SignInRepoImpl
import com.welravel.business.SignInRepository
import com.welravel.kotlinlogger.SkyKotlinLogger
import com.welravel.myskyapp.firestore.interfaces.SkyFirestore
import com.welravel.myskyauthandroid.DeviceDetails
import com.welravel.myskyauthlibrary.MySkyAuth
import com.welravel.myskyauthlibrary.Network
import com.welravel.myskyauthlibrary.UserAgentDetails
import com.welravel.myskyauthlibrary.repos.LinkAccountRepo
import com.welravel.myskyauthlibrary.repos.RubyTokenExchangeRepo
import com.welravel.myskyauthlibrary.repos.SkyIDRepo
import com.welravel.myskyauthlibrary.services.LinkAccountService
import com.welravel.myskyauthlibrary.services.RubyTokenExchangeService
import com.welravel.myskyauthlibrary.services.SkyIDService
import com.welravel.signin.factories.SignInAlertDialogDataFactory
import com.welravel.signin.factories.SignInAlertDialogFactory
import com.welravel.signin.viewModels.SignInViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val signInModule: Module = module {
            // viewModel ties each instance to its Android ViewModel owner, so a new one is made
            // per owner rather than shared like the singles below.
            viewModel {
                SignInViewModel(signInRepo = get())
            }

            single<SignInRepository> {
                SignInRepoImpl(mySkyAuth = get<MySkyAuth>(), skyFirestore = get<SkyFirestore>())
            }

            // Device name, OS version and app version are read only once, when this singleton is
            // first built.
            single<MySkyAuth> {
               val skyIDRepo: SkyIDRepo = get()
               val linkAccountRepo: LinkAccountRepo = get()
               val exchangeOAuthTokenRepo: RubyTokenExchangeRepo = get()
               MySkyAuth(
                   userAgentDetails = UserAgentDetails(
                       deviceName = DeviceDetails.deviceName,
                       androidOSVersion = DeviceDetails.androidOSVersion,
                       appVersionNumber = DeviceDetails.appVersionNumber
                   ),
                   skyIdRepo = skyIDRepo,
                   linkAccountRepo = linkAccountRepo,
                   rubyTokenExchangeRepo = exchangeOAuthTokenRepo
               )
            }

            single<LinkAccountService> {
                // Uses the same service_url property as the token exchange service below, so both
                // services share one base address.
                Network.createService(LinkAccountService::class.java, getProperty("service_url"), false, true)
            }

            single<RubyTokenExchangeService> {
                Network.createService(RubyTokenExchangeService::class.java, getProperty("service_url"), false, true)
            }

            single<SkyIDService> {
                val skyIdUrl  = getProperty("sky_id_url")
                // Logs the resolved URL at debug level only once, because this block runs only on
                // first resolution.
                SkyKotlinLogger().d("SignInModule", "skyIdUrl is: $skyIdUrl")
                Network.createService(SkyIDService::class.java, skyIdUrl, false, true)
            }

            single {
                LinkAccountRepo(linkAccountService = get())
            }

            single {
                RubyTokenExchangeRepo(rubyTokenExchangeService = get())
            }

            single {
                SkyIDRepo(skyIDService = get())
            }

            // Registers the object itself, so callers can inject it instead of referring to it
            // directly.
            single {
                SignInAlertDialogDataFactory
            }

            single {
                SignInAlertDialogFactory
            }
}

private const val SKY_ID_REVERSE_PROXY = "https://rp.stage.example/demoapp/"
