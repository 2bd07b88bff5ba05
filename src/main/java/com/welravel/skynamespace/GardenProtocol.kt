/*
 * Declares the contract for a session object that is both a Store and a NotificationCenter. It
 * holds the current SessionState, restartable actions typed against itself, a notification relay,
 * observers and a path prefix. It exposes reset, signIn and signOut to change the session.
 */
package com.welravel.skynamespace

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.skynamespace.db.Store
import com.welravel.skynamespace.notifications.NotificationCenter
import com.welravel.skynamespace.notifications.model.Notification
import com.welravel.skynamespace.session.SessionObservers
import com.welravel.skynamespace.session.SessionState
import com.welravel.skynamespace.tag.PathPrefix
import com.welravel.skynamespace.util.Restartable
import com.jakewharton.rxrelay3.PublishRelay

interface GardenProtocol : Store, NotificationCenter {
	val logger: SkyLogger

	var state: SessionState
	val scheduledActions: MutableList<Restartable<GardenProtocol>>
	override val relay: PublishRelay<Notification>
	val center: NotificationCenter
	var observers: SessionObservers?
	var pathPrefix: PathPrefix
	var prefixOverride: String?
	
	override var count: Int

	fun reset(age: String)

	fun signIn(userId: String, trackingId: String, oAuth: String, setAuthenticatedState: Boolean = true)

	fun signOut()
}
