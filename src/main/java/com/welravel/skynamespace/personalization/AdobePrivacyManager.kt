/*
 * Keeps the Adobe experience SDK's privacy status in step with the user's stored
 * analytics-tracking consent. start keeps the garden weakly, applies the default status, and
 * subscribes to sign-in and sign-out notifications. On sign-in it listens to the consent
 * preference on the io scheduler, skipping repeated results, and maps each stored value to a
 * privacy status. On sign-out the listener is disposed and the status cleared. In this file the
 * privacyStatus setter is the only code that calls experience.core.setPrivacyStatus.
 */
package com.welravel.skynamespace.personalization

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.kotlinlogger.SkyNoOpLogger
import com.welravel.skynamespace.GardenProtocol
import com.welravel.skynamespace.NamespaceComponent
import com.welravel.skynamespace.NamespaceLogger
import com.welravel.skynamespace.db.StoreResult
import com.welravel.skynamespace.experience.Experience
import com.welravel.skynamespace.extensions.identityHashCode
import com.welravel.skynamespace.notifications.model.Notification
import com.welravel.skynamespace.rx.NamespaceSchedulerProvider
import com.welravel.skynamespace.tag.invoke
import com.welravel.skynamespace.tag.sky
import com.welravel.skynamespace.tag.unaryMinus
import com.sky.experience.core.MobilePrivacyStatus
import io.reactivex.rxjava3.disposables.Disposable
import java.lang.ref.WeakReference

class AdobePrivacyManager : PrivacyManager, NamespaceLogger {
    override val logger: SkyLogger

    private val experience: Experience
    private val defaultPrivacyStatus: MobilePrivacyStatus

    private var weakApp: WeakReference<GardenProtocol>? = null
    /**
     * Null before start or once the garden is collected, so a sign-in then subscribes to nothing.
     */
    private val app: GardenProtocol? get() = weakApp?.get()
    private var consentListener: Disposable? = null

    override val component: NamespaceComponent get() = NamespaceComponent.ANALYTICS

    override val emoji: String get() = "\uD83D\uDD76"

    /**
     * Null means no consent is known: the field stays null but the SDK gets defaultPrivacyStatus.
     * Setting OPT_IN twice pushes once; going from the default to null pushes the default again,
     * because null differs from it.
     */
    internal var privacyStatus: MobilePrivacyStatus? = null
        set(value) {
            debug { "Setting privacy status to [$value]" }
            if (value != field) {
                field = value
                experience.core.setPrivacyStatus(value ?: defaultPrivacyStatus)
            }
        }

    constructor(experience: Experience, logger: SkyLogger = SkyNoOpLogger, defaultPrivacyStatus: MobilePrivacyStatus) {
        this.experience = experience
        this.logger = logger
        this.defaultPrivacyStatus = defaultPrivacyStatus
    }

    override fun start(garden: GardenProtocol) {
        weakApp = WeakReference(garden)
        // The field starts null, so this always reaches the SDK and gives it a status before any
        // sign-in.
        privacyStatus = defaultPrivacyStatus
        garden.subscribe(-sky.ui.type.session.event.did.sign.`in`, observer = ::requestPrivacyStatus)
        garden.subscribe(-sky.ui.type.session.event.will.sign.out, observer = ::resetPrivacyStatus)
    }

    private fun requestPrivacyStatus(signInEvent: Notification) {
        // Drops any earlier consent subscription so repeated sign-ins do not stack listeners.
        consentListener?.dispose()
        this.app?.let {
            consentListener = it.subscribe(
                    toPath = sky.user.profile.preferences.tracking.adobe.analytics().path(),
                    identityHashCode = "$identityHashCode Analytics"
            )
                    .runOn(NamespaceSchedulerProvider.io)
                    .sequential()
                    .distinctUntilChanged()
                    .subscribe(
                            {
                                // Anything other than a stored value clears the status back to the default
                                privacyStatus = if (it is StoreResult.Value) it.get.value().acpPrivacyStatus() else null
                            },
                            {
                                // After an error the stream ends and the status keeps its last
                                // value until the next sign-in or sign-out.
                                err(error = it) { "Unable to get privacy status" }
                            }
                    )
        }
    }

    /**
     * The event argument is not read; the method only has to fit the observer reference passed in
     * start.
     */
    @Suppress("unused_parameter")
    private fun resetPrivacyStatus(signOutEvent: Notification) {
        // Disposing first stops a late consent value from setting the status again after sign-out.
        consentListener?.dispose()
        // Null makes the setter push defaultPrivacyStatus to the SDK.
        privacyStatus = null
    }
}
