/*
 * Adapts an AdobeExperience to the Experience and Adobe interfaces. It passes init, onStart and
 * onStop straight through, and exposes the wrapped core, identity, target and user profile
 * modules.
 */
package com.welravel.core.analytics

import android.app.Application
import com.welravel.kotlinlogger.SkyLogger
import com.welravel.skynamespace.experience.Experience
import com.sky.experience.android.AdobeExperience
import com.sky.experience.android.adobe.Adobe
import com.sky.experience.core.Core
import com.sky.experience.identity.Identity
import com.sky.experience.target.Target
import com.sky.experience.userprofile.UserProfile

class AdobeExperienceWrapper(
    appVersion: String,
    private val experience: AdobeExperience
) : Experience, Adobe {

    override val appVersion = appVersion

    /**
     * These four are read once, when the wrapper is built, so later changes to what experience
     * returns are not seen here.
     */
    override val core: Core = experience.core
    override val identity: Identity = experience.identity
    override val target: Target = experience.target
    override val userProfile: UserProfile = experience.userProfile

    override fun init(appId: String, loggingLevel: SkyLogger.LogLevel, application: Application) {
        experience.init(appId, loggingLevel, application)
    }

    override fun onStart(application: Application, additionalContextData: Map<String, String>?) {
        experience.onStart(application, additionalContextData)
    }

    override fun onStop() {
        experience.onStop()
    }
}
