/*
 * Records analytics events from a garden into session state. The first start call subscribes a
 * handler, and later calls do nothing. Each event then runs handle inside one state transaction:
 * it stores occurrence times for the event key and for every analytics-event type in its tag. It
 * then saves the key id as the latest event, and also as current state, latest action or latest
 * error for each of those tag types it matches. Exceptions from handling an event are logged and
 * not rethrown.
 */
package com.welravel.skynamespace.session

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.skynamespace.GardenProtocol
import com.welravel.skynamespace.NamespaceComponent
import com.welravel.skynamespace.NamespaceLogger
import com.welravel.skynamespace.Tag_sky_ux_type_analytics_action
import com.welravel.skynamespace.Tag_sky_ux_type_analytics_error
import com.welravel.skynamespace.Tag_sky_ux_type_analytics_state
import com.welravel.skynamespace.db.binding.model.SkyTimestamp
import com.welravel.skynamespace.notifications.model.Notification
import com.welravel.skynamespace.tag.TagInfo
import com.welravel.skynamespace.tag.TaggedKey
import com.welravel.skynamespace.tag.castOrNull
import com.welravel.skynamespace.tag.getKey
import com.welravel.skynamespace.tag.invoke
import com.welravel.skynamespace.tag.isOf
import com.welravel.skynamespace.tag.sky
import com.welravel.skynamespace.tag.unaryMinus
import com.google.gson.reflect.TypeToken
import java.util.Date

class EventHorizon(override val logger: SkyLogger) : ServiceStarter, NamespaceLogger {

    override val component: NamespaceComponent
        get() = NamespaceComponent.EVENT_HORIZON

    override val emoji: String
        get() = "\uD83C\uDF9F"

    /**
     * Set by the first start call so that repeated calls never subscribe a second handler.
     */
    private var didStart: Boolean = false

    companion object {
        val actionFactory = ::Tag_sky_ux_type_analytics_action
        val errorFactory = ::Tag_sky_ux_type_analytics_error
        val stateFactory = ::Tag_sky_ux_type_analytics_state
    }

    private fun handle(garden: GardenProtocol, event: Notification) {

        // Every write for one event goes through this single transaction block on the garden's
        // state.
        garden.state.transaction { val state = this

            setEveryType(event.key, event.date, state)

            state.set(sky.ux.type.analytics.latest.event(), event.key.id)

            // The three casts are checked independently, so a tag that matches more than one type
            // updates each matching slot.
            event.key.tag.castOrNull(sky.ux.type.analytics.state, stateFactory)?.let {
                state.set(sky.ux.type.analytics.current.state(), event.key.id)
            }

            event.key.tag.castOrNull(sky.ux.type.analytics.action, actionFactory)?.let {
                state.set(sky.ux.type.analytics.latest.action(), event.key.id)
            }

            event.key.tag.castOrNull(sky.ux.type.analytics.error, errorFactory)?.let {
                state.set(sky.ux.type.analytics.latest.error(), event.key.id)
            }
        }
    }

    // Stores the latest occurrence time and appends it to the list of all occurrence times.
    private fun set(key: TaggedKey, time: Date, state: SessionState) {
        // When the key lacks either occurrence descendant, timeKeys is null and nothing is
        // written.
        key.timeKeys()
                ?.apply {
                    val timestamp = time.toSkyTimeStamp()
                    state.set(this.time, timestamp)

                    // Appends to any stored list: a stored [t1] becomes [t1, t2]. When nothing is
                    // stored, the list starts as [t2].
                    state.update(times, object : TypeToken<List<SkyTimestamp>>() {}) {
                        it.getOrNull()?.let {
                            debug { "state.update timeKeys.times result.getOrNull() = ${it}" }

                            val timesWithALL: MutableList<SkyTimestamp> = it.toMutableList()

                            timesWithALL.add(SkyTimestamp(time.time, ""))
                            timesWithALL.toList()
                        }
                                ?: listOf(SkyTimestamp(time.time, ""))
                    }
                }
    }

    private fun setEveryType(key: TaggedKey, time: Date, state: SessionState) {
        // The key itself gets times only when it has a path; each analytics-event type in its tag
        // then gets times under its own key too.
        key.takeIf { it.path != null }?.let { set(it, time, state) }

        key.tag.type.forEach {
            val tagInfo = TagInfo.init(it)
            if (tagInfo.isOf(sky.ux.type.analytics.event)) {
                set(tagInfo.getKey(), time, state)
            }
        }
    }

    private fun subscribeToEvents(garden: GardenProtocol) {
        garden.on(sky.ux.type.analytics.event.unaryMinus()) {
            // Catching here keeps a failing event from escaping the subscription callback.
            try {
                handle(garden, it)
            }
            catch (e: Exception) {
                err(e) { "subscribeToEvents error: ${e.message}" }
            }
        }
    }

    override fun start(garden: GardenProtocol) {
        if (didStart) return

        didStart = true

        subscribeToEvents(garden)
    }
}
