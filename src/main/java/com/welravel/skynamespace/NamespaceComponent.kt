/*
 * Lists the areas whose logging can be switched on or off one by one through the enabled set.
 */
package com.welravel.skynamespace

enum class NamespaceComponent {
	GARDEN, STORE, BINDINGS,
	BIND, COMPUTE, COMPUTE_HANDLER,
	INDICES_RESOLVER, INTERPOLATOR,
	FIRESTORE, ANALYTICS, PERSON, SESSION, USER_REQUEST, NOTIFICATIONS, BINDINGS_COMPUTE, DEEP_LINKS, TICKER, TRANSACTION, EVENT_HORIZON, SESSION_OBSERVER, SESSION_DATA

}
