package com.lanmerio

import android.content.Context
import com.evdedex.monitoring.model.LPMonitoringIdentity
import com.evdedex.monitoring.sdk.MonitoringParams
import com.evdedex.monitoring.sdk.api.EvdedexMonitoring
import com.evdedex.monitoring.sdk.callbacks.EngagementCallback
import com.evdedex.monitoring.sdk.callbacks.SdeCallback

/**
 * Each method forwards its arguments to EvdedexMonitoring in the same order, adding no checks
 * or defaults.
 */
class EvdeDexMonitoringService : EvdeDexMonitoringInterface {
    override fun sendSde(
        context: Context,
        identities: List<LPMonitoringIdentity?>,
        monitoringParams: MonitoringParams,
        callback: SdeCallback?
    ) {
        // A null callback is passed on as is, since the signature allows it.
        EvdedexMonitoring.sendSde(
            context,
            identities,
            monitoringParams,
            callback
        )
    }

    override fun getEngagement(
        context: Context,
        identities: List<LPMonitoringIdentity?>?,
        monitoringParams: MonitoringParams,
        callback: EngagementCallback
    ) {
        // A null identities list reaches the SDK unchanged.
        EvdedexMonitoring.getEngagement(context, identities, monitoringParams, callback)
    }
}
