/*
 * Base for analytics events that share one set of metadata, filled in through a generic Builder
 * that each subclass extends. A caller creates a subclass builder with an event action code,
 * chains the setters and calls build(). The event's init then copies every builder value into
 * read-only properties. The builder stamps uptime and wall-clock time when it is created. Each
 * event also gets a random UUID, and EventAction limits the action code to the constants declared
 * in the companion.
 */
package com.solraren.android.core.communication.analytics.model

import android.os.SystemClock
import androidx.annotation.IntDef
import com.solraren.android.core.features.logging.Logger
import com.solraren.android.core.system.ConnectionType
import com.solraren.android.core.system.DeviceInfo
import java.util.UUID
import org.json.JSONObject

internal abstract class ActionEvent(builder: Builder<*>) {

    companion object {
        /**
         * Shared by every event through the companion and mutable, so replacing it changes logging
         * for all instances.
         */
        var sLogger: Logger = Logger()
        const val APP_START = 0
        const val APP_SHOW = 1
        const val APP_HIDE = 2
        const val HEAP_SESSION_START = -2
        const val SCREEN_ROTATE_RESIZE = 5
        const val SCREEN_VIEW = 4
        const val PA_CHANGE = 100
        const val PA_SUBMIT = 101
        const val NO_EVENT = -1

        /**
         * User actions
         */
        const val TAP = 6
        /**
         * TAP, LONG_PRESS, DRAG and FLICK hold the same values (6, 8, 9, 10) as the matching
         * FingerAction constants, and NO_EVENT matches FingerAction.NONE; changing one side alone
         * makes the two sets disagree.
         */
        const val LONG_PRESS = 8
        const val DRAG = 9
        const val FLICK = 10

        const val TRANSACTION = 16
        const val USER_IDENTIFIER = 22
        const val DYNAMIC_STRING = 18
        const val DYNAMIC_LONG = 19
        const val END_OF_SCREEN_VIEW = 24

        // For ETR measurements
        const val ETR_SESSION = 28
        const val ETR_SCREEN = 29

        const val CUSTOM_ERROR = 25

        const val JAVASCRIPT_ERROR = 26

        /**
         * The network time measurement
         */
        const val NETWORK_REQUEST_METRIC = 21

        // Events for Exposure
        const val SCROLL_VIEW = 23

        // Events usage metrics
        const val ACTIVITY_EVENT = 30
    }

    /**
     * Unique identifier of this event.
     */
    val uuid: String = UUID.randomUUID().toString()

    /**
     * Logs information about this event once it is pushed.
     */
    abstract fun printInfoWhenPushed()

    /**
     * EventAction has source retention, so only lint checks this value; at runtime any Int the
     * builder was given is stored.
     */
    @EventAction
    val eventAction: Int
    val url: String
    val screenCount: Int
    val connectionType: ConnectionType
    val carrierId: String
    val orientation: DeviceInfo.Orientation
    val originVersion: JSONObject
    val sessionNumber: Int
    val timestamp: Long
    val uptime: Long

    /**
     * Values are read once here, so builder changes after build() do not reach the event, except
     * through originVersion, which is the same JSONObject instance the builder holds.
     */
    init {
        eventAction = builder.eventAction
        url = builder.url
        screenCount = builder.screenCount
        connectionType = builder.connectionType
        carrierId = builder.carrierId
        orientation = builder.orientation
        originVersion = builder.originVersion
        sessionNumber = builder.sessionNumber
        timestamp = builder.timestamp
        uptime = builder.uptime
    }

    /**
     * Lists every action constant in the companion; a new constant must be added here too, or lint
     * flags it wherever an EventAction Int is expected.
     */
    @IntDef(
        value = [
            APP_START,
            APP_SHOW,
            APP_HIDE,
            HEAP_SESSION_START,
            SCREEN_ROTATE_RESIZE,
            SCREEN_VIEW,
            PA_CHANGE,
            PA_SUBMIT,
            NO_EVENT,
            TAP,
            LONG_PRESS,
            DRAG,
            FLICK,
            USER_IDENTIFIER,
            TRANSACTION,
            DYNAMIC_STRING,
            DYNAMIC_LONG,
            NETWORK_REQUEST_METRIC,
            SCROLL_VIEW,
            END_OF_SCREEN_VIEW,
            CUSTOM_ERROR,
            JAVASCRIPT_ERROR,
            ETR_SESSION,
            ETR_SCREEN,
            ACTIVITY_EVENT
        ]
    )
    @Retention(AnnotationRetention.SOURCE)
    annotation class EventAction

    /**
     * T lets build() return the concrete event type; the setters return Builder<T>, so a chain
     * such as setUrl(u).setScreenCount(1).build() still yields T.
     */
    internal abstract class Builder<T : ActionEvent>(@param:EventAction val eventAction: Int) {

        /**
         * Fields left unset keep these defaults: empty strings, zero counts, CONNECTIVITY_ERROR,
         * PORTRAIT and an empty JSONObject.
         */
        private var _url: String = ""
        private var _screenCount = 0
        private var _sessionNumber = 0
        private var _connectionType: ConnectionType = ConnectionType.CONNECTIVITY_ERROR
        private var _carrierId: String = ""
        private var _uptime: Long = 0
        private var _orientation: DeviceInfo.Orientation = DeviceInfo.Orientation.PORTRAIT
        private var _originVersion: JSONObject = JSONObject()
        private var _timestamp: Long = 0

        val url: String
            get() = _url

        val screenCount: Int
            get() = _screenCount

        val sessionNumber: Int
            get() = _sessionNumber

        val connectionType: ConnectionType
            get() = _connectionType

        val carrierId: String
            get() = _carrierId

        val orientation: DeviceInfo.Orientation
            get() = _orientation

        val originVersion: JSONObject
            get() = _originVersion

        val timestamp: Long
            get() = _timestamp

        val uptime: Long
            get() = _uptime

        /**
         * Stamps both clocks when the builder is created, so an event built later still carries
         * that earlier time unless setUptime or setTimestamp replace it.
         */
        init {

            _uptime = SystemClock.uptimeMillis()
            _timestamp = System.currentTimeMillis()
        }

        fun setUrl(url: String): Builder<T> {
            this._url = url
            return this
        }

        fun setScreenCount(screenCount: Int): Builder<T> {
            this._screenCount = screenCount
            return this
        }

        fun setSessionNumber(sessionNumber: Int): Builder<T> {
            this._sessionNumber = sessionNumber
            return this
        }

        fun setConnectionType(connectionType: ConnectionType): Builder<T> {
            this._connectionType = connectionType
            return this
        }

        fun setCarrierId(carrierId: String): Builder<T> {
            this._carrierId = carrierId
            return this
        }

        fun setOrientation(orientation: DeviceInfo.Orientation): Builder<T> {
            this._orientation = orientation
            return this
        }

        fun setOriginVersion(originVersion: JSONObject): Builder<T> {
            this._originVersion = originVersion
            return this
        }

        fun setTimestamp(timestamp: Long): Builder<T> {
            this._timestamp = timestamp
            return this
        }

        fun setUptime(uptime: Long): Builder<T> {
            this._uptime = uptime
            return this
        }
        /**
         * Implemented by each subclass builder to create its concrete event type.
         */
        abstract fun build(): T
    }
}
