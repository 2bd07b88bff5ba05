package com.lanmerio

import android.content.Context
import com.evdedex.monitoring.model.LPMonitoringIdentity
import com.evdedex.monitoring.sdk.MonitoringParams
import com.evdedex.monitoring.sdk.callbacks.EngagementCallback
import com.evdedex.monitoring.sdk.callbacks.SdeCallback

/**
 * Instance seam over the static EvdeDex monitoring calls, kept apart from the messaging
 * interface.
 */
interface EvdeDexMonitoringInterface {
    fun sendSde(
        context: Context,
        identities: List<LPMonitoringIdentity?>,
        monitoringParams: MonitoringParams,
        callback: SdeCallback?
    )

    /**
     * Unlike sendSde, both the identity list and its entries may be null here, while the callback
     * is required.
     */
    fun getEngagement(
        context: Context,
        identities: List<LPMonitoringIdentity?>?,
        monitoringParams: MonitoringParams, callback: EngagementCallback
    )
}
